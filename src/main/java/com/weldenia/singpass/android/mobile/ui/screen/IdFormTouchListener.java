/*
 * Touch handler for the login form: it passes the activity and touched view to
 * LayoutHelper.hideKeyboard, then returns false so the touch is not consumed and normal handling
 * goes on.
 */
package com.weldenia.singpass.android.mobile.ui.screen;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.weldenia.singpass.android.mobile.layout.LayoutHelper;

final class IdFormTouchListener implements View.OnTouchListener {

  private final Activity activity;

  IdFormTouchListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onTouch(View v, MotionEvent event) {
    LayoutHelper.hideKeyboard(activity, v);
    return false;
  }

}
