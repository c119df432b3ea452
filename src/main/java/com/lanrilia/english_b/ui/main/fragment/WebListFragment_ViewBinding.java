/*
 * Finds the required list view by id and stores it in WebListFragment.rvData, which is then
 * cleared on unbind.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class WebListFragment_ViewBinding implements Unbinder {
  private WebListFragment target;

  @UiThread
  public WebListFragment_ViewBinding(WebListFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_fragment_second, "field 'rvData'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebListFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
  }
}
