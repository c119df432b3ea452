/*
 * Wires QuestionActivity's layout: the constructor finds the feedback field and two buttons, keeps
 * the buttons, and attaches debounced listeners that call back and clickCommit. unbind clears the
 * field and the listeners, and may run only once.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  private QuestionActivity target;

  private View backView;
  private View commitView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // When no root is passed, the lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view is not an EditText, the lookup throws with this description
    // in its message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_question_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_question_commit, "method 'clickCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // target is nulled first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
