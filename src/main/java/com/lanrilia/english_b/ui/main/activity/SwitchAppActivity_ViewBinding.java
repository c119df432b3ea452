/*
 * Wires SwitchAppActivity's two option rows and two icons to its fields, and sends row clicks to
 * clickOne and clickTwo through debounced listeners. Each row is looked up once and used both as
 * the llOne or llTwo field and as the click source. unbind nulls the four fields and removes both
 * listeners. A second unbind call throws.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class SwitchAppActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is cleared in unbind so a repeated call can be detected.
     */
    private SwitchAppActivity target;

    /**
     * Hold the two rows so unbind can detach their click listeners.
     */
    private View view7f0801b2;
    private View view7f0801b3;

    @UiThread
    public SwitchAppActivity_ViewBinding(SwitchAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchAppActivity_ViewBinding(final SwitchAppActivity target, View source) {
        this.target = target;

        View view;
        // The lookup message names both the field and the method, since a missing row breaks both
        // bindings. castView then checks that the view is a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_activity_switch_app_check_one, "field 'llOne' and method 'clickOne'");
        target.llOne = Utils.castView(view, R.id.ll_activity_switch_app_check_one, "field 'llOne'", LinearLayout.class);
        view7f0801b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_activity_switch_app_check_two, "field 'llTwo' and method 'clickTwo'");
        target.llTwo = Utils.castView(view, R.id.ll_activity_switch_app_check_two, "field 'llTwo'", LinearLayout.class);
        view7f0801b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTwo();
            }
        });
        // The icons get no listener; they only receive the backgrounds that initView sets.
        target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_activity_switch_app_check_one, "field 'ivOne'", ImageView.class);
        target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_activity_switch_app_check_two, "field 'ivTwo'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchAppActivity target = this.target;
        // target is cleared before the fields, so a repeated unbind throws before touching
        // anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llOne = null;
        target.llTwo = null;
        target.ivOne = null;
        target.ivTwo = null;

        // Removing the listeners stops the rows from holding a reference to the activity after
        // unbind.
        view7f0801b2.setOnClickListener(null);
        view7f0801b2 = null;
        view7f0801b3.setOnClickListener(null);
        view7f0801b3 = null;
    }
}
