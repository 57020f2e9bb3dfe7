/*
 * Replaces the activity's content with the issue-date form. The form is a full-size scroll view
 * inside a styled container, holding the version banner, two static labels, one text entry with id
 * 2097152003 and an Ok/Cancel pair under id 2097152009.
 */
package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

/** Renders the issue-date entry form. */
public final class IssueDateScreen {

  public static void showIssueDate(Activity activity) {
    LinearLayout mainGroup = new LinearLayout(activity);
    LayoutHelper.styleContainer(mainGroup);

    ScrollView sView = new ScrollView(activity);
    sView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    LinearLayout layout = new LinearLayout(activity);
    // Touches on the form background go to DateFormTouchListener, which calls
    // LayoutHelper.hideKeyboard and leaves the event unconsumed.
    layout.setOnTouchListener(new DateFormTouchListener(activity));
    LayoutHelper.stylePaddedContainer(layout);

    LayoutHelper.addVersionBanner(layout, activity);

    LayoutHelper.addSpacer(layout, activity);

    LayoutHelper.addLabel(layout, activity, 2097152000,
        "Date of Issue (as in NRIC/FIN) ", 0);
    LayoutHelper.addLabel(layout, activity, 2097152000, "[DDMMYYYYY]:", 0);
    LayoutHelper.addEditText(layout, activity, 2097152003, 2, 8);

    LayoutHelper.addSpacer(layout, activity);
    LayoutHelper.addButtonPair(layout, activity, 2097152009, "  Ok  ", "Cancel");

    // Filling the layout before attaching it to the scroll view builds the same tree as attaching
    // it first, as LoginFormScreen does.
    sView.addView(layout);
    mainGroup.addView(sView);

    activity.setContentView(mainGroup);
  }

}
