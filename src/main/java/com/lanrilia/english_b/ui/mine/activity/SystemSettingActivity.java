/*
 * Settings screen that shows the app version and offers logout, account deletion and a back
 * button. ButterKnife binds the fields and click handlers, and initPresenter connects the
 * presenter to this view and its model. Deletion is confirmed in a dialog and then sent through
 * mPresenter.getLoginOffMemberInfo; the reply arrives in returnLoginOffMemberInfo, which on code
 * "200" clears the saved tokens and closes the screen. Logout is handled locally in the dialog's
 * confirm handler. The other UserContract.View callbacks are left empty, because the only request
 * this screen issues is the deletion request.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanrilia.english_b.utils.AppUtils;
import com.lanrilia.english_b.utils.PreferenceUtils;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.HashMap;

/**
 * Implements the whole UserContract.View, so it must provide every callback even though only the
 * deletion reply and error tips are used.
 */
public class SystemSettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    /**
     * Views are injected by SystemSettingActivity_ViewBinding; the two account buttons are hidden
     * in initView when no one is logged in.
     */
    @BindView(R.id.btn_activity_set_out_login)
    Button btnOutLogin;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.btn_activity_set_delete_user)
    TextView btnDeleteUser;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so its results come back through the
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    //视图控件加载(第一步)
    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    //布局初始化(第二步)
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //获取版本信息
        tvVersion.setText(AppUtils.getAppVersionName());
        //判断用户是否已登录
        if (MyApplication.access_token.equals("")) {
            btnOutLogin.setVisibility(View.GONE);
            btnDeleteUser.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btn_activity_set_delete_user)
    public void clickDelete() {
        // This check is still needed although initView hides the button. A local logout empties
        // the token but leaves the button showing, so a later tap lands here and shows the toast.
        if (MyApplication.access_token.equals("")) {
            ToastUitl.showShort("获取不到用户信息，请先登录");
            return;
        }
        //判断是否退出当前账号所有登录
        Dialog dialogOutLogin = DialogUtil.showMineChangeOutLoginOffAllUser(SystemSettingActivity.this);
        dialogOutLogin.show();
        TextView btnCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView btnConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null) {
                    // Cancel only closes the dialog; no request is sent.
                    dialogOutLogin.cancel();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
                // Request body: the SSO token saved under "token", the VIP app code, and the phone
                // number saved under "username". Any missing preference is sent as an empty
                // string.
                HashMap<String, Object> mapParams = new HashMap<>();
                mapParams.put("app_sso_token", PreferenceUtils.getString(SystemSettingActivity.this, "token", ""));
                mapParams.put("appCode", AppConstant.APP_CODE_VIP);
                mapParams.put("phonenumber", PreferenceUtils.getString(MyApplication.context, "username", ""));
                // The reply is delivered later to returnLoginOffMemberInfo.
                mPresenter.getLoginOffMemberInfo(mapParams);
            }
        });
    }

    //点击退出登录事件
    @OnClick(R.id.btn_activity_set_out_login)
    public void enterLogin() {
        //判断是否退出登录
        Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(SystemSettingActivity.this);
        dialogOutLogin.show();
        TextView btnCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView btnConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOutLogin != null) {
                    dialogOutLogin.cancel();
                }
                // Logout is local only: no server call is made. It clears both the in-memory token
                // and the saved token ("token_english2" too when the app code is not "english"), and
                // leaves the screen open with its buttons still showing.
                MyApplication.access_token = "";
                PreferenceUtils.putString(MyApplication.context, "token", "");
                if (!AppConstant.APP_CODE.equals("english")) {
                    PreferenceUtils.putString(MyApplication.context, "token_english2", "");
                }
                ToastUitl.showShort("退出成功");

            }
        });
    }

    //返回退出当前页面
    @OnClick(R.id.iv_activity_login_back)
    public void back() {
        // Closes only this screen; the login state is not touched.
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are shown as a short toast and the screen stays as it is.
        ToastUitl.showShort(msg);
    }

    /**
     * No loading indicator is shown while a request is in flight.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The callbacks from here down are empty, except returnLoginOffMemberInfo; this screen never
     * starts those requests.
     */
    @Override
    public void returnChangePasswordInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean dataStringBean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnQuestionInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnContactInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnLoginOffMemberInfo(BaseDataListBean bean) {
        // The code is compared as a string. For example, "200" shows the server message, clears
        // the in-memory token and both saved tokens, and closes the screen. Any other code shows
        // the message and keeps the token, so the user can try again.
        if (bean.getCode().equals("200")) {
            ToastUitl.showShort(bean.getMsg());
            //切换登录状态(通过)
            MyApplication.access_token = "";
            PreferenceUtils.putString(MyApplication.context, "token", "");
            //删除显示信息
            PreferenceUtils.putString(MyApplication.context, "token_english2", "");
            finish();
        } else {
            ToastUitl.showShort(bean.getMsg());
        }

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnPayCountdownInfo(BaseDataListBean bean) {

    }
}
