/*
 * Binds NewsPdfActivity's title text and PDF view by id and sends taps on the back and download
 * icons to clickBack() and clickDown() through debounced listeners. The two clickable views are
 * kept so that unbind can detach their listeners after it nulls the activity's fields. unbind may
 * run only once.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanrilia.english_b.R;

public class NewsPdfActivity_ViewBinding implements Unbinder {
  private NewsPdfActivity target;

  private View backView;

  private View downView;

  @UiThread
  public NewsPdfActivity_ViewBinding(NewsPdfActivity target) {
    // The search starts at the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPdfActivity_ViewBinding(final NewsPdfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_new_pdf_title, "field 'tvTitle'", TextView.class);
    // The PDF view is stored in the field named remotePDFViewPager, and loadPDF later loads the
    // document into it.
    target.remotePDFViewPager = Utils.findRequiredViewAsType(source, R.id.webview_activity_report_pdf, "field 'remotePDFViewPager'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    // The download icon is bound for its click only, so unbind reaches it through downView.
    view = Utils.findRequiredView(source, R.id.iv_activity_pdf_down, "method 'clickDown'");
    downView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing listener keeps a quick double tap from starting two permission requests
        // and two copies.
        target.clickDown();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsPdfActivity target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.remotePDFViewPager = null;

    backView.setOnClickListener(null);
    backView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}
