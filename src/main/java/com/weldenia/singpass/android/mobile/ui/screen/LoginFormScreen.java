/*
 * Replaces the activity's content with the login form: a scroll view holding the version banner,
 * an ID entry (id 2097152001), a code entry (id 2097152002), a checkbox (id 2097152019), a
 * Submit/Cancel pair under id 2097152007 and a small terms notice. Every static label shares id
 * 2097152000, so only the entries, checkbox and buttons carry distinct ids.
 */
package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

/** Renders the SingPass ID + code entry screen. */
public final class LoginFormScreen {

  public static void showLoginForm(Activity activity) {
    LinearLayout mainGroup = new LinearLayout(activity);
    LayoutHelper.styleContainer(mainGroup);

    ScrollView sView = new ScrollView(activity);
    sView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    LinearLayout layout = new LinearLayout(activity);
    // Touches on the form background go to IdFormTouchListener, which calls
    // LayoutHelper.hideKeyboard and leaves the event unconsumed.
    layout.setOnTouchListener(new IdFormTouchListener(activity));
    LayoutHelper.stylePaddedContainer(layout);
    // The layout is attached before it is filled; children added afterwards still appear, since
    // the scroll view holds the same layout object.
    sView.addView(layout);

    LayoutHelper.addVersionBanner(layout, activity);

    LayoutHelper.addSpacer(layout, activity);

    LayoutHelper.addLabel(layout, activity, 2097152000, "SingPass ID (e.g. S1234567G): ",
        0);
    // The ID entry gets 0 and 0 for the last two arguments, while the code entry below gets 1 and
    // 24, the same values as each entry on the password change form.
    LayoutHelper
        .addEditText(layout, activity, 2097152001, 0, 0);

    LayoutHelper.addLabel(layout, activity, 2097152000, "SingPass (case sensitive): ",
        0);
    LayoutHelper.addEditText(layout, activity, 2097152002,
        1, 24);

    // Built directly rather than through LayoutHelper, so its layout, text colour and id are all
    // set here.
    CheckBox chkChangePassword = new CheckBox(activity);
    chkChangePassword.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
    chkChangePassword.setText(" Change SingPass");
    chkChangePassword.setTextColor(Color.BLACK);
    chkChangePassword.setId(2097152019);
    layout.addView(chkChangePassword);

    LayoutHelper.addSpacer(layout, activity);
    LayoutHelper.addButtonPair(layout, activity, 2097152007, "Submit", "Cancel");
    LayoutHelper.addSpacer(layout, activity);
    TextView tVTermsOfUse = new TextView(activity);
    tVTermsOfUse.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
    // Set in 10sp black text with 3px padding on every side, smaller than the labels built by
    // LayoutHelper.
    tVTermsOfUse
        .setText("By pressing on the Submit button, you agree to be bound by the Terms of Use specified at www.singpass.gov.sg.");
    tVTermsOfUse.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    tVTermsOfUse.setTextColor(Color.BLACK);
    tVTermsOfUse.setPadding(3, 3, 3, 3);
    layout.addView(tVTermsOfUse);

    mainGroup.addView(sView);
    activity.setContentView(mainGroup);
  }

}
