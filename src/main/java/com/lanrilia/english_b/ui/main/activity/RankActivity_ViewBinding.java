/*
 * Binds RankActivity's rvRank field to its RecyclerView and the back button's click to back().
 * unbind() clears both.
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

public class RankActivity_ViewBinding implements Unbinder {
  private RankActivity target;

  private View ivBackView;

  @UiThread
  public RankActivity_ViewBinding(RankActivity target) {
    // The one-argument form searches the whole window's decor view, so both ids must exist in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankActivity_ViewBinding(final RankActivity target, View source) {
    this.target = target;

    View view;
    // This throws IllegalStateException with the quoted description if the id is absent or the
    // view is not a RecyclerView.
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_activity_rank, "field 'rvRank'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRank = null;

    // Detaching the listener drops the anonymous listener's hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
