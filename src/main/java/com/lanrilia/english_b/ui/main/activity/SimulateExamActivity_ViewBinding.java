/*
 * Wires SimulateExamActivity to its layout through five view fields and four click targets. The
 * fields are two count labels, the ViewPager, the time label and the collect icon. The click
 * targets call clickBack, clickNextQuestion, clickPopwin and clickCollect. unbind() nulls the
 * fields and detaches every listener so the views stop referencing the activity.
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

public class SimulateExamActivity_ViewBinding implements Unbinder {
  private SimulateExamActivity target;

  private View rlBackView;
  private View tvEndExamView;
  private View tvPopwinView;
  private View tvCollectView;

  @UiThread
  public SimulateExamActivity_ViewBinding(SimulateExamActivity target) {
    // Binds against the activity window's decor view, so every id below has to be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimulateExamActivity_ViewBinding(final SimulateExamActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing or
    // the view is not of the expected class. A layout mismatch therefore shows up when the screen
    // opens.
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_simulate_exam_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_simulate_exam_all_count, "field 'tvAllCount'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_fragment_simulate_exam_time, "field 'tvTime'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_fragment_simulate_exam_collect, "field 'ivCollect'", ImageView.class);
    // The back handler is attached to the title bar's back container, found by rl_title_bar_back,
    // not to an icon inside it.
    view = Utils.findRequiredView(source, R.id.rl_title_bar_back, "method 'clickBack'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The view with the end-exam id is wired to clickNextQuestion. Changing what that button does
    // means changing clickNextQuestion.
    view = Utils.findRequiredView(source, R.id.tv_fragment_simulate_exam_end_exam, "method 'clickNextQuestion'");
    tvEndExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNextQuestion();
      }
    });
    // Each click target keeps its own view reference so unbind can remove that exact listener
    // later.
    view = Utils.findRequiredView(source, R.id.tv_fragment_simulate_exam_popwin, "method 'clickPopwin'");
    tvPopwinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPopwin();
      }
    });
    // The collect action is bound to the text view with the collect id. The ivCollect icon is only
    // a field and gets no listener here.
    view = Utils.findRequiredView(source, R.id.tv_fragment_simulate_exam_collect, "method 'clickCollect'");
    tvCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulateExamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind is caught by the check
    // above instead of clearing twice.
    this.target = null;

    target.tvThisCount = null;
    target.tvAllCount = null;
    target.mViewPager = null;
    target.tvTime = null;
    target.ivCollect = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvEndExamView.setOnClickListener(null);
    tvEndExamView = null;
    tvPopwinView.setOnClickListener(null);
    tvPopwinView = null;
    tvCollectView.setOnClickListener(null);
    tvCollectView = null;
  }
}
