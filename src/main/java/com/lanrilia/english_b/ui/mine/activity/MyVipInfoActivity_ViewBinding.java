/*
 * Binds MyVipInfoActivity's three view fields and its click handlers to views found under a root
 * view, and undoes this in unbind. The one-argument constructor uses the activity window's decor
 * view as the root. Each clickable view is kept in a field so unbind can remove its listener. The
 * recharge row and the recharge button both call clickRecharge. The listeners are ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeated taps.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class MyVipInfoActivity_ViewBinding implements Unbinder {
    private MyVipInfoActivity target;

    private View view7f08015c;
    private View view7f0801f4;
    private View view7f08008e;

    @UiThread
    public MyVipInfoActivity_ViewBinding(MyVipInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyVipInfoActivity_ViewBinding(final MyVipInfoActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws if the view is missing or has the wrong type. The quoted text
        // names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_username, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_my_vip_date, "field 'tvDate'", TextView.class);
        target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_my_vip_recharge_tips, "field 'rvTips'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f08015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The row and its button each get their own listener, and both call the same handler.
        view = Utils.findRequiredView(source, R.id.ll_my_vip_recharge_one, "method 'clickRecharge'");
        view7f0801f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRecharge();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_my_vip_recharge_one, "method 'clickRecharge'");
        view7f08008e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRecharge();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyVipInfoActivity target = this.target;
        // unbind works only once. A second call throws, because the target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvDate = null;
        target.rvTips = null;

        // Removing the listeners breaks the link from the views back to the activity, since each
        // anonymous listener holds a reference to the target.
        view7f08015c.setOnClickListener(null);
        view7f08015c = null;

        view7f0801f4.setOnClickListener(null);
        view7f0801f4 = null;
        view7f08008e.setOnClickListener(null);
        view7f08008e = null;
    }
}
