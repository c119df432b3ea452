/*
 * Connects the recharge screen's layout to its activity: the two-argument constructor finds each
 * required view by id, stores it in the matching field of the activity, and gives the price rows,
 * the two payment rows, the confirm button, the back icon and the login row click listeners that
 * call the activity's handlers. It keeps its own reference to each clickable view so that unbind
 * can later detach those listeners. Construction must come after the activity's content is in
 * place. unbind must run at most once, because the first call clears the target and a second call
 * throws.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;

public class RechargeVipActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind checks it for null to detect a second call, then
   * sets it to null.
   */
  private RechargeVipActivity target;

  /**
   * The eight view fields hold only the clickable views so unbind can remove their listeners. The
   * back icon and login row have no field on the activity, so these references are the only handle
   * on them.
   */
  private View viewMoneyOne;

  private View viewMoneyTwo;

  private View viewMoneyThree;

  private View viewWxPay;

  private View viewAliPay;

  private View viewConfirm;

  private View viewBack;

  private View viewLogin;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup below fails.
   */
  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an IllegalStateException if the id is absent from the layout or the
   * view has the wrong type. The quoted description names the field or method involved, so every
   * id used here must exist in the layout under the source view.
   */
  @UiThread
  public RechargeVipActivity_ViewBinding(final RechargeVipActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets both a field and a listener.
    View view;
    target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_recharge_tips, "field 'rvTips'", RecyclerView.class);
    // The raw view is looked up first and then cast. The untyped view is kept in viewMoneyOne for
    // unbind, while the typed LinearLayout goes to the activity field.
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne' and method 'clickMoneyOne'");
    target.llMoneyOne = Utils.castView(view, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne'", LinearLayout.class);
    viewMoneyOne = view;
    // A debouncing listener ignores a tap that comes too soon after the previous one, so a quick
    // double tap produces one clickMoneyOne call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo' and method 'clickMoneyTwo'");
    target.llMoneyTwo = Utils.castView(view, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo'", LinearLayout.class);
    viewMoneyTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyTwo();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree' and method 'clickMoneyThree'");
    target.llMoneyThree = Utils.castView(view, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree'", LinearLayout.class);
    viewMoneyThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyThree();
      }
    });
    target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one, "field 'tvMoneyOne'", TextView.class);
    target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two, "field 'tvMoneyTwo'", TextView.class);
    target.tvMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three, "field 'tvMoneyThree'", TextView.class);
    target.tvMoneyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title, "field 'tvMoneyOneTitle'", TextView.class);
    target.tvMoneyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title, "field 'tvMoneyTwoTitle'", TextView.class);
    target.tvMoneyThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title, "field 'tvMoneyThreeTitle'", TextView.class);
    target.tvMoneyOneDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_delete, "field 'tvMoneyOneDelete'", TextView.class);
    target.tvMoneyTwoDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_delete, "field 'tvMoneyTwoDelete'", TextView.class);
    target.tvMoneyThreeDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_delete, "field 'tvMoneyThreeDelete'", TextView.class);
    target.tvMoneyOneTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_tip, "field 'tvMoneyOneTip'", TextView.class);
    target.tvMoneyTwoTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_tip, "field 'tvMoneyTwoTip'", TextView.class);
    target.tvMoneyThreeTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_tip, "field 'tvMoneyThreeTip'", TextView.class);
    target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_date, "field 'tvDeadline'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_name, "field 'tvUsername'", TextView.class);
    // The two payment rows are bound the same way as the price rows. Each stores a LinearLayout on
    // the activity and forwards taps to its own handler.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_wx, "field 'llWxPay' and method 'clickWxPay'");
    target.llWxPay = Utils.castView(view, R.id.ll_mine_pay_wx, "field 'llWxPay'", LinearLayout.class);
    viewWxPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxPay();
      }
    });
    // The Alipay row forwards to the activity's clickWxAli method; the name in the description
    // must match that method.
    view = Utils.findRequiredView(source, R.id.ll_mine_pay_ali, "field 'llAliPay' and method 'clickWxAli'");
    target.llAliPay = Utils.castView(view, R.id.ll_mine_pay_ali, "field 'llAliPay'", LinearLayout.class);
    viewAliPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWxAli();
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_price, "field 'tvPrice'", TextView.class);
    // The confirm id is stored as a TextView in tvDescConfirm, and its taps go to
    // clickMoneyConfirm.
    view = Utils.findRequiredView(source, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm' and method 'clickMoneyConfirm'");
    target.tvDescConfirm = Utils.castView(view, R.id.btn_activity_recharge_buy_confirm, "field 'tvDescConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMoneyConfirm();
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_state, "field 'tvState'", TextView.class);
    target.ivSelectWX = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_wx, "field 'ivSelectWX'", ImageView.class);
    target.ivSelectAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_select_ali, "field 'ivSelectAli'", ImageView.class);
    // The back icon and the login row below are bound only for clicks. No activity field is
    // assigned, so only viewBack and viewLogin keep them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity_pay_login, "method 'clickLogin'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  /**
   * Clears the activity's view fields first and then detaches every listener. It must not be
   * called twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    RechargeVipActivity target = this.target;
    // A second call finds target already null and throws instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field leaves the activity with no references to the views after unbind.
    target.rvTips = null;
    target.llMoneyOne = null;
    target.llMoneyTwo = null;
    target.llMoneyThree = null;
    target.tvMoneyOne = null;
    target.tvMoneyTwo = null;
    target.tvMoneyThree = null;
    target.tvMoneyOneTitle = null;
    target.tvMoneyTwoTitle = null;
    target.tvMoneyThreeTitle = null;
    target.tvMoneyOneDelete = null;
    target.tvMoneyTwoDelete = null;
    target.tvMoneyThreeDelete = null;
    target.tvMoneyOneTip = null;
    target.tvMoneyTwoTip = null;
    target.tvMoneyThreeTip = null;
    target.tvDeadline = null;
    target.tvUsername = null;
    target.llWxPay = null;
    target.llAliPay = null;
    target.tvPrice = null;
    target.tvDescConfirm = null;
    target.tvState = null;
    target.ivSelectWX = null;
    target.ivSelectAli = null;

    // Each anonymous listener captured the final target parameter. Setting the listener to null
    // removes the view's link back to the activity before the view reference itself is dropped.
    viewMoneyOne.setOnClickListener(null);
    viewMoneyOne = null;
    viewMoneyTwo.setOnClickListener(null);
    viewMoneyTwo = null;
    viewMoneyThree.setOnClickListener(null);
    viewMoneyThree = null;
    viewWxPay.setOnClickListener(null);
    viewWxPay = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
  }
}
