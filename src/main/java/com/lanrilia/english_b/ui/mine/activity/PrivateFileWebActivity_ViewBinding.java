/*
 * Binds PrivateFileWebActivity's WebView field and its back-click handler under a root view, and
 * clears both in unbind. The back button is required, but the web view is looked up as optional,
 * so a layout without it leaves wbPrivate null instead of throwing.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public final class PrivateFileWebActivity_ViewBinding implements Unbinder {
    private PrivateFileWebActivity target;

    private View view7f08014c;

    @UiThread
    public PrivateFileWebActivity_ViewBinding(PrivateFileWebActivity target) {
        // The one-argument form uses the activity window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateFileWebActivity_ViewBinding(final PrivateFileWebActivity target, View source) {
        this.target = target;

        View view;
        // An optional lookup returns null when the view is absent, so the activity has to handle a
        // null wbPrivate.
        target.wbPrivate = Utils.findOptionalViewAsType(source, R.id.webview_activity_mine_private, "field 'wbPrivate'", WebView.class);
        // The back button uses the same view id as OtherLoginActivity's back button.
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
        view7f08014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        PrivateFileWebActivity target = this.target;
        // unbind works only once. A second call throws, because the target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.wbPrivate = null;

        view7f08014c.setOnClickListener(null);
        view7f08014c = null;
    }
}
