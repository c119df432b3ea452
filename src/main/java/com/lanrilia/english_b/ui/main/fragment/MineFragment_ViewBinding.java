/*
 * Connects a MineFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up each view by resource id under the given root, stores the typed ones in the
 * fragment's fields, and attaches click listeners that forward to fragment methods. unbind
 * reverses both steps. The clickable views are also kept in this object's own fields, because
 * several of them have no field on the fragment and unbind needs them to remove their listeners.
 * The constructor runs first, and unbind may succeed only once after it.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.widget.ImageViewPlus;
import com.youth.banner.Banner;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are already
   * cleared.
   */
  private MineFragment target;

  /**
   * Each of these views receives a click listener in the constructor and is kept here only so
   * unbind can remove that listener. The views from history to userRecommend have no matching
   * fragment field, so these fields are their only reference.
   */
  private View usernameView;
  private View headLogoView;
  private View vipView;
  private View historyView;
  private View collectView;
  private View systemView;
  private View recommendView;
  private View contactView;
  private View errorView;
  private View rankView;
  private View informationView;
  private View userRecommendView;

  /**
   * Must be called on the main thread with the root view of the fragment's layout. A required
   * lookup throws if its id is absent, and a cast throws if the view has another type. So a layout
   * missing any of these ids, or using a different view class for them, fails here rather than
   * later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_fragment_mine_username, "field 'tvUsername' and method 'enterLogin1'");
    target.tvUsername = Utils.castView(view, R.id.tv_fragment_mine_username, "field 'tvUsername'", TextView.class);
    usernameView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a quick
    // double tap reaches enterLogin1 once. The anonymous class captures target, which ties the
    // fragment to this view until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin1();
      }
    });
    target.tvUserDesc = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_desc, "field 'tvUserDesc'", TextView.class);
    // The avatar goes to enterLogin, not to the enterLogin1 used by the username text. Changing
    // either handler does not affect the other.
    view = Utils.findRequiredView(source, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo' and method 'enterLogin'");
    target.ivHeadLogo = Utils.castView(view, R.id.iv_plus_fragment_mine_head_logo, "field 'ivHeadLogo'", ImageViewPlus.class);
    headLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mine_private_vip, "field 'llVip' and method 'showVip'");
    target.llVip = Utils.castView(view, R.id.rl_mine_private_vip, "field 'llVip'", RelativeLayout.class);
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showVip();
      }
    });
    // These views are bound for display only. No listener is attached, and only the fragment field
    // refers to them.
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_tag_bg, "field 'ivTag'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_fragment_mine_tag_bg, "field 'tvTag'", TextView.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_fragment_mine_card_bg, "field 'ivCard'", ImageView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // From here to the end, each view is looked up only to attach its click listener. The fragment
    // gets no field for it.
    view = Utils.findRequiredView(source, R.id.ll_mine_private_history, "method 'enterHistory'");
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_collect, "method 'enterCollect'");
    collectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterCollect();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_system, "method 'showSystem'");
    systemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSystem();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_recommend, "method 'showQuestion'");
    recommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showQuestion();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_contact_qrcode, "method 'showContact'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_error, "method 'enterError'");
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterError();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fragment_mine_rank, "method 'enterRank'");
    rankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRank();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_private_web, "method 'enterInformation'");
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterInformation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine_user_web, "method 'enterRecommend'");
    userRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterRecommend();
      }
    });
  }

  /**
   * Subclasses that override this must call it. Reading target and then nulling it first makes a
   * second call throw instead of running the clearing steps again.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field the constructor assigned, so the fragment no longer holds the bound
    // views. Any use of these fields after unbind finds null.
    target.tvUsername = null;
    target.tvUserDesc = null;
    target.ivHeadLogo = null;
    target.llVip = null;
    target.ivTag = null;
    target.tvTag = null;
    target.ivCard = null;
    target.mBanner = null;

    // Removing each listener releases the anonymous class that captured the fragment. The field is
    // then nulled so this binder drops the view as well.
    usernameView.setOnClickListener(null);
    usernameView = null;
    headLogoView.setOnClickListener(null);
    headLogoView = null;
    vipView.setOnClickListener(null);
    vipView = null;
    historyView.setOnClickListener(null);
    historyView = null;
    collectView.setOnClickListener(null);
    collectView = null;
    systemView.setOnClickListener(null);
    systemView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    errorView.setOnClickListener(null);
    errorView = null;
    rankView.setOnClickListener(null);
    rankView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    userRecommendView.setOnClickListener(null);
    userRecommendView = null;
  }
}
