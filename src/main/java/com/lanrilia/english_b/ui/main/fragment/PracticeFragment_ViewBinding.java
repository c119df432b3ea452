/*
 * Connects a PracticeFragment to the views of its question screen and disconnects it again. The
 * constructor finds each view by id under the given root, writes the typed ones into the
 * fragment's fields, and attaches debounced click listeners that forward to fragment methods.
 * unbind nulls those fields and removes every listener. Each answer choice from A to E is wired
 * twice: an image and a description text both call the same clickAnswer method. The write and
 * translation confirm views both call clickWriteNext. Clickable views are kept in this object's
 * fields so unbind can reach them. Binding happens once, and unbind succeeds only once after it.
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

public class PracticeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses null to detect a second call.
   */
  private PracticeFragment target;

  /**
   * There are fifteen click targets, and each is kept only so unbind can clear its listener. The
   * last four, writeConfirm, transConfirm, answerVisible and next, have no fragment field. So
   * these fields are the only way to reach those four views.
   */
  private View collectView;
  private View answerAView;
  private View answerDescAView;
  private View answerBView;
  private View answerDescBView;
  private View answerCView;
  private View answerDescCView;
  private View answerDView;
  private View answerDescDView;
  private View answerEView;
  private View answerDescEView;
  private View writeConfirmView;
  private View transConfirmView;
  private View answerVisibleView;
  private View nextView;

  /**
   * Must run on the main thread with the root of the practice layout. Every lookup is required. An
   * id absent from the layout, or bound to a view of another type, throws during construction
   * whether or not that view would be visible. So every id used here must exist in the inflated
   * layout.
   */
  @UiThread
  public PracticeFragment_ViewBinding(final PracticeFragment target, View source) {
    this.target = target;

    View view;
    // These views are display-only fields with no listener. A missing one still throws, like the
    // clickable ones do.
    target.tvThisCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_this_count, "field 'tvThisCount'", TextView.class);
    target.tvAllCount = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_all_count, "field 'tvAllCount'", TextView.class);
    // The collect icon both fills a field and gets a listener. It is therefore found once with
    // findRequiredView and then cast, not looked up twice. The same view object also goes into
    // collectView for unbind.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_collect, "field 'ivCollect' and method 'clickCollect'");
    target.ivCollect = Utils.castView(view, R.id.iv_fragment_practice_collect, "field 'ivCollect'", ImageView.class);
    collectView = view;
    // Rapid repeat taps are debounced into one clickCollect call. The anonymous listener captures
    // target until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCollect();
      }
    });
    target.tvQuestionType = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_type, "field 'tvQuestionType'", TextView.class);
    target.tvQuestionDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_question_desc, "field 'tvQuestionDesc'", TextView.class);
    // The same pattern repeats for each letter through E. The icon and its description text are
    // separate views, each with its own listener, and both call the same clickAnswer method. A tap
    // on either one counts for that letter. Renaming or splitting a handler means changing both of
    // its listeners.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA' and method 'clickAnswerA'");
    target.ivAnswerA = Utils.castView(view, R.id.iv_fragment_practice_answer_a, "field 'ivAnswerA'", ImageView.class);
    answerAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    // The text of choice A forwards to clickAnswerA, the same handler as its icon. Its view is
    // kept in a field separate from answerAView so both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA' and method 'clickAnswerA'");
    target.tvAnswerDescA = Utils.castView(view, R.id.tv_fragment_practice_answer_a_desc, "field 'tvAnswerDescA'", TextView.class);
    answerDescAView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerA();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB' and method 'clickAnswerB'");
    target.ivAnswerB = Utils.castView(view, R.id.iv_fragment_practice_answer_b, "field 'ivAnswerB'", ImageView.class);
    answerBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB' and method 'clickAnswerB'");
    target.tvAnswerDescB = Utils.castView(view, R.id.tv_fragment_practice_answer_b_desc, "field 'tvAnswerDescB'", TextView.class);
    answerDescBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerB();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC' and method 'clickAnswerC'");
    target.ivAnswerC = Utils.castView(view, R.id.iv_fragment_practice_answer_c, "field 'ivAnswerC'", ImageView.class);
    answerCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC' and method 'clickAnswerC'");
    target.tvAnswerDescC = Utils.castView(view, R.id.tv_fragment_practice_answer_c_desc, "field 'tvAnswerDescC'", TextView.class);
    answerDescCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerC();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD' and method 'clickAnswerD'");
    target.ivAnswerD = Utils.castView(view, R.id.iv_fragment_practice_answer_d, "field 'ivAnswerD'", ImageView.class);
    answerDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD' and method 'clickAnswerD'");
    target.tvAnswerDescD = Utils.castView(view, R.id.tv_fragment_practice_answer_d_desc, "field 'tvAnswerDescD'", TextView.class);
    answerDescDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerD();
      }
    });
    // Choice E is bound exactly like A to D. Its ids must therefore be present even when a
    // question offers fewer choices.
    view = Utils.findRequiredView(source, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE' and method 'clickAnswerE'");
    target.ivAnswerE = Utils.castView(view, R.id.iv_fragment_practice_answer_e, "field 'ivAnswerE'", ImageView.class);
    answerEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE' and method 'clickAnswerE'");
    target.tvAnswerDescE = Utils.castView(view, R.id.tv_fragment_practice_answer_e_desc, "field 'tvAnswerDescE'", TextView.class);
    answerDescEView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerE();
      }
    });
    // The five row containers for the choices are bound without listeners. Clicks go only to the
    // icon and text views bound above.
    target.llAnswerA = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_a, "field 'llAnswerA'", LinearLayout.class);
    target.llAnswerB = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_b, "field 'llAnswerB'", LinearLayout.class);
    target.llAnswerC = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_c, "field 'llAnswerC'", LinearLayout.class);
    target.llAnswerD = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_d, "field 'llAnswerD'", LinearLayout.class);
    target.llAnswerE = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_e, "field 'llAnswerE'", LinearLayout.class);
    // The remaining views up to llAnswerWrite are display-only fields. They include both scroll
    // views and the switch, translation and write containers.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right, "field 'tvRight'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llAnswerDesc = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_answer_desc, "field 'llAnswerDesc'", LinearLayout.class);
    target.svPractice = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice, "field 'svPractice'", ScrollView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_answer_result, "field 'tvResult'", TextView.class);
    target.svPracticeArticle = Utils.findRequiredViewAsType(source, R.id.sv_fragment_practice_artice, "field 'svPracticeArticle'", ScrollView.class);
    target.tvPracticeArticleTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_title, "field 'tvPracticeArticleTag'", TextView.class);
    target.tvPracticeArticleDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_practice_article_desc, "field 'tvPracticeArticleDesc'", TextView.class);
    target.llAnswerSwitch = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_switch, "field 'llAnswerSwitch'", LinearLayout.class);
    target.llAnswerTrans = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_trans, "field 'llAnswerTrans'", LinearLayout.class);
    target.llAnswerWrite = Utils.findRequiredViewAsType(source, R.id.ll_fragment_practice_write, "field 'llAnswerWrite'", LinearLayout.class);
    // The write confirm view and the translation confirm view are distinct views that both call
    // clickWriteNext. One fragment handler serves both, but unbind must clear each listener
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_write_confirm, "method 'clickWriteNext'");
    writeConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_trans_confirm, "method 'clickWriteNext'");
    transConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteNext();
      }
    });
    // Only a listener is bound here. The fragment gets no field for this view, so
    // answerVisibleView is the only reference to it.
    view = Utils.findRequiredView(source, R.id.ll_fragment_practice_answer_visible, "method 'clickAnswerVisible'");
    answerVisibleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAnswerVisible();
      }
    });
    // The last click binding. Like the three before it, this view is stored only in this object.
    view = Utils.findRequiredView(source, R.id.tv_fragment_practice_question_next, "method 'clickNext'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNext();
      }
    });
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // target is read and nulled before anything else. A second call then hits the exception
    // instead of touching fields that are already cleared.
    PracticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 31 view fields the constructor assigned on the fragment, in the same order they
    // were bound. After this, any fragment code that uses one of them gets a NullPointerException.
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

    // Removes all fifteen listeners, one per click field, including both views of each answer
    // letter and both confirm views. Skipping one would leave a listener that still captures the
    // fragment. Each field is nulled right after its listener is removed.
    collectView.setOnClickListener(null);
    collectView = null;
    answerAView.setOnClickListener(null);
    answerAView = null;
    answerDescAView.setOnClickListener(null);
    answerDescAView = null;
    answerBView.setOnClickListener(null);
    answerBView = null;
    answerDescBView.setOnClickListener(null);
    answerDescBView = null;
    answerCView.setOnClickListener(null);
    answerCView = null;
    answerDescCView.setOnClickListener(null);
    answerDescCView = null;
    answerDView.setOnClickListener(null);
    answerDView = null;
    answerDescDView.setOnClickListener(null);
    answerDescDView = null;
    answerEView.setOnClickListener(null);
    answerEView = null;
    answerDescEView.setOnClickListener(null);
    answerDescEView = null;
    writeConfirmView.setOnClickListener(null);
    writeConfirmView = null;
    transConfirmView.setOnClickListener(null);
    transConfirmView = null;
    answerVisibleView.setOnClickListener(null);
    answerVisibleView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
