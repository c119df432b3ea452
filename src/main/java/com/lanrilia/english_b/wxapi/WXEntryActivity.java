/*
 * Receives the WeChat SDK's result through IWXAPIEventHandler. handleIntent runs in initView on
 * the first launch and in onNewIntent when the activity is reused, and it routes the result to
 * onResp. onResp hands a successful auth code, with the app code, to the presenter. The
 * presenter's answer returns through returnWxLoginInfo or showErrorTip, and each of those ends in
 * finish. The other UserContract.View callbacks are empty, because getWxLoginInfo is the only
 * presenter call made here.
 */
package com.lanrilia.english_b.wxapi;

import android.content.Intent;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.contract.UserContract;
import com.lanrilia.english_b.ui.mine.model.UserModel;
import com.lanrilia.english_b.ui.mine.presenter.UserPresenter;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 微信登录回调：WeChat delivers the SendAuth answer here; its code is exchanged on the server
 * for a login token, which is stored as the phone login stores it, with the account's phone number.
 */
public class WXEntryActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View, IWXAPIEventHandler {

    /**
     * Created in initView; onNewIntent uses that same instance.
     */
    private IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The app id must be the one registered with WeChat, or the SDK will not deliver results
        // to this app.
        api = WXAPIFactory.createWXAPI(this, AppConstant.APP_WX_ID, false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Any response other than a successful SendAuth ends the screen here, a share result
        // included.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // The cast relies on the COMMAND_SENDAUTH check above.
            map.put("code", ((SendAuth.Resp) resp).code);
            // The screen stays open until the presenter answers through returnWxLoginInfo or
            // showErrorTip.
            mPresenter.getWxLoginInfo(map);
        } else {
            // Refused or cancelled in WeChat.
            finish();
        }
    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean bean) {
        if (bean.getCode().equals("200")) {
            String token = bean.getData().getToken();
            // Kept in memory for the running process, and under "token" in preferences for later
            // launches.
            MyApplication.access_token = token;
            PreferenceUtils.putString(MyApplication.context, "token", token);
            if (!AppConstant.APP_CODE.equals("english")) {
                PreferenceUtils.putString(MyApplication.context, "token_english2", token);
            }
            // The account's phone number is stored as "username".
            PreferenceUtils.putString(MyApplication.context, "username", bean.getData().getPhonenumber());
            ToastUitl.showShort("登录成功");
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
        // Reached after both a "200" answer and any other code, so the screen never stays open
        // after the reply.
        finish();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Network or presenter errors close the screen after the toast, the same way a refused
        // login does.
        ToastUitl.showShort(msg);
        finish();
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {

    }
}
