/*
 * Binds OtherLoginActivity's three fields and seven click handlers to views under a root view, and
 * releases them in unbind. The agreement link and the privacy link are both fields and click
 * targets, so one required lookup serves both: the view is found once and then cast to TextView.
 * The checkbox is bound as a field only, with no listener. Each clickable view is kept in its own
 * field so unbind can detach exactly the listeners it set. All listeners are ButterKnife
 * debouncing listeners that call one activity method each.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class OtherLoginActivity_ViewBinding implements Unbinder {
    private OtherLoginActivity target;

    /**
     * There is one field per clickable view, seven in all, used only by unbind.
     */
    private View view7f080346;
    private View view7f080345;
    private View view7f08014c;
    private View view7f0801aa;
    private View view7f0801a9;
    private View view7f0801a8;
    private View view7f080343;


    @UiThread
    public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
        // The one-argument form searches the activity's whole window, starting from its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.tv_activity_login_user_web, "field 'tvUserWeb' and method 'clickUserWeb'");
        // castView checks that the view already found is a TextView before it is assigned. A wrong
        // type throws instead of failing later.
        target.tvUserWeb = Utils.castView(view, R.id.tv_activity_login_user_web, "field 'tvUserWeb'", TextView.class);
        view7f080346 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickUserWeb();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb' and method 'clickPrivateWeb'");
        target.tvPrivateWeb = Utils.castView(view, R.id.tv_activity_login_private_web, "field 'tvPrivateWeb'", TextView.class);
        view7f080345 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPrivateWeb();
            }
        });
        // The checkbox is only type-checked and stored. The activity reads its checked state each
        // time a login entry is tapped.
        target.cbLogin = Utils.findRequiredViewAsType(source, R.id.cb_activity_login, "field 'cbLogin'", CheckBox.class);
        // The back button has no field in the activity, so it is found as a plain view just to
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.iv_activity_login_back, "method 'back'");
        view7f08014c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_other_login_wx, "method 'clickLoginWx'");
        view7f0801aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLoginWx();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_other_login_qq, "method 'clickLoginQQ'");
        view7f0801a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLoginQQ();
            }
        });
        // The account-login row and the forgot-password link get separate listeners and call
        // different handlers.
        view = Utils.findRequiredView(source, R.id.ll_activity_other_login, "method 'clickLogin'");
        view7f0801a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_activity_login_forget_password, "method 'clickForgetPassword'");
        view7f080343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickForgetPassword();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherLoginActivity target = this.target;
        // unbind works only once. A second call throws, because the target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field views are set to null before the listeners are removed. The activity must not
        // touch them after unbind.
        target.tvUserWeb = null;
        target.tvPrivateWeb = null;
        target.cbLogin = null;

        // Seven listeners are removed here, matching the seven views stored by the constructor, so
        // no listener keeps the activity reachable.
        view7f080346.setOnClickListener(null);
        view7f080346 = null;
        view7f080345.setOnClickListener(null);
        view7f080345 = null;
        view7f08014c.setOnClickListener(null);
        view7f08014c = null;
        view7f0801aa.setOnClickListener(null);
        view7f0801aa = null;
        view7f0801a9.setOnClickListener(null);
        view7f0801a9 = null;
        view7f0801a8.setOnClickListener(null);
        view7f0801a8 = null;
        view7f080343.setOnClickListener(null);
        view7f080343 = null;
    }
}
