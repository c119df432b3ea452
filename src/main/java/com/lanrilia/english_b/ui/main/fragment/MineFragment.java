/*
 * Runs the profile ("mine") screen: a two-slide banner, a card showing login and VIP state, and
 * entries that open other screens. Data reaches it in a chain of presenter requests. initView asks
 * for a config value that returnUpFileMap stores in configValue, and the second banner slide loads
 * that value as an image. onStart restores the saved token into MyApplication.access_token and
 * calls refresh, which requests the user profile; returnUserInformationInfo sets the VIP flags and
 * name, then requests the pay status that returnPayStatusInfo applies. Login state is shared
 * through MyApplication.access_token and the "token" preference, which the logout handlers and a
 * "500" profile reply clear.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.CollectActivity;
import com.lanrilia.english_b.ui.main.activity.ErrorActivity;
import com.lanrilia.english_b.ui.main.activity.RankActivity;
import com.lanrilia.english_b.ui.main.activity.SubjectFileActivity;
import com.lanrilia.english_b.ui.mine.activity.ContactActivity;
import com.lanrilia.english_b.ui.mine.activity.HistoryMineActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.PrivateFileWebActivity;
import com.lanrilia.english_b.ui.mine.activity.QuestionActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.ui.mine.activity.SystemSettingActivity;
import com.lanrilia.english_b.ui.mine.activity.UserFileWebActivity;
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.DataCleanManager;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.widget.DialogUtil;
import com.lanrilia.english_b.widget.ImageViewPlus;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * mPresenter and mModel come from BaseFragment, and the return* methods implement
 * UserContract.View to receive the replies to the requests this fragment makes through mPresenter.
 */
public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {
    public static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.rl_mine_private_vip)
    RelativeLayout llVip;//VIp专属文件
    @BindView(R.id.iv_fragment_mine_card_bg)
    ImageView ivCard;//vip会员卡片背景图
    @BindView(R.id.iv_fragment_mine_tag_bg)
    ImageView ivTag;//vip会员图标
    @BindView(R.id.tv_fragment_mine_tag_bg)
    TextView tvTag;//vip会员卡描述
    @BindView(R.id.tv_fragment_mine_desc)
    TextView tvUserDesc;//vip到期时间描述
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;//用户头像
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;//用户名
    private String strMap;
    /**
     * Last pay switch received in returnPayStatusInfo; it stays "0" until a reply arrives.
     */
    private String payStatus = "0";
    /**
     * Local membership flag set only by a "200" profile reply, to 0 or 1; until then it is 0,
     * which showVip treats as a non-member.
     */
    private int isVip;
    /**
     * Image address for the banner's QR dialog and its long-press save; it stays empty until
     * returnUpFileMap receives a non-null value.
     */
    private String configValue = "";
    /**
     * Shared by the QR dialog load: the R.color.alpha_color placeholder shows while loading, and
     * fitCenter scales the image to fit inside the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        // Binds this fragment as the view and mModel as the model, so presenter replies come back
        // through the return* methods below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        try {
            // The returned size is discarded, and any exception is swallowed so that a failure
            // here does not stop the rest of initView.
            DataCleanManager.getTotalCacheSize(getActivity());
        } catch (Exception e) {
        }
        // Config request made of the app code and a config key; the reply lands in returnUpFileMap
        // and fills configValue, which the QR slide needs before it can show anything.
        HashMap<String, Object> gjkMap = new HashMap<>();
        gjkMap.put("appCode", AppConstant.APP_CODE);
        gjkMap.put("configKey", "app.english_b.qrcode");
        mPresenter.getUpFileMap(gjkMap);
        initBannerData();

    }

    //banner数据初始化
    private void initBannerData() {
        // Slide order matters: OnBannerClick dispatches by index, with 0 the subject slide and 1
        // the QR slide.
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.drawable.icon_mine_subject);
        integerList.add(R.drawable.icon_mine_qrcode);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Loading with the application context ties each slide request to the application
                // lifecycle rather than to the hosting activity.
                Glide.with(context.getApplicationContext())
                        .load(path)
                        .into(imageView);
            }
        });
        // Slides advance every 3000 ms while auto play is on.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(BannerConfig.CENTER);
        mBanner.setImages(integerList).start();
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Index 0 opens SubjectFileActivity. Index 1 shows the QR dialog, loads
                // configValue into it and arms a long-press save.
                if (position == 0) {
                    startActivity(new Intent(getActivity(), SubjectFileActivity.class));
                } else if (position == 1) {
                    Dialog dialog = DialogUtil.showMineQrcode(getActivity());
                    dialog.show();
                    ImageView imageView = dialog.findViewById(R.id.iv_dialog_mine_qrcode);
                    // thumbnail(0.5f) first shows a half-size version of the same image while the
                    // full one loads.
                    Glide.with(MyApplication.context).load(configValue).thumbnail(0.5f).apply(options).into(imageView);
                    imageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press loads the same address again as a Bitmap and hands it
                            // to saveImage once it is ready. Returning false reports the long
                            // press as not consumed.
                            Glide.with(getActivity())
                                    .asBitmap()
                                    .load(configValue)//此处填写要保存的图片url
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource,
                                                                    @Nullable Transition<? super Bitmap> transition) {
                                            saveImage(resource);
                                        }
                                    });
                            return false;
                        }
                    });
                }
            }
        });
    }

    @OnClick(R.id.ll_mine_private_history)
    public void enterHistory() {
        startActivity(new Intent(getActivity(), HistoryMineActivity.class));
    }

    /**
     * 进入收藏
     */
    @OnClick(R.id.ll_mine_private_collect)
    public void enterCollect() {
        startActivity(new Intent(getActivity(), CollectActivity.class));
    }

    /**
     * 显示VIP支付
     */
    @OnClick(R.id.rl_mine_private_vip)
    public void showVip() {
        // With isVip only ever 0 or 1 in this class, every path with a non-empty token reaches
        // RechargeVipActivity, and only an empty token goes to OtherLoginActivity. Example: token
        // set, isVip 0, getOpenVip() true leads to the isVip == 0 branch and then
        // RechargeVipActivity.
        if (!MyApplication.access_token.equals("") && isVip == 1) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        } else {
            if (MyApplication.access_token.equals("")) {
                startActivity(new Intent(getActivity(), OtherLoginActivity.class));
            } else {
                if (!MyApplication.getOpenVip()) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                } else {
                    if (isVip == 0) {
                        startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                    }
                }
            }
        }
    }

    /**
     * 系统设置
     */
    @OnClick(R.id.ll_fragment_mine_system)
    public void showSystem() {
        startActivity(new Intent(getActivity(), SystemSettingActivity.class));
    }

    /**
     * 问题反馈
     */
    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion() {
        startActivity(new Intent(getActivity(), QuestionActivity.class));
    }

    /**
     * 联系我们
     */
    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact() {
        startActivity(new Intent(getActivity(), ContactActivity.class));
    }

    /**
     * 进入错题集
     */
    @OnClick(R.id.ll_fragment_mine_error)
    public void enterError() {
        startActivity(new Intent(getActivity(), ErrorActivity.class));
    }

    /**
     * 进入排行榜
     */
    @OnClick(R.id.ll_fragment_mine_rank)
    public void enterRank() {
        startActivity(new Intent(getActivity(), RankActivity.class));
    }

    /**
     * 打开隐私文件页面
     */
    @OnClick(R.id.ll_mine_private_web)
    public void enterInformation() {
        startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));
    }

    /**
     * 打开用户文件页面
     */
    @OnClick(R.id.ll_mine_user_web)
    public void enterRecommend() {
        startActivity(new Intent(getActivity(), UserFileWebActivity.class));
    }

    /**
     * 去登录
     */
    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin() {
        // Login state is judged by the shown username text rather than by the token; refresh,
        // onStart and the logout handlers set that text to "立即登录" whenever the user is logged out.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(OtherLoginActivity.class);
            // The in-memory token is cleared after the login screen is started.
            MyApplication.access_token = "";
        } else {
            // A logged-in tap offers logout through a dialog instead of opening login.
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // dialogOutLogin is a captured local, so the cancel button closes the dialog
                    // it was found in.
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            // Logout clears both the in-memory token and the stored token ("token_english2" too when
            // the app code is not "english"). If only one were cleared, onStart would restore the
            // other on the next start.
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    // Resetting the label makes the next tap on the avatar or name take the login
                    // branch.
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("感谢您的使用");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    if (!AppConstant.APP_CODE.equals("english")) {
                        PreferenceUtils.putString(MyApplication.context, "token_english2", "");
                    }
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    /**
     * Same flow as enterLogin, but for taps on the username label; the one difference is that
     * logout sets the description to "-" rather than "感谢您的使用".
     */
    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLogin1() {
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(OtherLoginActivity.class);
            MyApplication.access_token = "";
        } else {
            Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView tvConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvUserDesc.setText("-");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    if (!AppConstant.APP_CODE.equals("english")) {
                        PreferenceUtils.putString(MyApplication.context, "token_english2", "");
                    }
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    /**
     * With an empty token, refresh shows the logged-out labels and clears the stored token.
     * Otherwise it requests the profile, whose reply is handled in returnUserInformationInfo.
     */
    private void refresh() {
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            tvUserDesc.setText("感谢您的使用");
            PreferenceUtils.putString(MyApplication.context, "token", "");
        } else {
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            // The request carries the "token" preference, not MyApplication.access_token; onStart
            // copies the preference into memory only when the in-memory token is empty.
            map.put("app_sso_token",
                    PreferenceUtils.getString(getActivity(), "token", ""));
            ((UserPresenter) mPresenter).getUserInformationInfo(map);
            strMap = "";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //保存图片
    public String savePic(Bitmap b, boolean broadcast) {
        // A null bitmap returns "" without touching storage.
        if (null == b) {
            return "";
        }

        Date d = new Date();
        // Locale.US keeps the digits ASCII; the pattern gives a 14-digit stamp, so a broadcast
        // save is named "qrcode" plus 14 digits plus ".png".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss",
                Locale.US);
        String timestamp = sdf.format(d);
        String fileName;
        // Without broadcast the name is fixed, so each such save replaces the previous qrcode.png.
        if (broadcast) {
            fileName = "qrcode" + timestamp + ".png";
        } else {
            fileName = "qrcode.png";
        }

        // The file goes into the public DCIM directory, which is created only if the path is not
        // already a directory.
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File file = new File(filePath);
        if (!file.isDirectory()) {// 检查此路径是否存在
            try {
                file.mkdir();// 创建文件夹
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        filePath = file + "/" + fileName;
        FileOutputStream fos = null;
        // An IO failure returns "", as a missing bitmap does, and broadcasts nothing.
        try {
            fos = new FileOutputStream(filePath);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100 for this
            // format.
            b.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            return "";
        }

        // The media scanner is asked to index the file only for broadcast saves; the path is
        // returned either way.
        if (broadcast) {
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(filePath));
            intent.setData(uri);
            getActivity().sendBroadcast(intent);
        }
        return filePath;
    }

    @Override
    public void returnContactInfo(BaseDataListBean baseData) {
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean baseData) {
        // Pay switch "0" hides the VIP row, sets openVip to 0 and resets the card to the
        // non-member look. Any other value shows the row and sets openVip to 1 without touching
        // the card.
        if (baseData.getData().getPaySwitch().equals("0")) {
            // Because this reply follows a profile reply, a "0" switch overrides the VIP card that
            // returnUserInformationInfo may just have set.
            payStatus = baseData.getData().getPaySwitch();
            MyApplication.openVip = 0;
            llVip.setVisibility(View.GONE);
            ivTag.setImageResource(R.drawable.icon_mine_nomarl_user_tag);
            tvTag.setText("游客");
            ivCard.setImageResource(R.drawable.icon_mine_unvip);
        } else {
            payStatus = baseData.getData().getPaySwitch();
            llVip.setVisibility(View.VISIBLE);
            MyApplication.openVip = 1;
        }
    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseData) {

    }

    /**
     * Handles the user profile response. Code "500" clears the in-memory and the stored token, and
     * code "200" sets both the shared and local VIP flags. Any other code leaves the flags as they
     * were, but the name and channel steps below still run.
     */
    @Override
    public void returnUserInformationInfo(BaseDataListBean baseData) {
        if (baseData.getCode().equals("500")) {
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            if (!AppConstant.APP_CODE.equals("english")) {
                PreferenceUtils.putString(MyApplication.context, "token_english2", "");
            }
        } else if (baseData.getCode().equals("200")) {
            // A memberFlag of 1 gives VIP visuals and shows the expiry line; any other value gives
            // the guest visuals and hides it.
            if (baseData.getData().getMemberFlag() == 1) {//判断是否是会员
                MyApplication.isVip = 1;
                isVip = 1;
                tvUserDesc.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.drawable.icon_mine_vip_user_tag);
                tvTag.setText("VIP会员");
                ivCard.setImageResource(R.drawable.icon_mine_vip);
            } else {
                MyApplication.isVip = 0;
                isVip = 0;
                tvUserDesc.setVisibility(View.GONE);
                ivTag.setImageResource(R.drawable.icon_mine_nomarl_user_tag);
                tvTag.setText("游客");
                ivCard.setImageResource(R.drawable.icon_mine_unvip);
            }
        }

        // Name choice: a non-empty phone number first, then a non-empty user name, else the phone
        // number as it is (null or empty). If getData() throws or is null, the name and expiry
        // stay as they were and the channel step below still runs.
        try {
            if (baseData.getData().getPhonenumber() != null && !baseData.getData().getPhonenumber().equals("")) {
                tvUsername.setText(baseData.getData().getPhonenumber());
            } else {
                if (baseData.getData().getUserName() != null && !baseData.getData().getUserName().equals("")) {
                    tvUsername.setText(baseData.getData().getUserName());
                } else {
                    tvUsername.setText(baseData.getData().getPhonenumber());
                }
            }

            // The expiry text is set only while MyApplication.getOpenVip() is true.
            if (MyApplication.getOpenVip()) {
                tvUserDesc.setText("会员到期时间：" + (baseData.getData().getVipExpirationTime()));
            }
        } catch (
                Exception e) {
        }
        // -----------从meta-data获取渠道名-----------

        try {
            // The channel comes from the manifest meta-data key UMENG_CHANNEL. If the app has no
            // meta-data, metaData is null, so getString throws, the catch swallows it and no pay
            // status request is sent.
            PackageManager packageManager = getActivity().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getActivity().getPackageName(),
                    PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                return;
            }
            String channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
            if (channelName != null) {
                // The pay status request is sent only from here, so the VIP row is refreshed only
                // after a profile reply. It carries the VIP app code, the channel and the app
                // version code, and its reply goes to returnPayStatusInfo.
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("appCode", AppConstant.APP_CODE_VIP);
                map1.put("channelAbbreviation", channelName);
                map1.put("appVersionCode", AppUtils.getAppVersionCode());
                ((UserPresenter) mPresenter).getPayStatusInfo(map1);
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseData) {
    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean baseData) {
    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean baseData) {
    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseData) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean baseData) {
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseDataString) {
    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseDataString) {
    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseData) {
        // A null value keeps the previous configValue, so an earlier image address survives a
        // reply with no value.
        if (baseData.getData().getConfigValue() != null) {
            configValue = (baseData.getData().getConfigValue());
        }
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // There are three cases. A token in memory calls refresh. A stored token is first copied
        // into memory and then refreshed. With neither, refresh runs with an empty token, showing
        // the logged-out labels and clearing the preference, and the labels are then set again.
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = (PreferenceUtils.getString(MyApplication.context, "token", ""));
                refresh();
            } else {
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvUserDesc.setText("感谢您的使用");
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG under the public pictures location, then asks the media scanner
     * to index it so it appears in the gallery. The file name uses the current millisecond time,
     * so repeated saves do not overwrite each other. If the directory cannot be created, nothing
     * is written and no toast is shown; if the file cannot be written, a failure toast is shown.
     */
    private void saveImage(Bitmap bmp) {
        // 首先保存图片
        // 本地存储路径
        String sdpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "" +
                File.separator + "app";
        // A name such as "animation_" plus the current millisecond count plus ".jpg", for example
        // animation_1700000000000.jpg, under the "app" folder of the public pictures directory.
        String strFile = "animation_" + System.currentTimeMillis() + ".jpg";
        File appDir2 = new File(sdpath);
        boolean bFileExist = true;
        // mkdirs also creates any missing parent directories; bFileExist stays true when the
        // folder already exists.
        if (!appDir2.exists()) {
            bFileExist = appDir2.mkdirs();
        }
        if (bFileExist) {
            File file = new File(appDir2, strFile);
            String filePath = file.getAbsolutePath();//获取绝对路径
            try {
                OutputStream outputStream = new FileOutputStream(file);
                // JPEG at quality 100, the highest quality setting that Bitmap.compress accepts.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            } catch (Exception e) {
                Toast.makeText(getActivity(), "保存失败，请重试", Toast.LENGTH_LONG)
                        .show();
                return;
            }
            // 然后将这个图片显示到系统相册中
            galleryAddPic(filePath);
            Toast.makeText(getActivity(), "保存成功", Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Broadcasts a file URI so the media scanner indexes the image. getActivity() returns null
     * when the fragment is detached, so this needs the fragment to still be attached when the
     * Glide load completes.
     */
    private void galleryAddPic(String filePath) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f = new File(filePath);
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        getActivity().sendBroadcast(mediaScanIntent);
    }
}
