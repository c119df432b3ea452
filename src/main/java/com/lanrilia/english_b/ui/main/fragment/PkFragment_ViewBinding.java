/*
 * Attaches a debouncing click listener to a PkFragment's start button that calls clickStartGame,
 * and detaches it again on unbind.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class PkFragment_ViewBinding implements Unbinder {
  private PkFragment target;

  /**
   * Kept so that unbind can remove the listener from the same button.
   */
  private View btnStartOne;

  public PkFragment_ViewBinding(final PkFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_fragment_pk_start_one, "method 'clickStartGame'");
    btnStartOne = view;
    // Repeat taps that arrive before the first one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartGame();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btnStartOne.setOnClickListener(null);
    btnStartOne = null;
  }
}
