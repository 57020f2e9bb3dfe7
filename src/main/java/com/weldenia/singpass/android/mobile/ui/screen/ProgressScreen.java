/*
 * Replaces the activity's content with a spinner, a title and a body line under the version
 * banner. It has no buttons and no touch listener, so it offers no control of its own and stays
 * until another screen method calls setContentView.
 */
package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

/** Renders a screen with a progress indicator and two lines of text. */
public final class ProgressScreen {

  public static void showProgress(Activity activity, String title, String body) {
    LinearLayout mainGroup = new LinearLayout(activity);
    LayoutHelper.styleContainer(mainGroup);

    ScrollView sView = new ScrollView(activity);
    sView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));

    LinearLayout layout = new LinearLayout(activity);
    LayoutHelper.stylePaddedContainer(layout);
    sView.addView(layout);

    LayoutHelper.addVersionBanner(layout, activity);

    LayoutHelper.addSpacer(layout, activity);
    LayoutHelper.addSpacer(layout, activity);

    // A vertical group that centres its children horizontally. It sits below two spacers, where
    // the form screens use one.
    LinearLayout grid = new LinearLayout(activity);
    grid.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
    grid.setOrientation(LinearLayout.VERTICAL);
    grid.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

    // Construct progress bar
    ProgressBar pb = new ProgressBar(activity, null, android.R.attr.progressBarStyleInverse);
    // Sized to its content so the centred group can place it in the middle of the row; it uses the
    // inverse progress style.
    pb.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    // The spinner is the only view here with a distinct id, 2097152018.
    pb.setId(2097152018);
    grid.addView(pb);

    LayoutHelper.addSpacer(grid, activity);
    // Title and body both reuse the shared label id 2097152000 and pass 0 as gravity, unlike the
    // centred label on the message screen.
    LayoutHelper.addLabel(grid, activity, 2097152000, title, 0);
    LayoutHelper.addLabel(grid, activity, 2097152000, body, 0);
    layout.addView(grid);

    mainGroup.addView(sView);
    activity.setContentView(mainGroup);
  }

}
