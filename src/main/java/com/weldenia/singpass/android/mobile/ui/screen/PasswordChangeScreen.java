/*
 * Replaces the activity's content with the password change form. A horizontal row pairs a static
 * label with a second label under id 2097152016; below it come old, new and confirm entries (ids
 * 2097152004 to 2097152006) and an Ok/Cancel pair under id 2097152009, the same button id the
 * issue-date form uses.
 */
package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

/** Renders the password change form. */
public final class PasswordChangeScreen {
  public static void showPasswordChange(Activity activity) {
    LinearLayout mainGroup = new LinearLayout(activity);
    LayoutHelper.styleContainer(mainGroup);

    ScrollView sView = new ScrollView(activity);
    sView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    LinearLayout layout = new LinearLayout(activity);
    // Touches on the form background go to PasswordFormTouchListener, which calls
    // LayoutHelper.hideKeyboard and leaves the event unconsumed.
    layout.setOnTouchListener(new PasswordFormTouchListener(activity));
    LayoutHelper.stylePaddedContainer(layout);

    LayoutHelper.addVersionBanner(layout, activity);

    LayoutHelper.addSpacer(layout, activity);

    // Full width but only as tall as its contents, so the two labels sit side by side on one line.
    LinearLayout hGroup = new LinearLayout(activity);
    hGroup.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    hGroup.setOrientation(LinearLayout.HORIZONTAL);
    LayoutHelper.addLabel(hGroup, activity, 2097152000, "SingPass ID: ", 0);
    // Unlike the static label before it, this one gets its own id, 2097152016, instead of the
    // shared 2097152000.
    LayoutHelper.addLabel(hGroup, activity, 2097152016, "SingPass ID: ",
        0);
    layout.addView(hGroup);

    LayoutHelper.addLabel(layout, activity, 2097152000, "Old SingPass:", 0);
    // All three entries receive the same last two arguments, 1 and 24.
    LayoutHelper.addEditText(layout, activity, 2097152004, 1, 24);

    LayoutHelper.addLabel(layout, activity, 2097152000, "New SingPass:", 0);
    LayoutHelper.addEditText(layout, activity, 2097152005, 1, 24);

    LayoutHelper.addLabel(layout, activity, 2097152000, "Confirm New SingPass:",
        0);
    LayoutHelper.addEditText(layout, activity, 2097152006, 1, 24);

    LayoutHelper.addSpacer(layout, activity);
    LayoutHelper.addButtonPair(layout, activity, 2097152009, "  Ok  ", "Cancel");

    // The layout is attached only after all its children are added.
    sView.addView(layout);
    mainGroup.addView(sView);

    activity.setContentView(mainGroup);
  }

}
