/*
 * Binds HomeFragment's count, title, banner and list fields to views found by id in its layout,
 * and routes clicks on fourteen views to the fragment's click methods. The constructor does all
 * lookups and wiring in order and must run on the UI thread once the layout is inflated. Unbind
 * later clears the fields and listeners exactly once. Some clickable views are also fragment
 * fields. The subject and item entries are click targets only and are held in private View fields
 * so unbind can reach them.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.widget.shadow.ShadowLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. Unbind clears it first, so a null value means the bindings are
   * already gone.
   */
  private HomeFragment target;

  /**
   * Holds a view that was given a listener, only so unbind can detach it; every private View field
   * below serves the same purpose.
   */
  private View moreView;

  private View advView;

  private View rudView;

  private View sevenView;

  private View oneView;

  private View twoView;

  private View threeView;

  private View fourView;

  private View fiveView;

  private View sixView;

  private View itemOneView;

  private View itemThreeView;

  private View itemTwoView;

  private View itemFourView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The six study count texts are bound as typed fields. A missing id or a wrong view class
    // throws an exception whose message includes the quoted field name, and the fields after it
    // then stay unset.
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_one, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_two, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_three, "field 'tvCount3'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_four, "field 'tvCount4'", TextView.class);
    target.tvCount5 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_five, "field 'tvCount5'", TextView.class);
    target.tvCount6 = Utils.findRequiredViewAsType(source, R.id.tv_home_study_count_six, "field 'tvCount6'", TextView.class);
    // Found untyped and then cast, so one lookup yields both the llMore field and the view that
    // gets the clickMore listener.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_more, "field 'llMore' and method 'clickMore'");
    target.llMore = Utils.castView(view, R.id.ll_fragment_home_more, "field 'llMore'", LinearLayout.class);
    moreView = view;
    // Debounced: a click is ignored while an earlier debounced click's re-enable has not yet run
    // on the main thread, which keeps a double tap from calling clickMore twice. The listener
    // captures target, which unbind must undo.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_adv, "field 'rlAdv' and method 'clickAdv'");
    target.rlAdv = Utils.castView(view, R.id.rl_fragment_home_adv, "field 'rlAdv'", RelativeLayout.class);
    advView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdv();
      }
    });
    // Bound with findRequiredView and no class check, so viewAdv is a plain View that only has to
    // exist; viewRud below is bound the same way.
    target.viewAdv = Utils.findRequiredView(source, R.id.view_fragment_home_adv, "field 'viewAdv'");
    target.tvAdv = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_adv, "field 'tvAdv'", TextView.class);
    // The rud banner repeats the adv pattern: a clickable RelativeLayout field, then a plain View
    // and a text field.
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_rud, "field 'rlRud' and method 'clickRud'");
    target.rlRud = Utils.castView(view, R.id.rl_fragment_home_rud, "field 'rlRud'", RelativeLayout.class);
    rudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRud();
      }
    });
    target.viewRud = Utils.findRequiredView(source, R.id.view_fragment_home_rud, "field 'viewRud'");
    target.tvRud = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_rud, "field 'tvRud'", TextView.class);
    // Title texts are bound as fields only and receive no listeners here. Their order doesn't
    // matter, except that an earlier missing id stops the later ones.
    target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_one, "field 'tvTitleOne'", TextView.class);
    target.tvTitleDescOne = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_one, "field 'tvTitleDescOne'", TextView.class);
    target.tvTitleFive = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_five, "field 'tvTitleFive'", TextView.class);
    target.tvTitleDescFive = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_five, "field 'tvTitleDescFive'", TextView.class);
    target.tvTitleSix = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_six, "field 'tvTitleSix'", TextView.class);
    target.tvTitleDescSix = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_six, "field 'tvTitleDescSix'", TextView.class);
    target.tvTitleSeven = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_seven, "field 'tvTitleSeven'", TextView.class);
    target.tvTitleDescSeven = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_desc_seven, "field 'tvTitleDescSeven'", TextView.class);
    target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_two, "field 'tvTitleTwo'", TextView.class);
    target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tv_fragment_home_title_three, "field 'tvTitleThree'", TextView.class);
    // rlSeven is typed as ShadowLayout, so the layout must use that widget at this id or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_seven, "field 'rlSeven' and method 'clickSubjectSeven'");
    target.rlSeven = Utils.castView(view, R.id.rl_fragment_home_seven, "field 'rlSeven'", ShadowLayout.class);
    sevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectSeven();
      }
    });
    // The hot list is bound as a field only; this class sets no adapter or listener on it.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_fragment_home_hot, "field 'rvData'", RecyclerView.class);
    // Subject entries one to six are click-only. No fragment field receives them, so oneView
    // through sixView are the only references unbind has.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_one, "method 'clickSubjectOne'");
    oneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_two, "method 'clickSubjectTwo'");
    twoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_three, "method 'clickSubjectThree'");
    threeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_four, "method 'clickSubjectFour'");
    fourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectFour();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_five, "method 'clickSubjectFive'");
    fiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectFive();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fragment_home_six, "method 'clickSubjectSix'");
    sixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubjectSix();
      }
    });
    // The four item entries follow the same click-only pattern, each calling its own handler,
    // clickOne through clickFour.
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_item_one, "method 'clickOne'");
    itemOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_item_two, "method 'clickTwo'");
    itemTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_item_three, "method 'clickThree'");
    itemThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickThree();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_home_item_four, "method 'clickFour'");
    itemFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFour();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy target to a local, null the field, then clear. A second unbind call finds null and
    // throws instead of dereferencing listener fields that were already nulled.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the fragment from holding views after its view is gone; code
    // that reads them after unbind sees null.
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
    target.tvCount5 = null;
    target.tvCount6 = null;
    target.llMore = null;
    target.rlAdv = null;
    target.viewAdv = null;
    target.tvAdv = null;
    target.rlRud = null;
    target.viewRud = null;
    target.tvRud = null;
    target.tvTitleOne = null;
    target.tvTitleDescOne = null;
    target.tvTitleFive = null;
    target.tvTitleDescFive = null;
    target.tvTitleSix = null;
    target.tvTitleDescSix = null;
    target.tvTitleSeven = null;
    target.tvTitleDescSeven = null;
    target.tvTitleTwo = null;
    target.tvTitleThree = null;
    target.rlSeven = null;
    target.rvData = null;

    // Each listener captured target when it was created, so removing it lets the views stop
    // referencing the fragment. All fourteen listeners set in the constructor are removed.
    moreView.setOnClickListener(null);
    moreView = null;
    advView.setOnClickListener(null);
    advView = null;
    rudView.setOnClickListener(null);
    rudView = null;
    sevenView.setOnClickListener(null);
    sevenView = null;
    oneView.setOnClickListener(null);
    oneView = null;
    twoView.setOnClickListener(null);
    twoView = null;
    threeView.setOnClickListener(null);
    threeView = null;
    fourView.setOnClickListener(null);
    fourView = null;
    fiveView.setOnClickListener(null);
    fiveView = null;
    sixView.setOnClickListener(null);
    sixView = null;
    itemOneView.setOnClickListener(null);
    itemOneView = null;
    itemTwoView.setOnClickListener(null);
    itemTwoView = null;
    itemThreeView.setOnClickListener(null);
    itemThreeView = null;
    itemFourView.setOnClickListener(null);
    itemFourView = null;
  }
}
