/*
 * Connects PracticeSwitchActivity to its layout. The constructors look up flowTagLayout and rgSize
 * under the window's decor view, or under a given root. They also attach click listeners that call
 * back() and clickStart(). unbind() reverses all of this.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.lanrilia.english_b.R;

public class PracticeSwitchActivity_ViewBinding implements Unbinder {
  private PracticeSwitchActivity target;

  private View ivBackView;
  private View tvStartView;

  @UiThread
  public PracticeSwitchActivity_ViewBinding(PracticeSwitchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeSwitchActivity_ViewBinding(final PracticeSwitchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description if the id is
    // missing or the view has another class. A broken layout therefore fails when binding, not
    // later.
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.ftl_activity_practice_switch, "field 'flowTagLayout'", FlowTagLayout.class);
    target.rgSize = Utils.findRequiredViewAsType(source, R.id.rg_activity_practice_switch_size, "field 'rgSize'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run again after the
    // last one, which guards against a fast repeat tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_practice_switch_start, "method 'clickStart'");
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticeSwitchActivity target = this.target;
    // unbind works only once. target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowTagLayout = null;
    target.rgSize = null;

    // The listeners are detached before the references are dropped, because the anonymous
    // listeners hold the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
