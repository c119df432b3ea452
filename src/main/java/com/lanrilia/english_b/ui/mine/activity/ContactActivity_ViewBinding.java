/*
 * Connects ContactActivity to its layout by finding the ivWx image and giving the back icon a
 * debounced click listener that calls back(). unbind clears both, and it can run only once.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View backView;

  @UiThread
  public ContactActivity_ViewBinding(ContactActivity target) {
    // Looks views up from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the layout lacks this id or the view is not an ImageView, rather than leaving
    // the field null.
    target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_activity_contact_wx, "field 'ivWx'", ImageView.class);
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
  @CallSuper
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWx = null;

    // Detaching the listener drops its reference to the activity held by the anonymous class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
