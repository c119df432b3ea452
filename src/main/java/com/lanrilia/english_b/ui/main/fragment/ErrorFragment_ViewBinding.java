/*
 * Connects an ErrorFragment's inflated layout to the fragment by filling its view fields and
 * routing taps on clickable views to its click methods, then undoes both on unbind. The
 * constructor looks up each required view under the given root by resource id and casts it to the
 * field's widget type. For clickable views it attaches a DebouncingOnClickListener that forwards
 * to a fragment method. Each view that gets a listener is also kept in a holder field here, so
 * unbind can strip its listener after nulling the fragment's fields. Build one binding per
 * inflated view; unbind may run only once.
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

/**
 * Binding for one fragment instance: it fills the fragment's package-visible view fields and holds
 * the listener-bearing views itself so they can be released in unbind.
 */
public class ErrorFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected and rejected.
   */
  private ErrorFragment target;

  /**
   * Each holder keeps a view that received a click listener. Some of these views (the two confirm
   * buttons, the answer-visible layout and the next button) have no fragment field, so without
   * these holders unbind could not reach them to remove their listeners.
   */
  private View collectClick;
  private View answerAClick;
  private View answerADescClick;
  private View answerBClick;
  private View answerBDescClick;
  private View answerCClick;
  private View answerCDescClick;
  private View answerDClick;
  private View answerDDescClick;
  private View answerEClick;
  private View answerEDescClick;
  private View transConfirmClick;
  private View writeConfirmClick;
  private View answerVisibleClick;
  private View questionNextClick;

  /**
   * Must run on the main thread because it reads views and sets listeners. Each findRequiredView
   * call throws if the id is absent under source, and the quoted description string is used to
   * name the field or method in that failure, so a layout missing any of these ids fails here
   * rather than later.
   */
  @UiThread
  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable lookup; each result is copied into its holder
    // field before the next lookup overwrites it.
    View view;
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into ivCollect and also
    // given a listener; castView throws if the widget is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    collectClick = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a quick double tap reaches clickCollect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_desc, "field 'tvQuestionDesc'", TextView.class);
    // Each answer option A to E binds two views, an image and a description text, and both forward
    // to the same method. For example, tapping either ivAnswerB or tvAnswerDescB calls
    // clickAnswerB, so the whole option row responds to a tap on either part.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA' and method 'clickAnswerA'");
    target.ivAnswerA = Utils.castView(view, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA'", ImageView.class);
    answerAClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    // Second listener for option A, on its description text; it calls the same clickAnswerA as the
    // image above.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA' and method 'clickAnswerA'");
    target.tvAnswerDescA = Utils.castView(view, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA'", TextView.class);
    answerADescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    // Option B follows the same image-plus-text pattern as A.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB' and method 'clickAnswerB'");
    target.ivAnswerB = Utils.castView(view, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB'", ImageView.class);
    answerBClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB' and method 'clickAnswerB'");
    target.tvAnswerDescB = Utils.castView(view, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB'", TextView.class);
    answerBDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    // Option C, same pairing of image and description to clickAnswerC.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC' and method 'clickAnswerC'");
    target.ivAnswerC = Utils.castView(view, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC'", ImageView.class);
    answerCClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC' and method 'clickAnswerC'");
    target.tvAnswerDescC = Utils.castView(view, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC'", TextView.class);
    answerCDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    // Option D, same pairing to clickAnswerD.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD' and method 'clickAnswerD'");
    target.ivAnswerD = Utils.castView(view, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD'", ImageView.class);
    answerDClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD' and method 'clickAnswerD'");
    target.tvAnswerDescD = Utils.castView(view, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD'", TextView.class);
    answerDDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    // Option E, same pairing to clickAnswerE; each of the five options keeps two holder fields.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE' and method 'clickAnswerE'");
    target.ivAnswerE = Utils.castView(view, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE'", ImageView.class);
    answerEClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE' and method 'clickAnswerE'");
    target.tvAnswerDescE = Utils.castView(view, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE'", TextView.class);
    answerEDescClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    // The per-option container layouts are bound with no listener, so taps are handled only by the
    // image and text inside them.
    target.llAnswerA = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_a, "field 'llAnswerA'", LinearLayout.class);
    target.llAnswerB = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_b, "field 'llAnswerB'", LinearLayout.class);
    target.llAnswerC = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_c, "field 'llAnswerC'", LinearLayout.class);
    target.llAnswerD = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_d, "field 'llAnswerD'", LinearLayout.class);
    target.llAnswerE = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_e, "field 'llAnswerE'", LinearLayout.class);
    // These result, explanation and scroll views are display-only fields that the fragment fills
    // or shows; none of them gets a listener.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right, "field 'tvRight'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llAnswerDesc = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_desc, "field 'llAnswerDesc'", LinearLayout.class);
    target.svPractice = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice, "field 'svPractice'", ScrollView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_result, "field 'tvResult'", TextView.class);
    target.svPracticeArticle = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice_artice, "field 'svPracticeArticle'", ScrollView.class);
    target.tvPracticeArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_title, "field 'tvPracticeArticleTag'", TextView.class);
    target.tvPracticeArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_desc, "field 'tvPracticeArticleDesc'", TextView.class);
    // The switch, translation and writing panels are bound as fields only; their confirm buttons
    // are wired separately below.
    target.llAnswerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_switch, "field 'llAnswerSwitch'", LinearLayout.class);
    target.llAnswerTrans = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_trans, "field 'llAnswerTrans'", LinearLayout.class);
    target.llAnswerWrite = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_write, "field 'llAnswerWrite'", LinearLayout.class);
    // The writing confirm button has no fragment field; only writeConfirmClick keeps it, and a tap
    // calls clickWriteNext.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_write_confirm, "method 'clickWriteNext'");
    writeConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // The translation confirm button also calls clickWriteNext, so both panels submit through one
    // handler and there is no separate translation method.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_trans_confirm, "method 'clickWriteNext'");
    transConfirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // Here the layout itself is clickable rather than a child view; tapping anywhere in it calls
    // clickAnswerVisible.
    view = Utils.findRequiredView(source, R.id.ll_fragment_practice_answer_visible, "method 'clickAnswerVisible'");
    answerVisibleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerVisible();
      }
    });
    // The next-question button is kept only in questionNextClick and forwards to clickNext.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_question_next, "method 'clickNext'");
    questionNextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  /**
   * Subclasses overriding this must call it, per CallSuper. The target is copied to a local and
   * this.target is cleared before any field is touched, so a repeated call hits the null check and
   * throws IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment holds no view references
    // once its view is gone; using any of them afterwards in the fragment gives a
    // NullPointerException.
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

    // Each listener is removed before its holder is dropped, because every anonymous listener
    // captures the fragment and would otherwise keep it reachable through the view. All fifteen
    // views that received a listener in the constructor are cleared here, so a new clickable
    // binding needs a matching pair of lines in this method.
    collectClick.setOnClickListener(null);
    collectClick = null;
    answerAClick.setOnClickListener(null);
    answerAClick = null;
    answerADescClick.setOnClickListener(null);
    answerADescClick = null;
    answerBClick.setOnClickListener(null);
    answerBClick = null;
    answerBDescClick.setOnClickListener(null);
    answerBDescClick = null;
    answerCClick.setOnClickListener(null);
    answerCClick = null;
    answerCDescClick.setOnClickListener(null);
    answerCDescClick = null;
    answerDClick.setOnClickListener(null);
    answerDClick = null;
    answerDDescClick.setOnClickListener(null);
    answerDDescClick = null;
    answerEClick.setOnClickListener(null);
    answerEClick = null;
    answerEDescClick.setOnClickListener(null);
    answerEDescClick = null;
    // The write and trans confirm views shared clickWriteNext but have separate listener objects,
    // so each one is cleared on its own.
    writeConfirmClick.setOnClickListener(null);
    writeConfirmClick = null;
    transConfirmClick.setOnClickListener(null);
    transConfirmClick = null;
    answerVisibleClick.setOnClickListener(null);
    answerVisibleClick = null;
    // The last holder is released; after this, the binding refers to no view and no fragment.
    questionNextClick.setOnClickListener(null);
    questionNextClick = null;
  }
}
