/*
 * Binds SwitchAppSubjectActivity's two choice rows, their two check icons and the back button.
 * Each row is both a field and a click target calling clickOne or clickTwo, so a single lookup
 * serves both purposes. unbind() nulls the four fields and detaches the three listeners.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class SwitchAppSubjectActivity_ViewBinding implements Unbinder {
  private SwitchAppSubjectActivity target;

  private View llOneView;
  private View llTwoView;
  private View ivBackView;

  @UiThread
  public SwitchAppSubjectActivity_ViewBinding(SwitchAppSubjectActivity target) {
    // Uses the window's decor view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SwitchAppSubjectActivity_ViewBinding(final SwitchAppSubjectActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then castView casts it to LinearLayout for the field, and the
    // same instance gets the listener. castView throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_activity_switch_app_check_one, "field 'llOne' and method 'clickOne'");
    target.llOne = Utils.castView(view, R.id.ll_activity_switch_app_check_one, "field 'llOne'", LinearLayout.class);
    llOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_switch_app_check_two, "field 'llTwo' and method 'clickTwo'");
    target.llTwo = Utils.castView(view, R.id.ll_activity_switch_app_check_two, "field 'llTwo'", LinearLayout.class);
    llTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    // The two check icons are fields only, with no listener set on them.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_switch_app_check_one, "field 'ivOne'", ImageView.class);
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_switch_app_check_two, "field 'ivTwo'", ImageView.class);
    // The back button is bound only for its click and is not stored in any activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SwitchAppSubjectActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOne = null;
    target.llTwo = null;
    target.ivOne = null;
    target.ivTwo = null;

    // Detaching the listeners releases the activity that the anonymous listeners hold.
    llOneView.setOnClickListener(null);
    llOneView = null;
    llTwoView.setOnClickListener(null);
    llTwoView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
