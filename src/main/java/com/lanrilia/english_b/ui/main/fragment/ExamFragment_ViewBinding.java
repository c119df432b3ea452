/*
 * Attaches ExamFragment's widget fields to views found by id under a root view, and routes clicks
 * on those views to the fragment's handler methods, following the ButterKnife Unbinder contract.
 * The constructor does every lookup and listener hookup in one pass. It must run on the UI thread
 * after the fragment's layout exists, and unbind reverses it exactly once. Answers A to E each
 * have an icon and a description view, and both call the same handler. The write and translation
 * confirm views share one handler. The private View fields exist so unbind can detach the
 * listeners the constructor attached.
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

public class ExamFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExamFragment target;

  /**
   * Kept only so unbind can clear this view's click listener; the same holds for every private
   * View field below.
   */
  private View collectView;

  private View answerAView;

  private View answerADescView;

  private View answerBView;

  private View answerBDescView;

  private View answerCView;

  private View answerCDescView;

  private View answerDView;

  private View answerDDescView;

  private View answerEView;

  private View answerEDescView;

  private View writeConfirmView;

  private View transConfirmView;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class, and the quoted string names the field in that error. A failure here ends the
    // constructor, so fields bound later stay unset.
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_all_count, "field 'tvAllCount'", TextView.class);
    // A view that is both a field and a click target is found untyped first and then cast, so one
    // lookup serves both the listener and the field.
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_exam_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // The debouncing listener drops a click while an earlier debounced click's re-enable has not
    // yet run on the main thread, so a rapid double tap reaches clickCollect once. The anonymous
    // class captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_question_desc, "field 'tvQuestionDesc'", TextView.class);
    // The icon and the description of answer A both call clickAnswerA, so tapping either part of
    // the option counts as the same choice; options B through E repeat this pattern.
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_answer_a, "field 'ivAnswerA' and method 'clickAnswerA'");
    target.ivAnswerA = Utils.castView(view, R.id.iv_fragment_exam_answer_a, "field 'ivAnswerA'", ImageView.class);
    answerAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_answer_a_desc, "field 'tvAnswerDescA' and method 'clickAnswerA'");
    target.tvAnswerDescA = Utils.castView(view, R.id.tv_fragment_exam_answer_a_desc, "field 'tvAnswerDescA'", TextView.class);
    answerADescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_answer_b, "field 'ivAnswerB' and method 'clickAnswerB'");
    target.ivAnswerB = Utils.castView(view, R.id.iv_fragment_exam_answer_b, "field 'ivAnswerB'", ImageView.class);
    answerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_answer_b_desc, "field 'tvAnswerDescB' and method 'clickAnswerB'");
    target.tvAnswerDescB = Utils.castView(view, R.id.tv_fragment_exam_answer_b_desc, "field 'tvAnswerDescB'", TextView.class);
    answerBDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_answer_c, "field 'ivAnswerC' and method 'clickAnswerC'");
    target.ivAnswerC = Utils.castView(view, R.id.iv_fragment_exam_answer_c, "field 'ivAnswerC'", ImageView.class);
    answerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_answer_c_desc, "field 'tvAnswerDescC' and method 'clickAnswerC'");
    target.tvAnswerDescC = Utils.castView(view, R.id.tv_fragment_exam_answer_c_desc, "field 'tvAnswerDescC'", TextView.class);
    answerCDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_answer_d, "field 'ivAnswerD' and method 'clickAnswerD'");
    target.ivAnswerD = Utils.castView(view, R.id.iv_fragment_exam_answer_d, "field 'ivAnswerD'", ImageView.class);
    answerDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_answer_d_desc, "field 'tvAnswerDescD' and method 'clickAnswerD'");
    target.tvAnswerDescD = Utils.castView(view, R.id.tv_fragment_exam_answer_d_desc, "field 'tvAnswerDescD'", TextView.class);
    answerDDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_exam_answer_e, "field 'ivAnswerE' and method 'clickAnswerE'");
    target.ivAnswerE = Utils.castView(view, R.id.iv_fragment_exam_answer_e, "field 'ivAnswerE'", ImageView.class);
    answerEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_answer_e_desc, "field 'tvAnswerDescE' and method 'clickAnswerE'");
    target.tvAnswerDescE = Utils.castView(view, R.id.tv_fragment_exam_answer_e_desc, "field 'tvAnswerDescE'", TextView.class);
    answerEDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    // The answer row containers are bound as fields only, with no listeners, so showing or hiding
    // each option row is left to the fragment.
    target.llAnswerA = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_answer_a, "field 'llAnswerA'", LinearLayout.class);
    target.llAnswerB = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_answer_b, "field 'llAnswerB'", LinearLayout.class);
    target.llAnswerC = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_answer_c, "field 'llAnswerC'", LinearLayout.class);
    target.llAnswerD = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_answer_d, "field 'llAnswerD'", LinearLayout.class);
    target.llAnswerE = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_answer_e, "field 'llAnswerE'", LinearLayout.class);
    // The article scroll view, its title and body texts, and the switch, translation and writing
    // containers are plain typed fields; the id here is spelled sv_fragment_exam_artice and must
    // match the layout exactly.
    target.svPracticeArticle = Utils.findRequiredViewAsType(source, R.id.sv_fragment_exam_artice, "field 'svPracticeArticle'", ScrollView.class);
    target.tvPracticeArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_article_title, "field 'tvPracticeArticleTag'", TextView.class);
    target.tvPracticeArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_exam_article_desc, "field 'tvPracticeArticleDesc'", TextView.class);
    target.llAnswerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_switch, "field 'llAnswerSwitch'", LinearLayout.class);
    target.llAnswerTrans = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_trans, "field 'llAnswerTrans'", LinearLayout.class);
    target.llAnswerWrite = Utils.findRequiredViewAsType(source, R.id.ll_fragment_exam_write, "field 'llAnswerWrite'", LinearLayout.class);
    // This view gets a listener but no fragment field, so writeConfirmView is the only reference
    // unbind has to it.
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_write_confirm, "method 'clickWriteNext'");
    writeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // The translation confirm view also calls clickWriteNext, so the writing and translation
    // panels both finish through the same handler.
    view = Utils.findRequiredView(source, R.id.tv_fragment_exam_trans_confirm, "method 'clickWriteNext'");
    transConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before nulling the field, so the lines below can still clear the
    // fragment's fields while any later unbind call sees null and throws.
    ExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding the old view hierarchy after
    // unbind; fragment code that reads these fields afterwards gets null.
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
    target.svPracticeArticle = null;
    target.tvPracticeArticleTag = null;
    target.tvPracticeArticleDesc = null;
    target.llAnswerSwitch = null;
    target.llAnswerTrans = null;
    target.llAnswerWrite = null;

    // Removing each listener breaks the link from the view through the anonymous listener back to
    // the fragment. All thirteen listeners set in the constructor are cleared here, in the same
    // order they were attached.
    collectView.setOnClickListener(null);
    collectView = null;
    answerAView.setOnClickListener(null);
    answerAView = null;
    answerADescView.setOnClickListener(null);
    answerADescView = null;
    answerBView.setOnClickListener(null);
    answerBView = null;
    answerBDescView.setOnClickListener(null);
    answerBDescView = null;
    answerCView.setOnClickListener(null);
    answerCView = null;
    answerCDescView.setOnClickListener(null);
    answerCDescView = null;
    answerDView.setOnClickListener(null);
    answerDView = null;
    answerDDescView.setOnClickListener(null);
    answerDDescView = null;
    answerEView.setOnClickListener(null);
    answerEView = null;
    answerEDescView.setOnClickListener(null);
    answerEDescView = null;
    writeConfirmView.setOnClickListener(null);
    writeConfirmView = null;
    transConfirmView.setOnClickListener(null);
    transConfirmView = null;
  }
}
