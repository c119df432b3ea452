/*
 * Connects QuestionFragment to its layout: the constructor finds each required view by id, stores
 * it in the fragment's fields, and attaches click listeners that forward to the fragment's click
 * methods. Views carrying listeners are also kept in this object's fields, so unbind can detach
 * the listeners and clear every reference again.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * Holds the fragment and the clickable views between construction and unbind; after unbind all of
 * these are null.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  private View stateClick;

  private View downFileClick;

  private View errorClick;

  private View collectClick;

  private View rankClick;

  private View examClick;

  private View practiceClick;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'progressBar'", ZzHorizontalProgressBar.class);
    target.rvQuestion = Utils.findRequiredViewAsType(source, R.id.rv_fragment_question, "field 'rvQuestion'", RecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_question_count, "field 'tvCount'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_fragment_question_state, "field 'tvState' and method 'clickState'");
    target.tvState = Utils.castView(view, R.id.tv_fragment_question_state, "field 'tvState'", TextView.class);
    stateClick = view;
    // The debouncing listener drops repeated clicks in quick succession, so a double tap starts
    // one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickState();
      }
    });
    target.tvCollectCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_collect_count, "field 'tvCollectCount'", TextView.class);
    target.tvErrorCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_error_count, "field 'tvErrorCount'", TextView.class);
    target.tvExamCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_exam_count, "field 'tvExamCount'", TextView.class);
    target.tvRankCount = Utils.findRequiredViewAsType(source, R.id.tv_activity_rank_count, "field 'tvRankCount'", TextView.class);
    // The click-only views are found with findRequiredView and never stored on the fragment; only
    // the local field keeps them for unbind.
    view = Utils.findRequiredView(source, R.id.iv_my_vip_tip2_bg, "method 'clickDownFile'");
    downFileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDownFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_question_error, "method 'clickError'");
    errorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickError();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_question_collect, "method 'clickCollect'");
    collectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_question_rank, "method 'clickRank'");
    rankClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_question_exam, "method 'clickExam'");
    examClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExam();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_question_start, "method 'clickPractice'");
    practiceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPractice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.rvQuestion = null;
    target.tvCount = null;
    target.tvState = null;
    target.tvCollectCount = null;
    target.tvErrorCount = null;
    target.tvExamCount = null;
    target.tvRankCount = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, which
    // would otherwise stay reachable from the views.
    stateClick.setOnClickListener(null);
    stateClick = null;
    downFileClick.setOnClickListener(null);
    downFileClick = null;
    errorClick.setOnClickListener(null);
    errorClick = null;
    collectClick.setOnClickListener(null);
    collectClick = null;
    rankClick.setOnClickListener(null);
    rankClick = null;
    examClick.setOnClickListener(null);
    examClick = null;
    practiceClick.setOnClickListener(null);
    practiceClick = null;
  }
}
