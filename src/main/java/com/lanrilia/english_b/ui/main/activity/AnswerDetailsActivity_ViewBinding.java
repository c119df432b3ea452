/*
 * Wires AnswerDetailsActivity's views and click handlers from its layout, and undoes that wiring.
 * The constructor finds each view by id, casts it into the activity's fields and sets debounced
 * click listeners that call the activity's methods. unbind() may run only once; after it, the
 * fields are null and the listeners removed.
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

public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  private AnswerDetailsActivity target;

  /**
   * Views that received a click listener, kept so unbind() can remove the listeners. The
   * toolbar-left and switch views are stored only here, not in the activity.
   */
  private View tvTitleOneView;
  private View tvTitleTwoView;
  private View ivCollectView;
  private View ivToolbarLeftView;
  private View ivSwitchView;

  @UiThread
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method when the id is
    // missing, so a layout without this view fails at binding time rather than later.
    view = Utils.findRequiredView(source, R.id.tv_activity_web_details_tile_one, "field 'tvTitleOne' and method 'clickTitleOne'");
    target.tvTitleOne = Utils.castView(view, R.id.tv_activity_web_details_tile_one, "field 'tvTitleOne'", TextView.class);
    tvTitleOneView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the main thread has run
    // again, so a double tap calls clickTitleOne once. The gate is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_web_details_tile_two, "field 'tvTitleTwo' and method 'clickTitleTwo'");
    target.tvTitleTwo = Utils.castView(view, R.id.tv_activity_web_details_tile_two, "field 'tvTitleTwo'", TextView.class);
    tvTitleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitleTwo();
      }
    });
    target.viewTitleOne = Utils.findRequiredView(source, R.id.view_activity_web_details_tile_one, "field 'viewTitleOne'");
    target.viewTitleTwo = Utils.findRequiredView(source, R.id.view_activity_web_details_tile_two, "field 'viewTitleTwo'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar_left, "method 'clickBack'");
    ivToolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_switch, "method 'clickPopwin'");
    ivSwitchView = view;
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
    AnswerDetailsActivity target = this.target;
    // A second unbind() throws here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated call fail the check above.
    this.target = null;

    target.tvTitleOne = null;
    target.tvTitleTwo = null;
    target.viewTitleOne = null;
    target.viewTitleTwo = null;
    target.mViewPager = null;
    target.tvThisCount = null;
    target.tvAllCount = null;
    target.ivCollect = null;

    // Removing the listeners drops the references the anonymous listener classes hold to the
    // activity through these views.
    tvTitleOneView.setOnClickListener(null);
    tvTitleOneView = null;
    tvTitleTwoView.setOnClickListener(null);
    tvTitleTwoView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivToolbarLeftView.setOnClickListener(null);
    ivToolbarLeftView = null;
    ivSwitchView.setOnClickListener(null);
    ivSwitchView = null;
  }
}
