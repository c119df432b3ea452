/*
 * Binds the views of a CollectActivity window to its fields and connects three clickable views to
 * its clickCollect, back and clickPopwin methods. The constructor looks up each id under the
 * source view and throws if a view is missing or has the wrong type. unbind clears those fields
 * and removes the listeners, and it may run only once per binding.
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

public class CollectActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private CollectActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners again.
   */
  private View ivCollectView;
  private View ivBackView;
  private View ivPopwindowView;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // The default source is the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The collect icon is both a field and a click target, so it is found once as a View and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap reaches clickCollect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // Back and popup views are only click targets, so no activity field receives them.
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
    CollectActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivCollect = null;
    target.tvThisCount = null;
    target.tvAllCount = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // listeners.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivPopwindowView.setOnClickListener(null);
    ivPopwindowView = null;
  }
}
