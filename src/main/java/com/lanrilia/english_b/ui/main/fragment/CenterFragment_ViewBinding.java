/*
 * Looks up the four RecyclerViews of a CenterFragment inside a given root view and stores them in
 * the fragment's fields, then clears those fields on unbind so the fragment stops holding the
 * views.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view found is not a RecyclerView,
    // and the message names the field.
    target.rvOne = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_one, "field 'rvOne'", RecyclerView.class);
    target.rvTwo = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_two, "field 'rvTwo'", RecyclerView.class);
    target.rvThree = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_three, "field 'rvThree'", RecyclerView.class);
    target.rvFour = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_four, "field 'rvFour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call fail at the check above.
    this.target = null;

    target.rvOne = null;
    target.rvTwo = null;
    target.rvThree = null;
    target.rvFour = null;
  }
}
