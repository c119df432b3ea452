/*
 * Binds a fragment's widgets and click handlers from an inflated view tree, in the ButterKnife
 * style. The constructor looks up each view by resource id in `source`, stores most of them in
 * fields on `target`, and attaches debouncing click listeners that forward to the target's handler
 * methods. Views that only carry a listener are also kept in this class's own fields, so that
 * `unbind` can detach every listener it added. `unbind` then nulls the target's view fields and
 * removes those listeners; it must be called at most once per binding.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class CollectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until `unbind`; `unbind` also uses it as its "already cleared"
   * flag.
   */
  private CollectFragment target;

  /**
   * Each `...ClickView` field keeps a view that got a listener, so `unbind` can reach it even when
   * the target has no field for it.
   */
  private View collectClickView;

  /**
   * The image and the description text of each answer are stored separately, though both forward
   * to the same handler.
   */
  private View answerAClickView;

  private View answerDescAClickView;

  private View answerBClickView;

  private View answerDescBClickView;

  private View answerCClickView;

  private View answerDescCClickView;

  private View answerDClickView;

  private View answerDescDClickView;

  private View answerEClickView;

  private View answerDescEClickView;

  /**
   * Neither confirm view, the answer-visibility view nor the next view has a field on the target,
   * so these references are the only ones kept to them here.
   */
  private View writeConfirmClickView;

  private View transConfirmClickView;

  private View answerVisibleClickView;

  private View questionNextClickView;

  /**
   * Precondition: `source` must contain every referenced id with a compatible widget type.
   * Otherwise a `Utils` lookup or cast throws an `IllegalStateException` partway through, leaving
   * the target only partly bound.
   */
  @UiThread
  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // The quoted description is used only to build the error message if the id is missing or has
    // the wrong type.
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // Lookup and cast are split here, unlike the plain fields, because the same untyped view is
    // also needed for the listener and for `collectClickView`.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    collectClickView = view;
    // `DebouncingOnClickListener` suppresses rapid repeat taps, so a double tap should reach
    // `clickCollect` only once rather than toggling twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the constructor's final `target` parameter, not the
        // field, so it still points at the fragment after `unbind` clears `this.target`. This is
        // why `unbind` must remove the listeners too.
        target.clickCollect();
      }
    });
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_desc, "field 'tvQuestionDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA' and method 'clickAnswerA'");
    target.ivAnswerA = Utils.castView(view, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA'", ImageView.class);
    answerAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    // The description text is wired to `clickAnswerA` as well, so tapping either the icon or the
    // text of option A has the same effect.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA' and method 'clickAnswerA'");
    target.tvAnswerDescA = Utils.castView(view, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA'", TextView.class);
    answerDescAClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    // Options B through E repeat the A pattern: the image and text for each letter share one
    // handler and each get their own listener instance.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB' and method 'clickAnswerB'");
    target.ivAnswerB = Utils.castView(view, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB'", ImageView.class);
    answerBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB' and method 'clickAnswerB'");
    target.tvAnswerDescB = Utils.castView(view, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB'", TextView.class);
    answerDescBClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC' and method 'clickAnswerC'");
    target.ivAnswerC = Utils.castView(view, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC'", ImageView.class);
    answerCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC' and method 'clickAnswerC'");
    target.tvAnswerDescC = Utils.castView(view, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC'", TextView.class);
    answerDescCClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD' and method 'clickAnswerD'");
    target.ivAnswerD = Utils.castView(view, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD'", ImageView.class);
    answerDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD' and method 'clickAnswerD'");
    target.tvAnswerDescD = Utils.castView(view, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD'", TextView.class);
    answerDescDClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    // Option E is bound like the others, so the layout must contain an E row even when a question
    // has fewer choices.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE' and method 'clickAnswerE'");
    target.ivAnswerE = Utils.castView(view, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE'", ImageView.class);
    answerEClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE' and method 'clickAnswerE'");
    target.tvAnswerDescE = Utils.castView(view, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE'", TextView.class);
    answerDescEClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    // The answer rows and the remaining containers get fields only, with no listeners, so `unbind`
    // just nulls them.
    target.llAnswerA = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_a, "field 'llAnswerA'", LinearLayout.class);
    target.llAnswerB = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_b, "field 'llAnswerB'", LinearLayout.class);
    target.llAnswerC = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_c, "field 'llAnswerC'", LinearLayout.class);
    target.llAnswerD = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_d, "field 'llAnswerD'", LinearLayout.class);
    target.llAnswerE = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_e, "field 'llAnswerE'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right, "field 'tvRight'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llAnswerDesc = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_desc, "field 'llAnswerDesc'", LinearLayout.class);
    // Two separate scroll views are bound here, one for the practice content and one for the
    // article text.
    target.svPractice = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice, "field 'svPractice'", ScrollView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_result, "field 'tvResult'", TextView.class);
    target.svPracticeArticle = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice_artice, "field 'svPracticeArticle'", ScrollView.class);
    target.tvPracticeArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_title, "field 'tvPracticeArticleTag'", TextView.class);
    target.tvPracticeArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_desc, "field 'tvPracticeArticleDesc'", TextView.class);
    target.llAnswerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_switch, "field 'llAnswerSwitch'", LinearLayout.class);
    target.llAnswerTrans = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_trans, "field 'llAnswerTrans'", LinearLayout.class);
    target.llAnswerWrite = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_write, "field 'llAnswerWrite'", LinearLayout.class);
    // Listener-only binding: the view is neither cast nor stored on the target, so any `View` type
    // under this id is accepted.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_write_confirm, "method 'clickWriteNext'");
    writeConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // This wires the same handler as the write-confirm view. The clicked view `p0` is discarded,
    // so `clickWriteNext` cannot tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_trans_confirm, "method 'clickWriteNext'");
    transConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // A layout container is made clickable here; its children reach this listener only if they do
    // not consume the tap themselves.
    view = Utils.findRequiredView(source, R.id.ll_fragment_practice_answer_visible, "method 'clickAnswerVisible'");
    answerVisibleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerVisible();
      }
    });
    // The last listener is attached only after every earlier lookup has succeeded, since any
    // missing id would have thrown first.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_question_next, "method 'clickNext'");
    questionNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the fragment's fields are still nulled
    // through it.
    CollectFragment target = this.target;
    // A second call fails fast instead of silently hitting the already-nulled click-view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means even a failure later in this method
    // leaves the binding marked as cleared.
    this.target = null;

    // Nulling the target's view fields drops the fragment's references to the old view tree. Code
    // in the fragment that touches these fields after unbinding will get a `NullPointerException`.
    target.tvThisCount = null;
    target.tvAllCount = null;
    target.ivCollect = null;
    target.tvQuestionType = null;
    target.tvQuestionDesc = null;
    target.ivAnswerA = null;
    target.tvAnswerDescA = null;
    target.ivAnswerB = null;
    target.tvAnswerDescB = null;
    target.ivAnswerC = null;
    target.tvAnswerDescC = null;
    target.ivAnswerD = null;
    target.tvAnswerDescD = null;
    target.ivAnswerE = null;
    target.tvAnswerDescE = null;
    target.llAnswerA = null;
    target.llAnswerB = null;
    target.llAnswerC = null;
    target.llAnswerD = null;
    target.llAnswerE = null;
    target.tvRight = null;
    target.tvRightDesc = null;
    target.llAnswerDesc = null;
    target.svPractice = null;
    target.tvResult = null;
    target.svPracticeArticle = null;
    target.tvPracticeArticleTag = null;
    target.tvPracticeArticleDesc = null;
    target.llAnswerSwitch = null;
    target.llAnswerTrans = null;
    target.llAnswerWrite = null;

    // Removing each listener breaks the link from a view back to the captured fragment. After
    // this, a tap on a view that is still attached or held elsewhere no longer calls into the
    // fragment.
    collectClickView.setOnClickListener(null);
    collectClickView = null;
    answerAClickView.setOnClickListener(null);
    answerAClickView = null;
    answerDescAClickView.setOnClickListener(null);
    answerDescAClickView = null;
    answerBClickView.setOnClickListener(null);
    answerBClickView = null;
    answerDescBClickView.setOnClickListener(null);
    answerDescBClickView = null;
    answerCClickView.setOnClickListener(null);
    answerCClickView = null;
    answerDescCClickView.setOnClickListener(null);
    answerDescCClickView = null;
    answerDClickView.setOnClickListener(null);
    answerDClickView = null;
    answerDescDClickView.setOnClickListener(null);
    answerDescDClickView = null;
    answerEClickView.setOnClickListener(null);
    answerEClickView = null;
    answerDescEClickView.setOnClickListener(null);
    answerDescEClickView = null;
    // The confirm, answer-visibility and next views are released the same way, even though the
    // target never held them.
    writeConfirmClickView.setOnClickListener(null);
    writeConfirmClickView = null;
    transConfirmClickView.setOnClickListener(null);
    transConfirmClickView = null;
    answerVisibleClickView.setOnClickListener(null);
    answerVisibleClickView = null;
    // This is the final release. Every `...ClickView` field assigned in the constructor is now
    // null, matching the cleared `target`.
    questionNextClickView.setOnClickListener(null);
    questionNextClickView = null;
  }
}
