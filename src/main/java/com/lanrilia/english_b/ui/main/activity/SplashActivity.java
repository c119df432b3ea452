/*
 * Splash screen that, on the first launch, sets up the analytics, crash-report and ad SDKs, then
 * sends the stored login token and the install channel to the server through the presenter. The
 * replies drive what happens next: the user-info reply sets the global VIP flag, and the
 * pay-status reply either turns ads off and moves on after 1.5 s or requests a splash ad. The ad
 * callbacks show the rendered ad in the container and schedule the move to MainActivity, 3 s after
 * a load success or 1.5 s after a failure. Each exit path starts MainActivity and then finishes
 * this activity, so Back does not return to the splash.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.global.TTAdManagerHolder;
import com.lanrilia.english_b.ui.main.contract.SplashContract;
import com.lanrilia.english_b.ui.main.model.SplashModel;
import com.lanrilia.english_b.ui.main.presenter.SplashPresenter;
import com.lanrilia.english_b.utils.AppUtils;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动页，包含穿山甲广告，同时会做一些初始化工作
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    /**
     * Milliseconds the ad SDK is given to load the splash ad, passed as the last argument of
     * loadSplashAd; also the starting value of startTime.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final String TAG = "SplashActivity";
    @BindView(R.id.iv_activity_splash_advert)
    ImageView ivAdvert;
    @BindView(R.id.rl_activity_splash_advert)
    RelativeLayout rlAdvert;
    @BindView(R.id.tv_activity_splash_next)
    TextView tvNext;
    @BindView(R.id.tv_activity_splash_app_name)
    TextView tvName;
    @BindView(R.id.tv_activity_splash_app_center_name)
    TextView tvCenterName;

    private String must_update_version,versionUrl,versionStringName,versionStringContent,strMap;
    private int versionCode,httpVersionCode = 0;
    private String audit_status = "pass";
    private boolean mForceGoMain;
    private DownloadManager manager;

    private long startTime = AD_TIME_OUT;
    //开屏广告容器
    private FrameLayout mSplashContainer;
    /**
     * Created in initView from the ad SDK holder; loadSplashAd calls it, so initView must have run
     * before any ad request.
     */
    private TTAdNative mTTAdNative;
    /**
     * Set only in onSplashRenderSuccess, once a non-null ad has rendered and is about to be shown.
     */
    private CSJSplashAd mSplashAd;
    /**
     * Ad slot id sent in the AdSlot; getExtraInfo replaces it with a non-empty "splash_rit" extra
     * from the launching intent.
     */
    private String mCodeId = AppConstant.APP_AD_SPLASH_ID;
    /**
     * Selects the sizing call in loadSplashAd: express size when true, image size when false.
     */
    private boolean mIsExpress = false; //是否请求模板广告

    /**
     * Returns the splash layout after making the window full screen and removing the window
     * background drawable, so only the layout's own views are drawn.
     */
    @Override
    public int getLayoutId() {

        //隐藏状态栏  不写这行代码就不会全屏了哦
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; initView calls mPresenter, so this
        // wiring has to be in place first.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // SDK setup is gated on MyApplication.openAppFirst; when that flag is false, all three
        // init calls are skipped.
        if(MyApplication.openAppFirst){
            /**
             * 友盟统计SDK init
             */
            UMConfigure.init(this,UMConfigure.DEVICE_TYPE_PHONE, "");
            UMConfigure.setLogEnabled(true);
            /**
             * 初始化Bug
             */
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            //step1:初始化sdk
            TTAdManagerHolder.init(this);
        }

        tvName.setText("Copyright © 2021 "+getAppName(this));
        tvCenterName.setText(getAppName(this));

        // The ad view is placed in this container by onSplashRenderSuccess and removed by
        // goToMainActivity.
        mSplashContainer = (FrameLayout) findViewById(R.id.splash_container);
        //step3:创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        //上传用户信息
        Map<String,Object> userMap = new HashMap<>();
        // Sends the saved token, or an empty string when none is stored; the reply arrives in
        // returnUserInformationInfo and sets the VIP flag.
        userMap.put("app_sso_token",PreferenceUtils.getString(SplashActivity.this,"token",""));
        mPresenter.getUserInformationInfo(userMap);
        //上传渠道
        try {
            // Reads the install channel from manifest meta-data. Only a non-null channel triggers
            // the pay-status request, whose reply chooses between ads and going straight on. Any
            // exception is printed and swallowed, and then no pay-status request is sent.
            ApplicationInfo appInfo = this.getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (null == appInfo) {
                return;
            }
            String value = appInfo.metaData.getString("UMENG_CHANNEL");
            if (null != value) {
                Map<String,Object> userMap1 = new HashMap<>();
                // Example request: appCode, channelAbbreviation (the UMENG_CHANNEL value) and the
                // current appVersionCode.
                userMap1.put("appCode", AppConstant.APP_CODE);
                userMap1.put("channelAbbreviation", value);
                userMap1.put("appVersionCode", AppUtils.getAppVersionCode());
                mPresenter.getPayStatusInfo(userMap1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析第三方传递过来的数据，开屏广告代码id和是否是模板类型
     */
    private void getExtraInfo() {
            // With no intent the defaults stay. An empty or absent "splash_rit" keeps the
            // AppConstant id, and a missing "is_express" sets false.
            Intent intent = getIntent();
            if (null == intent) {
                return;
            }
            String codeId = intent.getStringExtra("splash_rit");
            if (!TextUtils.isEmpty(codeId)) {
                mCodeId = codeId;
            }
            mIsExpress = intent.getBooleanExtra("is_express", false);
    }
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // When the presenter reports an error, wait 1.5 s, then open MainActivity and close the
        // splash, so the user does not stay on this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                jumpPage();
                finish();
            }
        }, 1500);
    }

    /**
     * 跳转首页
     */
    private void jumpPage(){
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
    }

    @Override
    public void returnSplashAdvertData(BaseDataListBean result) {

    }
    @Override
    public void returnCommonData(BaseDataListBean result) {

    }
    @Override
    public void returnPayStatusInfo(BaseDataListBean result) {
        // An advertisingSwitch of "0" turns ads off globally and leaves after 1.5 s. Any other
        // value turns ads on and loads the splash ad, and navigation then depends on the ad
        // callbacks.
        if(result.getData().getAdvertisingSwitch().equals("0")){
            MyApplication.isOpenAd = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {//执行的代码
                    jumpPage();
                    finish();
                }
            }, 1500);
        }else{
            MyApplication.isOpenAd = true;
            /**step5:请求广告
             */
            loadSplashAd();
        }
    }
    /**
     * Looks up the application's label resource id through PackageManager and resolves it. On any
     * exception it returns null, for example when the label is a literal string: labelRes is then
     * 0 and getString throws.
     */
    public static synchronized String getAppName(Context context) {
        try {
            int labelRes = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();//必须调用父类方法

    }

    /**
     * 处理用户信息返回结果
     * @param result
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean result) {
        // Only a "200" reply changes the flag: memberFlag 1 sets isVip to 1 and any other value
        // sets 0. Any other code leaves isVip as it was.
        if(result.getCode().equals("200")){
            if(result.getData().getMemberFlag()==1){
                MyApplication.isVip = 1;
            }else{
                MyApplication.isVip = 0;
            }
        }
    }
    /**
     * step5:请求广告
     */
    private void loadSplashAd() {
        //step5:创建广告请求参数AdSlot
        AdSlot adSlot;
        /**
         * （1）使用setImageAcceptedSize来设置开屏尺寸，单位px。
         * （2）使用setExpressViewAcceptedSize来设置开屏的宽高，单位dp。
         */
        if (mIsExpress) {
            // mIsExpress is false unless set elsewhere, so by default the image branch with
            // 1080×1920 pixels is used.
            adSlot = new AdSlot.Builder().setCodeId(mCodeId)
                    .setExpressViewAcceptedSize(1080, 1920)
                    .build();
        } else {
            adSlot = new AdSlot.Builder().setCodeId(mCodeId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
        }
        //step6:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // A load success schedules the exit 3 s later whether or not rendering succeeds,
                // so the ad shown in onSplashRenderSuccess stays up only until this timer fires.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {//执行的代码
                        jumpPage();
                        finish();
                    }
                }, 3000);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A load failure leaves after 1.5 s without showing anything.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {//执行的代码
                        jumpPage();
                        finish();
                    }
                }, 1500);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                // A null ad is ignored; any exit timer already posted still runs.
                if (ad == null) {
                    return;
                }
                //获取SplashView
                mSplashAd = ad;
                //渲染成功后再展示广告
                mSplashAd.showSplashView(mSplashContainer);
            }

            // A render failure takes no action here; any timer posted in onSplashLoadSuccess still
            // moves to MainActivity.
            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
            }

        }, AD_TIME_OUT);

    }
    /**
     * Starts MainActivity, empties the ad container, then finishes the splash.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));

        mSplashContainer.removeAllViews();
        finish();//结束自身
    }
    private void showToast(String msg) {
        ToastUitl.showShort(msg);
    }
}
