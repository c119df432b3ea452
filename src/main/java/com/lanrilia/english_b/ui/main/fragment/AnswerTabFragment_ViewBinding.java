/*
 * Binds the views of the answer tab layout to fields of an AnswerTabFragment, routes taps on them
 * to its handler methods, and undoes both in unbind. The constructor looks up each view by id in
 * the source view and casts it where the fragment has a typed field. It also keeps every clickable
 * view in a private field here so its listener can be removed later. For each of the options A to
 * E, the image and the description text call the same handler. unbind must run once, after the
 * constructor, and clears the fragment's fields before detaching the listeners.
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

public class AnswerTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It is set in the constructor and nulled by unbind, which
   * treats null as a sign that bindings were already cleared.
   */
  private AnswerTabFragment target;

  /**
   * The clickable views from here down are kept only so unbind can detach their listeners. Nothing
   * else in this class reads them.
   */
  private View ivCollectView;

  private View tvAnswerDescAView;

  private View tvAnswerDescBView;

  private View tvAnswerDescCView;

  private View tvAnswerDescDView;

  private View tvAnswerDescEView;

  /**
   * This view and the confirm and next views below have no field on the fragment, so these
   * references are the only handle for removing their listeners.
   */
  private View llAnswerVisibleView;

  private View tvTransConfirmView;

  private View tvWriteConfirmView;

  private View tvQuestionNextView;

  private View ivAnswerAView;

  private View ivAnswerBView;

  private View ivAnswerCView;

  private View ivAnswerDView;

  private View ivAnswerEView;

  /**
   * Every lookup uses the required variant. If the layout lacks any of these ids, construction
   * fails with an exception, and the description string in that lookup names the missing field or
   * method. No field is left null.
   */
  @UiThread
  public AnswerTabFragment_ViewBinding(final AnswerTabFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw view found by id until that view is cast,
    // stored and given a listener.
    View view;
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_all_count, "field 'tvAllCount'", TextView.class);
    // A view that has both a field and a click handler is first looked up untyped and then cast
    // separately. This lets the same instance also be saved in ivCollectView and receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_answer_tab_collect, "field 'ivCollect'", ImageView.class);
    ivCollectView = view;
    // DebouncingOnClickListener ignores clicks until its re-enable task, posted to the main
    // thread, has run. A fast double tap therefore leads to a single clickCollect call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_question_desc, "field 'tvQuestionDesc'", TextView.class);
    // Option A's image and its description text in the next block both call clickAnswerA, so a tap
    // on either part of the option reaches the same handler. Options B to E repeat this pattern
    // with their own ids and handlers.
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_answer_a, "field 'ivAnswerA' and method 'clickAnswerA'");
    target.ivAnswerA = Utils.castView(view, R.id.iv_fragment_answer_tab_answer_a, "field 'ivAnswerA'", ImageView.class);
    ivAnswerAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_answer_a_desc, "field 'tvAnswerDescA' and method 'clickAnswerA'");
    target.tvAnswerDescA = Utils.castView(view, R.id.tv_fragment_answer_tab_answer_a_desc, "field 'tvAnswerDescA'", TextView.class);
    tvAnswerDescAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_answer_b, "field 'ivAnswerB' and method 'clickAnswerB'");
    target.ivAnswerB = Utils.castView(view, R.id.iv_fragment_answer_tab_answer_b, "field 'ivAnswerB'", ImageView.class);
    ivAnswerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_answer_b_desc, "field 'tvAnswerDescB' and method 'clickAnswerB'");
    target.tvAnswerDescB = Utils.castView(view, R.id.tv_fragment_answer_tab_answer_b_desc, "field 'tvAnswerDescB'", TextView.class);
    tvAnswerDescBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_answer_c, "field 'ivAnswerC' and method 'clickAnswerC'");
    target.ivAnswerC = Utils.castView(view, R.id.iv_fragment_answer_tab_answer_c, "field 'ivAnswerC'", ImageView.class);
    ivAnswerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_answer_c_desc, "field 'tvAnswerDescC' and method 'clickAnswerC'");
    target.tvAnswerDescC = Utils.castView(view, R.id.tv_fragment_answer_tab_answer_c_desc, "field 'tvAnswerDescC'", TextView.class);
    tvAnswerDescCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_answer_d, "field 'ivAnswerD' and method 'clickAnswerD'");
    target.ivAnswerD = Utils.castView(view, R.id.iv_fragment_answer_tab_answer_d, "field 'ivAnswerD'", ImageView.class);
    ivAnswerDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_answer_d_desc, "field 'tvAnswerDescD' and method 'clickAnswerD'");
    target.tvAnswerDescD = Utils.castView(view, R.id.tv_fragment_answer_tab_answer_d_desc, "field 'tvAnswerDescD'", TextView.class);
    tvAnswerDescDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_answer_tab_answer_e, "field 'ivAnswerE' and method 'clickAnswerE'");
    target.ivAnswerE = Utils.castView(view, R.id.iv_fragment_answer_tab_answer_e, "field 'ivAnswerE'", ImageView.class);
    ivAnswerEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_answer_e_desc, "field 'tvAnswerDescE' and method 'clickAnswerE'");
    target.tvAnswerDescE = Utils.castView(view, R.id.tv_fragment_answer_tab_answer_e_desc, "field 'tvAnswerDescE'", TextView.class);
    tvAnswerDescEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    // The option rows, the right-answer and result text, the scroll views and the translate and
    // write containers are bound by type only and get no listener here.
    target.llAnswerA = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_a, "field 'llAnswerA'", LinearLayout.class);
    target.llAnswerB = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_b, "field 'llAnswerB'", LinearLayout.class);
    target.llAnswerC = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_c, "field 'llAnswerC'", LinearLayout.class);
    target.llAnswerD = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_d, "field 'llAnswerD'", LinearLayout.class);
    target.llAnswerE = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_e, "field 'llAnswerE'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_answer_right, "field 'tvRight'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_answer_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llAnswerDesc = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_answer_desc, "field 'llAnswerDesc'", LinearLayout.class);
    target.svPractice = Utils.findRequiredViewAsType(source, R.id.sv_fragment_answer_tab, "field 'svPractice'", ScrollView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_answer_result, "field 'tvResult'", TextView.class);
    target.svPracticeArticle = Utils.findRequiredViewAsType(source, R.id.sv_fragment_answer_tab_artice, "field 'svPracticeArticle'", ScrollView.class);
    target.tvPracticeArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_article_title, "field 'tvPracticeArticleTag'", TextView.class);
    target.tvPracticeArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_answer_tab_article_desc, "field 'tvPracticeArticleDesc'", TextView.class);
    target.llAnswerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_switch, "field 'llAnswerSwitch'", LinearLayout.class);
    target.llAnswerTrans = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_trans, "field 'llAnswerTrans'", LinearLayout.class);
    target.llAnswerWrite = Utils.findRequiredViewAsType(source, R.id.ll_fragment_answer_tab_write, "field 'llAnswerWrite'", LinearLayout.class);
    // The translate confirm view and the write confirm view below both call clickWriteNext. The
    // fragment keeps no field for either of them.
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_trans_confirm, "method 'clickWriteNext'");
    tvTransConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_write_confirm, "method 'clickWriteNext'");
    tvWriteConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // The whole answer-visible row is the tap target for clickAnswerVisible and is stored only in
    // this class.
    view = Utils.findRequiredView(source, R.id.ll_fragment_answer_tab_answer_visible, "method 'clickAnswerVisible'");
    llAnswerVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerVisible();
      }
    });
    // Like the other click-only views, the next-question view gets a listener but no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.tv_fragment_answer_tab_question_next, "method 'clickNext'");
    tvQuestionNextView = view;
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
    // target is read and then set to null before anything else. A second call therefore finds null
    // and throws instead of touching views that were already released.
    AnswerTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields leaves it holding no views after unbind, even if the
    // fragment object itself stays alive.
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

    // Removing each listener drops the anonymous listener's hold on the fragment, and then the
    // view reference here is cleared too. These fields are non-null from construction until the
    // first unbind, and the target check above stops any later call from reaching this point.
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
    ivAnswerAView.setOnClickListener(null);
    ivAnswerAView = null;
    tvAnswerDescAView.setOnClickListener(null);
    tvAnswerDescAView = null;
    ivAnswerBView.setOnClickListener(null);
    ivAnswerBView = null;
    tvAnswerDescBView.setOnClickListener(null);
    tvAnswerDescBView = null;
    ivAnswerCView.setOnClickListener(null);
    ivAnswerCView = null;
    tvAnswerDescCView.setOnClickListener(null);
    tvAnswerDescCView = null;
    ivAnswerDView.setOnClickListener(null);
    ivAnswerDView = null;
    tvAnswerDescDView.setOnClickListener(null);
    tvAnswerDescDView = null;
    ivAnswerEView.setOnClickListener(null);
    ivAnswerEView = null;
    tvAnswerDescEView.setOnClickListener(null);
    tvAnswerDescEView = null;
    tvTransConfirmView.setOnClickListener(null);
    tvTransConfirmView = null;
    tvWriteConfirmView.setOnClickListener(null);
    tvWriteConfirmView = null;
    llAnswerVisibleView.setOnClickListener(null);
    llAnswerVisibleView = null;
    tvQuestionNextView.setOnClickListener(null);
    tvQuestionNextView = null;
  }
}
