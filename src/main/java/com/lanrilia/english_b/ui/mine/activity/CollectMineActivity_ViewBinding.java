/*
 * Binds a CollectMineActivity's two RecyclerView fields and wires the clear and back views to
 * clickClean and back through debouncing listeners. unbind clears the fields and removes both
 * listeners.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class CollectMineActivity_ViewBinding implements Unbinder {
  private CollectMineActivity target;

  /**
   * The clear and back views are kept so that unbind can remove their listeners.
   */
  private View clearView;

  private View backView;

  public CollectMineActivity_ViewBinding(CollectMineActivity target) {
    // Uses the window's decor view as root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CollectMineActivity_ViewBinding(final CollectMineActivity target, View source) {
    this.target = target;

    View view;
    target.rvSortRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_right, "field 'rvSortRight'", RecyclerView.class);
    target.rvSortCollectRight = Utils.findRequiredViewAsType(source, R.id.rv_sort_collect_right, "field 'rvSortCollectRight'", RecyclerView.class);
    // Throws if the id is absent; the description names the method that would go unbound.
    view = Utils.findRequiredView(source, R.id.tv_fragment_history_collect_clear, "method 'clickClean'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClean();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    CollectMineActivity target = this.target;
    // Nulls target first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the bound lists.
    target.rvSortRight = null;
    target.rvSortCollectRight = null;

    clearView.setOnClickListener(null);
    clearView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
