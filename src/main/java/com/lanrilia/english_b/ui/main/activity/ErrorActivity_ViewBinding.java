/*
 * Connects the views of an ErrorActivity window to its fields, and its collect, back and popup
 * views to clickCollect, back and clickPopwin. Each id is looked up under the source view, and a
 * missing or wrongly typed view throws at construction. unbind clears the fields and detaches the
 * listeners, and it may be called only once.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class ErrorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null after unbind, and a repeated unbind is rejected.
   */
  private ErrorActivity target;

  /**
   * References to the three listened-to views, held only so unbind can clear their listeners.
   */
  private View ivCollectView;
  private View ivBackView;
  private View ivPopwindowView;

  @UiThread
  public ErrorActivity_ViewBinding(ErrorActivity target) {
    // Binding against the decor view searches the whole window, so setContentView must have run
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorActivity_ViewBinding(final ErrorActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // ivCollect is both a bound field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // Debouncing drops repeated taps, so a single tap triggers only one collect toggle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // Back and popup are bound only as click targets, so the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_show_popwindow, "method 'clickPopwin'");
    ivPopwindowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPopwin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErrorActivity target = this.target;
    // Guards against a double unbind by throwing IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivCollect = null;
    target.tvThisCount = null;
    target.tvAllCount = null;

    // Clearing the listeners stops these views from keeping the finished activity reachable.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPopwindowView.setOnClickListener(null);
    ivPopwindowView = null;
  }
}
