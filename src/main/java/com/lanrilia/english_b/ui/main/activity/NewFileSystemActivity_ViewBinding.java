/*
 * Binds NewFileSystemActivity's image field and sends taps on the back icon and the download text
 * to back() and downFile() through debounced listeners. unbind clears the field and both
 * listeners, and may run only once.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class NewFileSystemActivity_ViewBinding implements Unbinder {
  private NewFileSystemActivity target;

  /**
   * The back and download views are bound for clicks only, with no field on the activity, so these
   * references are the only way unbind can reach them.
   */
  private View backView;

  private View downFileView;

  @UiThread
  public NewFileSystemActivity_ViewBinding(NewFileSystemActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewFileSystemActivity_ViewBinding(final NewFileSystemActivity target, View source) {
    this.target = target;

    View view;
    target.ivSystem = Utils.findRequiredViewAsType(source, R.id.iv_new_file_down_system, "field 'ivSystem'", ImageView.class);
    // The error text names only the method, since no field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_file_down_system, "method 'downFile'");
    downFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downFile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewFileSystemActivity target = this.target;
    // A repeated unbind throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSystem = null;

    backView.setOnClickListener(null);
    backView = null;
    downFileView.setOnClickListener(null);
    downFileView = null;
  }
}
