/*
 * Shows a download screen whose button copies an address to the clipboard. initView loads a
 * drawable into ivSystem and asks the presenter for the config value stored under
 * "app.english_b.url". The presenter's answer comes back through returnUpFileMap, which stores it
 * in configValue for downFile to copy. Until that answer arrives, configValue is still null. The
 * login and VIP checks in downFile decide whether the user gets the copy, the login screen or the
 * recharge screen.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.contract.FileContract;
import com.lanrilia.english_b.ui.main.model.FileModel;
import com.lanrilia.english_b.ui.main.presenter.FilePresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

public class NewFileSystemActivity extends BaseActivity<FilePresenter, FileModel> implements FileContract.View {

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, so that its results are delivered back
        // to returnUpFileMap and showErrorTip.
        mPresenter.setVM(this, mModel);
    }
    @BindView(R.id.iv_new_file_down_system)
    ImageView ivSystem;

    /**
     * Keeps the image in the memory cache, turns off the fade-in, shows a transparent-colour
     * placeholder while loading and scales the image to fit inside the view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    private String configValue;

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }
    @OnClick(R.id.tv_new_file_down_system)
    public void downFile(){
        // Token set and VIP → copy; token empty → login screen; token set, not VIP and VIP gating
        // off (getOpenVip false) → copy anyway; otherwise → recharge screen. The last branch is
        // reached only with a token and getVip false, so its condition holds whenever it is
        // reached.
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the pasted text is configValue.
            cmb.setPrimaryClip(ClipData.newPlainText("Label", configValue));
            ToastUitl.showLong("复制下载地址，在电脑端打开安装即可使用。");
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(NewFileSystemActivity.this, OtherLoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            //复制地址
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", configValue));
            ToastUitl.showLong("复制下载地址，在电脑端打开安装即可使用。");
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(NewFileSystemActivity.this, RechargeVipActivity.class));
        }

    }
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        Glide.with(MyApplication.context)
                .load(R.drawable.icon_file_system)
                .thumbnail(0.5f)
                .apply(options)
                .into(ivSystem);
        // The request pairs the app code with the config key, and the reply is handled in
        // returnUpFileMap.
        HashMap<String, Object> mapI = new HashMap<>();
        mapI.put("appCode", AppConstant.APP_CODE);
        mapI.put("configKey","app.english_b.url");
        mPresenter.getUpFileMap(mapI);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors reported by the presenter surface as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnUpFile(BaseDataListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {
        // A null config value leaves any previously stored configValue unchanged.
        if (bean.getData().getConfigValue() != null){
            configValue = bean.getData().getConfigValue();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_file_system;
    }
}
