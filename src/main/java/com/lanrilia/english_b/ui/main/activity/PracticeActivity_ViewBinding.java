/*
 * Connects a PracticeActivity to its layout: it looks up the pager, the favorite icon and the two
 * counter labels by id and stores them in the activity's fields. It also routes clicks on the
 * favorite icon, the back icon and the question-list icon to clickCollect, clickBack and
 * clickPopwin. The three clickable views are kept so that unbind can detach their listeners before
 * clearing the fields, and a second unbind throws.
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

public class PracticeActivity_ViewBinding implements Unbinder {
  private PracticeActivity target;

  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public PracticeActivity_ViewBinding(PracticeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be inflated
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeActivity_ViewBinding(final PracticeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The favorite icon is both a field and a click target, so one lookup fills ivCollect and
    // carries the debounced clickCollect handler.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // The back and list icons have no fields. view2 and view3 are their only references and are
    // kept just for unbind.
    view = Utils.findRequiredView(source, R.id.iv_activity_back, "method 'clickBack'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_show_popwindow, "method 'clickPopwin'");
    view3 = view;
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
    PracticeActivity target = this.target;
    // Nulling target first turns a repeated unbind into an immediate IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.ivCollect = null;
    target.tvThisCount = null;
    target.tvAllCount = null;

    // Removing the listeners drops their captured reference to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
