/*
 * Connects MainActivity's bottom menu to its views. The constructor looks up each icon, label,
 * menu row and the root frame by id in the given source view and assigns them to the activity's
 * fields. Each of the five menu rows gets a debounced click listener that calls the matching
 * change…Icon method on the activity. The row views are also kept here so that unbind can detach
 * their listeners. Build it once the layout is in place, and call unbind at most once.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and doubles as the flag that makes a second unbind throw.
   */
  private MainActivity target;

  /**
   * Kept apart from target.rlOne because unbind nulls the activity's fields before it removes the
   * listeners. The other four row fields exist for the same reason.
   */
  private View rlOneView;

  private View rlThreeView;

  private View rlDataView;

  private View rlMarketView;

  private View rlPkView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window's decor view, so the activity's content view has to be set before
    // this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Looks up the id and casts to the given class. The quoted text is used only in the error
    // raised when the view is missing or has the wrong type.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivHome'", ImageView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivMine'", ImageView.class);
    target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_data, "field 'ivData'", ImageView.class);
    target.ivMarket = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_market, "field 'ivMarket'", ImageView.class);
    target.ivPk = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_pk, "field 'ivPk'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvHome'", TextView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvMine'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_data, "field 'tvData'", TextView.class);
    target.tvMarket = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_market, "field 'tvMarket'", TextView.class);
    target.tvPk = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_pk, "field 'tvPk'", TextView.class);
    // A single lookup serves both the rlOne field and the click handler, and the error text names
    // both uses.
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'changeHomeIcon'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    rlOneView = view;
    // The debouncing listener ignores a rapid repeat tap, so one quick double tap on a row runs
    // changeHomeIcon once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeHomeIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'changeMineIcon'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    rlThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMineIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_data, "field 'rlData' and method 'changeDataIcon'");
    target.rlData = Utils.castView(view, R.id.rl_main_menu_data, "field 'rlData'", RelativeLayout.class);
    rlDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeDataIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_market, "field 'rlMarket' and method 'changeMarketIcon'");
    target.rlMarket = Utils.castView(view, R.id.rl_main_menu_market, "field 'rlMarket'", RelativeLayout.class);
    rlMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMarketIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_main_menu_pk, "field 'rlPk' and method 'changePKIcon'");
    target.rlPk = Utils.castView(view, R.id.rl_main_menu_pk, "field 'rlPk'", RelativeLayout.class);
    rlPkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePKIcon();
      }
    });
    // flRoot is bound as a field only and has no listener, so no view reference is kept for it.
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHome = null;
    target.ivMine = null;
    target.ivData = null;
    target.ivMarket = null;
    target.ivPk = null;
    target.tvHome = null;
    target.tvMine = null;
    target.tvData = null;
    target.tvMarket = null;
    target.tvPk = null;
    target.rlOne = null;
    target.rlThree = null;
    target.rlData = null;
    target.rlMarket = null;
    target.rlPk = null;
    target.flRoot = null;

    // Listeners are removed through the kept views, because the activity's row fields were nulled
    // above.
    rlOneView.setOnClickListener(null);
    rlOneView = null;
    rlThreeView.setOnClickListener(null);
    rlThreeView = null;
    rlDataView.setOnClickListener(null);
    rlDataView = null;
    rlMarketView.setOnClickListener(null);
    rlMarketView = null;
    rlPkView.setOnClickListener(null);
    rlPkView = null;
  }
}
