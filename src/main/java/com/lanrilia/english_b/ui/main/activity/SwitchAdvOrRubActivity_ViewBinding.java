/*
 * Connects SwitchAdvOrRubActivity to its layout. The constructor looks up the eleven TextViews the
 * activity uses and attaches debounced click listeners that call back and the six tile handlers;
 * unbind later reverses all of it. Each lookup is required, so a missing id or wrong view type
 * fails during construction rather than when a field is first used. target is set once in the
 * constructor and cleared in unbind, and the seven view fields keep the clicked views so their
 * listeners can be removed.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class SwitchAdvOrRubActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how unbind detects a repeated call.
     */
    private SwitchAdvOrRubActivity target;

    /**
     * Holds the back button so unbind can remove its click listener. The six fields below hold
     * tiles one to six in the same order for the same reason.
     */
    private View view7f08015c;
    private View view7f08028f;
    private View view7f080294;
    private View view7f080293;
    private View view7f08028e;
    private View view7f08028d;
    private View view7f080292;

    @UiThread
    public SwitchAdvOrRubActivity_ViewBinding(SwitchAdvOrRubActivity target) {
        // Searches from the window's decor view, so every bound id must be inside this activity's
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SwitchAdvOrRubActivity_ViewBinding(final SwitchAdvOrRubActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The
        // quoted description is used in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_web_details_tile, "field 'tvTitle'", TextView.class);
        target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_one, "field 'tvCount1'", TextView.class);
        target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_two, "field 'tvCount2'", TextView.class);
        target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_three, "field 'tvCount3'", TextView.class);
        target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_four, "field 'tvCount4'", TextView.class);
        target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_five, "field 'tvCount5'", TextView.class);
        target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_six, "field 'tvCount6'", TextView.class);
        target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_five, "field 'tvTitleFive'", TextView.class);
        target.tvTitleDescFive = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_five, "field 'tvTitleDescFive'", TextView.class);
        target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_six, "field 'tvTitleSix'", TextView.class);
        target.tvTitleDescSix = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_six, "field 'tvTitleDescSix'", TextView.class);

        // One local is reused for each clickable view: it is looked up, stored in its view field,
        // then given a listener that forwards to the activity method.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        view7f08015c = view;
        // DebouncingOnClickListener drops a click that arrives right after another one. A fast
        // double tap therefore does not call finish twice or start PlayListActivity twice from the
        // tiles.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_one, "method 'clickSubjectOne'");
        view7f08028f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_two, "method 'clickSubjectTwo'");
        view7f080294 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectTwo();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_three, "method 'clickSubjectThree'");
        view7f080293 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectThree();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_four, "method 'clickSubjectFour'");
        view7f08028e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectFour();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_five, "method 'clickSubjectFive'");
        view7f08028d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectFive();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_fragment_home_six, "method 'clickSubjectSix'");
        view7f080292 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSubjectSix();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SwitchAdvOrRubActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvCount1 = null;
        target.tvCount2 = null;
        target.tvCount3 = null;
        target.tvCount4 = null;
        target.tvCount5 = null;
        target.tvCount6 = null;
        target.tvTitleFive = null;
        target.tvTitleDescFive = null;
        target.tvTitleSix = null;
        target.tvTitleDescSix = null;

        // These fields cannot be null here, because the constructor either assigns all seven or
        // throws. Removing each listener drops the view's reference to the activity.
        view7f08015c.setOnClickListener(null);
        view7f08015c = null;
        view7f08028f.setOnClickListener(null);
        view7f08028f = null;
        view7f080294.setOnClickListener(null);
        view7f080294 = null;
        view7f080293.setOnClickListener(null);
        view7f080293 = null;
        view7f08028e.setOnClickListener(null);
        view7f08028e = null;
        view7f08028d.setOnClickListener(null);
        view7f08028d = null;
        view7f080292.setOnClickListener(null);
        view7f080292 = null;
    }
}
