/*
 * Binds SubjectFileActivity's RecyclerView field and sends clicks on the back button to clickBack.
 * The back view is stored so that unbind can detach its click listener. unbind also nulls the
 * field and the target, so a second call throws IllegalStateException.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class SubjectFileActivity_ViewBinding implements Unbinder {
  private SubjectFileActivity target;

  private View backView;

  @UiThread
  public SubjectFileActivity_ViewBinding(SubjectFileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectFileActivity_ViewBinding(final SubjectFileActivity target, View source) {
    this.target = target;

    // Throws an exception naming rvList if the layout lacks this id or the view is not a
    // RecyclerView.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_subject_file, "field 'rvList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_activity_back, "method 'clickBack'");
    backView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls clickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
