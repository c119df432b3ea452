/*
 * Hosts the main tabbed screen: five fragments share one container, and a row of tab buttons swaps
 * them in and restyles itself. Each tab click runs the same three steps: set the status bar
 * colour, call changeFunctionFragment with that tab's tag, then call the matching select*Icon
 * method. changeFunctionFragment keeps one instance per tag in the fragment manager and tracks the
 * visible one in mCurrentFragment. On start, initView also reads a channel meta-data value and,
 * when present, sends two presenter requests; the update-info reply returns through
 * returnAppUpdateInfo, which may show a forced or optional update dialog.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.azhon.appupdate.manager.DownloadManager;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.contract.HomeContract;
import com.lanrilia.english_b.ui.main.fragment.CenterFragment;
import com.lanrilia.english_b.ui.main.fragment.HomeFragment;
import com.lanrilia.english_b.ui.main.fragment.MineFragment;
import com.lanrilia.english_b.ui.main.fragment.QuestionFragment;
import com.lanrilia.english_b.ui.main.fragment.WebListFragment;
import com.lanrilia.english_b.ui.main.model.HomeModel;
import com.lanrilia.english_b.ui.main.presenter.HomePresenter;
import com.lanrilia.english_b.utils.AppUtils;
import com.lanrilia.english_b.utils.DeviceIdUtil;
import com.lanrilia.english_b.utils.MyUtils;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.ScreenUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.dialog.CustomDialog;
import com.lanrilia.english_b.wxapi.WXEntryActivity;

import java.util.HashMap;

/**
 * Implementing HomeContract.View is how presenter results reach this activity, through
 * returnApplicationInfo and returnAppUpdateInfo.
 */
public class MainActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    /**
     * Container view whose id, R.id.fl_root, is passed on every tab switch, so all tab fragments
     * are stacked in this one layout.
     */
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    @BindView(R.id.tv_main_menu_one)
    TextView tvHome;
    @BindView(R.id.tv_main_menu_market)
    TextView tvMarket;
    @BindView(R.id.tv_main_menu_three)
    TextView tvMine;
    @BindView(R.id.tv_main_menu_pk)
    TextView tvPk;
    @BindView(R.id.tv_main_menu_data)
    TextView tvData;
    @BindView(R.id.iv_main_menu_one)
    ImageView ivHome;
    @BindView(R.id.iv_main_menu_pk)
    ImageView ivPk;
    @BindView(R.id.iv_main_menu_data)
    ImageView ivData;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivMine;
    @BindView(R.id.iv_main_menu_market)
    ImageView ivMarket;
    @BindView(R.id.rl_main_menu_data)
    RelativeLayout rlData;
    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.rl_main_menu_pk)
    RelativeLayout rlPk;
    @BindView(R.id.rl_main_menu_market)
    RelativeLayout rlMarket;

    /**
     * Fragment now visible in fl_root; it is hidden in the same transaction that adds or shows the
     * next one. It is null only before the first switch in initView.
     */
    private Fragment mCurrentFragment;
    private MediaPlayer mediaPlayer;
    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;
    private String strMap;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color).fitCenter();
    private CustomDialog customDialogNotification;
    /**
     * Built in returnAppUpdateInfo and closed through dismissDialogAll from the dialog buttons and
     * from onDestroy.
     */
    private CustomDialog dialogUpdate;
    /**
     * The version fields below hold the last update response; each string keeps its previous value
     * when the matching response field is null.
     */
    private String versionStringName;
    private String versionStringContent;
    private String versionUrl;
    private int versionCode;
    private long lastClickTime = 0;
    private static final double DOUBLE_TIME = 500;
    /**
     * Set when the update dialog's confirm button is pressed, to the DownloadManager instance for
     * this activity.
     */
    private DownloadManager manager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, which initView later uses for both
        // network requests.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Closes any open WXEntryActivity through AppManager once the main screen is being built.
        AppManager.getAppManager().finishActivity(WXEntryActivity.class);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // On this first switch mCurrentFragment is null, so a new HomeFragment is added and
        // nothing is hidden.
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();

        try {
            // GET_META_DATA is needed for appInfo.metaData to be filled in. Any exception here,
            // such as a missing package or null metaData, lands in the empty catch, and neither
            // request is sent.
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null) {
                String channelName = appInfo.metaData.getString("UMENG_CHANNEL");
                // Both requests depend on the channel value; if the manifest has no such entry, no
                // app info is reported and no update check runs.
                if (channelName != null) {
                    HashMap<String, Object> map0 = new HashMap<>(16);
                    map0.put("appCode", AppConstant.APP_CODE_TWO);
                    map0.put("channelAbbreviation", channelName);
                    map0.put("advertisingAbbreviation", "chuanshanjia");
                    map0.put("appVersionCode", AppUtils.getAppVersionCode());
                    map0.put("versionName", AppUtils.getAppVersionName());
                    map0.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                    // The phone number is sent only when a username is stored; the default ""
                    // means the key is left out of the map.
                    if (!PreferenceUtils.getString(MyApplication.context, "username", "").equals("")) {
                        map0.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                    }
                    // Reports app code, channel, a fixed advertising abbreviation, version code
                    // and name, and device id; the reply comes back in returnApplicationInfo.
                    mPresenter.putApplicationInfo(map0);
                    HashMap<String, Object> map1 = new HashMap<>(16);
                    map1.put("appCode", AppConstant.APP_CODE_VIP);
                    map1.put("channelAbbreviation", channelName);
                    // Update check for the VIP app code on the same channel; the answer arrives in
                    // returnAppUpdateInfo.
                    mPresenter.getAppUpdateInfo(map1);
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    protected void onDestroy() {
        // Releases the player and cancels both dialogs before super.onDestroy, so no dialog is
        // left attached to a destroyed window.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        dismissDialogAll();
        super.onDestroy();
    }

    /**
     * Dismisses the notification dialog and clears the reference, so a second call does nothing.
     */
    private void dismissDialog() {
        if (customDialogNotification != null) {
            customDialogNotification.dismiss();
            customDialogNotification = null;
        }
    }

    /**
     * Unlike dismissDialog, this keeps the dialogUpdate reference after dismissing, so a later
     * call dismisses the same dialog again.
     */
    private void dismissDialogAll() {
        if (dialogUpdate != null) {
            dialogUpdate.dismiss();
        }
    }


    /**
     * Order matters: the fragment is switched before the icons are restyled, and if switching
     * returns early because the activity is finishing, the icons are still restyled.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void changeHomeIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectHomeIcon();
    }

    @OnClick(R.id.rl_main_menu_pk)
    public void changePKIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(CenterFragment.TAG, R.id.fl_root);
        selectPkIcon();
    }

    /**
     * Marks the PK tab as pressed and every other tab as normal. Unlike the home, market and mine
     * selectors, it leaves the row backgrounds as they were.
     */
    private void selectPkIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_press);
        tvPk.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Only the home, market and mine rows get background changes: the selected row gets
     * bg_export_white_50, and the other two are set to colour 0, which is fully transparent.
     */
    private void selectHomeIcon() {
        rlOne.setBackgroundResource(R.drawable.bg_export_white_50);
        rlMarket.setBackgroundColor(0);
        rlThree.setBackgroundColor(0);
        ivHome.setImageResource(R.drawable.icon_main_home_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Shows QuestionFragment, with the data tab's icon and text marked as selected.
     */
    @OnClick(R.id.rl_main_menu_data)
    public void changeDataIcon() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(QuestionFragment.TAG, R.id.fl_root);
        selectDataIcon();
    }

    private void selectDataIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_press);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.main_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    @OnClick(R.id.rl_main_menu_market)
    public void changeMarketIcon() {
        // The market tab sets a light grey status bar instead of white, to match WebListFragment.
        StatusBarUtil.setStatusBarMode(this, true, R.color._F9F9F9);
        changeFunctionFragment(WebListFragment.TAG, R.id.fl_root);
        selectMarketIcon();
    }

    private void selectMarketIcon() {
        rlMarket.setBackgroundResource(R.drawable.bg_export_white_50);
        rlOne.setBackgroundColor(0);
        rlThree.setBackgroundColor(0);
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_press);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.main_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }

    /**
     * Resets the home, market, data and mine icons and labels to their normal state, and leaves
     * the PK tab untouched.
     */
    private void selectAlarmIcon() {
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_normal);
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.tv_title_color));
    }


    @OnClick(R.id.rl_main_menu_three)
    public void changeMineIcon() {
        // The mine tab uses a dark green status bar colour, unlike the white used by the home, PK
        // and data tabs.
        StatusBarUtil.setStatusBarMode(this, true, R.color._166E50);
        changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
        selectMineIcon();
    }

    private void selectMineIcon() {
        rlThree.setBackgroundResource(R.drawable.bg_export_white_50);
        rlOne.setBackgroundColor(0);
        rlMarket.setBackgroundColor(0);
        ivHome.setImageResource(R.drawable.icon_main_home_normal);
        ivData.setImageResource(R.drawable.icon_main_information_normal);
        ivMine.setImageResource(R.drawable.icon_main_mine_press);
        ivMarket.setImageResource(R.drawable.icon_main_market_normal);
        tvMarket.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvHome.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvData.setTextColor(getResources().getColor(R.color.tv_title_color));
        tvMine.setTextColor(getResources().getColor(R.color.main_color));
        ivPk.setImageResource(R.drawable.icon_main_pk_normal);
        tvPk.setTextColor(getResources().getColor(R.color.tv_title_color));
    }


    /**
     * 切换
     */
    public void changeFunctionFragment(String tag, int containerViewId) {
        // Skips fragment transactions while the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Looking the fragment up by tag first means each tab keeps one instance and its state
        // across switches.
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (targetFragment == null) {//没有获取到这个Fragment
            // getFragmentByTag returns a MineFragment for any tag it does not recognise, so an
            // unknown tag shows the mine screen.
            targetFragment = getFragmentByTag(tag);
            if (targetFragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            } else {
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                // Add and hide happen in one transaction, so the old fragment stays in memory but
                // hidden. Example: starting on Home and tapping Mine adds a new MineFragment and
                // hides HomeFragment.
                mFragmentTransaction.add(containerViewId, targetFragment, tag);//添加
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                // commitAllowingStateLoss lets the switch go through even after
                // onSaveInstanceState; if the activity is later restored, this transaction may be
                // lost.
                mFragmentTransaction.commitAllowingStateLoss();
                mCurrentFragment = targetFragment;
            }
        } else { //当前已经存在
            // Tapping the tab that is already visible does nothing and opens no transaction.
            if (mCurrentFragment == targetFragment) {//当前显示的Fragment跟需要添加的相同
                return;
            }
            // Covers a fragment the manager can still find by tag but that is not added; it is
            // added again rather than shown.
            if (!targetFragment.isAdded()) {  //当这个没有被添加
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }

                mFragmentTransaction.add(containerViewId, targetFragment, tag);//添加
                mFragmentTransaction.commitAllowingStateLoss();
                mCurrentFragment = targetFragment;
            } else {
                // The usual path on later switches. Example: with Mine visible, tapping Home finds
                // the added HomeFragment, hides Mine and shows Home.
                FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                mFragmentTransaction.hide(targetFragment);
                mFragmentTransaction.show(targetFragment).commitAllowingStateLoss();
                mCurrentFragment = targetFragment;
            }

        }
    }


    /**
     * 获取对应的fragment
     */
    private Fragment getFragmentByTag(String tag) {
        // Maps each tab tag to a new instance of its fragment; it is called only when the manager
        // has no fragment with that tag.
        if (HomeFragment.TAG.equals(tag)) {
            return new HomeFragment();
        }
        if (WebListFragment.TAG.equals(tag)) {
            return new WebListFragment();
        }
        if (QuestionFragment.TAG.equals(tag)) {
            return new QuestionFragment();
        }
        if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        }
        if (CenterFragment.TAG.equals(tag)) {
            return new CenterFragment();
        }

        return new MineFragment();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {

        // Back moves the whole task to the background instead of finishing, so the activity, its
        // fragments and mCurrentFragment survive until the user returns.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;// return true; 不执行父类点击事件
        }
        return super.onKeyDown(keyCode, keyEvent);// 继续执行父类其他点击事件
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    private void refresh() {

    }


    private OnClickActivityHomeListener mOnClickActivityHomeListener;

    /**
     * Each of the four listener interfaces declares one no-argument refresh callback, and each is
     * paired with a private field of its type.
     */
    public interface OnClickActivityHomeListener {
        void refreshHome();
    }

    private OnClickActivityDataListener mOnClickActivityDataListener;

    public interface OnClickActivityDataListener {
        void refreshData();
    }

    private OnClickActivityAlarmListener mOnClickActivityAlarmListener;

    public interface OnClickActivityAlarmListener {
        void refreshAlarm();
    }

    private OnClickActivityMarketListener mOnClickActivityMarketListener;

    public interface OnClickActivityMarketListener {
        void refreshMarket();
    }

    /**
     * Lets other code switch to the centre tab with the same status bar, fragment and icon changes
     * as tapping it.
     */
    public void clickCenter() {
        changePKIcon();
    }


    /**
     * 显示错误提示
     *
     * @param msg
     */
    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnApplicationInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataListBean data) {
        // Only a response code of exactly "200" is acted on; any other code leaves the fields
        // unchanged and shows no dialog.
        if (data.getCode().equals("200")) {
            if (data.getData().getAppDescription() != null) {
                versionStringContent = data.getData().getAppDescription();
            }
            if (data.getData().getAppVersionName() != null) {
                versionStringName = data.getData().getAppVersionName();
            }
            if (data.getData().getAppDownloadUrl() != null) {
                versionUrl = data.getData().getAppDownloadUrl();
            }
            // Unlike the string fields, the version code is copied without a null check.
            versionCode = data.getData().getAppVersionCode();
            // The dialog appears only when the server's version is strictly newer. Example: server
            // 12 against installed 11 shows it; 11 against 11 does nothing.
            if (versionCode > MyUtils.getPackageCode(MainActivity.this)) {
                // Width is two-thirds of the screen, with integer division done first: 1080 / 3 *
                // 2 = 720 px. Touching outside cancels the dialog only when the update switch is
                // not "1".
                dialogUpdate = new CustomDialog.Builder(MainActivity.this)
                        .style(R.style.dialog_custom)//Dialog主题
                        .widthpx(ScreenUtils.getScreenWidth(MainActivity.this) / 3 * 2)
                        .cancelTouchout(!data.getData().getUpdateSwitch().equals("1"))//true 按空白可以取消
                        .view(R.layout.dialog_mine_update)//Dialog命名好的布局
                        .heightpx(ScreenUtils.getScreenHeight(MainActivity.this))
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With the update switch set to "1", the update is forced: cancel
                                // only shows a toast and the dialog stays open.
                                if (!(data.getData().getUpdateSwitch().equals("1"))) {
                                    dismissDialogAll();
                                } else {
                                    ToastUitl.showShort("请更新后使用~");
                                }
                            }
                        })//取消按钮被点击了的监听
                        .addViewOnclick(R.id.btn_dialog_activity_mine_version_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    // Downloads the file as appupdate.apk into a DCIM folder under
                                    // the app's external files directory. Any exception while
                                    // setting this up, including a null external directory, is
                                    // caught and shown as a short failure toast.
                                    manager = DownloadManager.getInstance(MainActivity.this);
                                    manager.setApkName("appupdate.apk")
                                            .setApkUrl(versionUrl)
                                            .setDownloadPath(getExternalFilesDir(null).getAbsolutePath() + "/DCIM")
                                            .setSmallIcon(R.drawable.icon_logo).download();
                                } catch (Exception e) {
                                    ToastUitl.showShort("下载失败");
                                }
                                // For an optional update the dialog closes once the download
                                // starts; for a forced one it stays open.
                                if (!(data.getData().getUpdateSwitch().equals("1"))) {
                                    dismissDialogAll();
                                }
                            }
                        })//添加Dialog的布局控件的按钮事件监听
                        .build();//生成Dialog
                // The labels are looked up on the shown dialog and filled from the fields set
                // above, each with its fixed Chinese prefix.
                dialogUpdate.show();
                TextView version_name = (TextView) dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_name);
                TextView version_desc = (TextView) dialogUpdate.findViewById(R.id.tv_dialog_activity_mine_version_desc);
                version_name.setText("版本号：" + versionStringName);
                version_desc.setText("更新内容：" + versionStringContent);
            }
        }
    }

}
