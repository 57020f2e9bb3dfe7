package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

/** Renders simple information message screens. */
public final class MessageScreen {

  /**
   * Shows one centred message above a single Ok button and replaces the activity's content.
   */
  public static void showMessage(Activity activity, String message) {
    LinearLayout mainGroup = new LinearLayout(activity);
    LayoutHelper.styleContainer(mainGroup);

    ScrollView sView = new ScrollView(activity);
    sView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    LinearLayout layout = new LinearLayout(activity);
    LayoutHelper.stylePaddedContainer(layout);
    sView.addView(layout);

    LayoutHelper.addVersionBanner(layout, activity);

    LayoutHelper.addSpacer(layout, activity);

    LinearLayout butGroup = new LinearLayout(activity);
    butGroup.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    butGroup.setOrientation(LinearLayout.VERTICAL);
    butGroup.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

    LayoutHelper.addSpacer(butGroup, activity);
    // This label is centred, where the labels on the other screens keep the default gravity.
    LayoutHelper.addLabel(butGroup, activity, 2097152000, message,
        Gravity.CENTER_HORIZONTAL);
    LayoutHelper.addSpacer(butGroup, activity);
    // Uses the same ID as the Ok buttons on the password change and issue date forms.
    LayoutHelper.addButton(butGroup, activity, 2097152009, "  Ok  ");
    layout.addView(butGroup);
    mainGroup.addView(sView);

    activity.setContentView(mainGroup);
  }

}
