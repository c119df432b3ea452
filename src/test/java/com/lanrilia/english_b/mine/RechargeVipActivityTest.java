/*
 * Opens the recharge screen for a freshly logged-in account that is not a member. The helper open
 * waits until plan prices, the user's phone and the benefits list are all filled, so every test
 * starts from a loaded screen. Tests then choose plans and pay methods and compare the selection
 * icons by the resource id each drawable was created from. They also log out under the second app
 * code, and place orders through both pay methods. Finally they read the backend's order count and
 * the server profile to show that no membership was granted.
 */
package com.lanrilia.english_b.mine;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrilia.english_b.R;
import com.lanrilia.english_b.TestBackend;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static com.lanrilia.english_b.Screens.click;
import static com.lanrilia.english_b.mine.MineSupport.text;
import static com.lanrilia.english_b.mine.MineSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recharge VIP for a logged-in non-VIP: state, plans, benefits, choice, and unpaid payments. */
@RunWith(RobolectricTestRunner.class)
public class RechargeVipActivityTest {
    private BackendServer backend;
    private String phone;
    /**
     * Token returned by loggedIn. It is used to ask the backend for this user's order count and
     * profile.
     */
    private String token;

    @Before
    public void setUp() {
        backend = TestBackend.reset();
        phone = TestBackend.newPhone();
        token = TestBackend.loggedIn(phone, "secret12");
    }

    private RechargeVipActivity open() {
        RechargeVipActivity activity = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        // The wait ends only when all three conditions hold: the third price no longer shows the
        // "-" placeholder, the name shows the test phone, and the benefits list has at least one
        // row.
        TestBackend.idleUntil(() -> !text(activity, R.id.tv_activity_recharge_money_three).equals("-")
                && text(activity, R.id.tv_activity_recharge_name).equals(phone)
                && ((RecyclerView) activity.findViewById(R.id.rv_recharge_tips)).getAdapter().getItemCount() > 0);
        return activity;
    }

    private static int resId(RechargeVipActivity activity, int imageViewId) {
        // Robolectric records the resource a drawable was created from. Comparing that id avoids
        // comparing bitmaps.
        return shadowOf(((ImageView) activity.findViewById(imageViewId)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void plansBenefitsAndChoices() {
        RechargeVipActivity activity = open();
        assertEquals("立即开通", text(activity, R.id.tv_activity_recharge_state));
        // The first plan is expected to be preselected, so the shown price equals plan one's.
        assertEquals(text(activity, R.id.tv_activity_recharge_money_one), text(activity, R.id.tv_activity_recharge_price));
        assertTrue(((RecyclerView) activity.findViewById(R.id.rv_recharge_tips)).getAdapter().getItemCount() <= 4);

        click(activity, R.id.ll_activity_recharge_money_two);
        assertEquals(text(activity, R.id.tv_activity_recharge_money_two), text(activity, R.id.tv_activity_recharge_price));
        // Checking that the price changed guards against two plans with equal prices, which would
        // let the previous line pass without any real switch.
        assertNotEquals(text(activity, R.id.tv_activity_recharge_money_one), text(activity, R.id.tv_activity_recharge_price));
        click(activity, R.id.ll_mine_pay_ali);
        // Choosing one pay method is expected to give it the selected icon and the other the
        // unselected icon.
        assertEquals(R.drawable.icon_history_select, resId(activity, R.id.iv_pay_select_ali));
        assertEquals(R.drawable.icon_history_unselect, resId(activity, R.id.iv_pay_select_wx));
        click(activity, R.id.ll_mine_pay_wx);
        assertEquals(R.drawable.icon_history_select, resId(activity, R.id.iv_pay_select_wx));

        click(activity, R.id.iv_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutUnderTheSecondAppCodeClearsItsKey() {
        AppConstant.APP_CODE = "english2";
        try {
            // The token is planted under the suffixed key so that the logout has something to
            // clear; APP_CODE is restored in the finally block.
            PreferenceUtils.putString(MyApplication.context, "token_english2", token);
            RechargeVipActivity activity = open();
            click(activity, R.id.ll_activity_pay_login);
            MineSupport.confirmDialog();
            assertEquals("退出成功", toast());
            assertEquals("", PreferenceUtils.getString(MyApplication.context, "token_english2", ""));
        } finally {
            AppConstant.APP_CODE = "english";
        }
    }

    @Test
    public void wechatAndAlipayLeaveTheUserUnpaid() {
        RechargeVipActivity activity = open();
        // This first purchase uses whichever pay method the screen starts with. The backend is
        // expected to record exactly one order for it.
        click(activity, R.id.btn_activity_recharge_buy_confirm);
        TestBackend.idleUntil(() -> backend.orderCount(token) == 1);

        click(activity, R.id.ll_mine_pay_ali);
        click(activity, R.id.btn_activity_recharge_buy_confirm);
        // The Alipay attempt adds a second order and ends with the failure toast carrying 5000.
        // The screen stays open, and membership stays 0 both locally and on the server.
        TestBackend.idleUntil(() -> "支付失败5000".equals(toast()));
        assertEquals(2, backend.orderCount(token));
        assertFalse(activity.isFinishing());
        assertEquals(0, MyApplication.isVip);
        assertEquals(0, MineSupport.serverProfile(token).getMemberFlag());
    }
}
