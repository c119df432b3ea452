/*
 * Feedback screen: clickCommit sends the trimmed text, the app code and the login token through
 * the UserPresenter. returnQuestionInfo then either thanks the user and closes, or shows the
 * server's message. Request errors arrive as a toast through showErrorTip, and every other
 * contract callback is ignored.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.widget.EditText;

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
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

/**
 * 问题反馈：the user writes feedback and sends it to the server.
 */
public class QuestionActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.et_activity_question_content)
    EditText etContent;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.btn_activity_question_commit)
    public void clickCommit() {
        // Whitespace-only input counts as empty, and nothing is sent.
        if (etContent.getText().toString().trim().equals("")) {
            ToastUitl.showShort("请输入反馈内容");
        } else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // access_token is the value LoginActivity stores after a successful login. It is sent
            // here as app_sso_token as it stands, without any check.
            map.put("app_sso_token", MyApplication.access_token);
            map.put("content", etContent.getText().toString().trim());
            mPresenter.getQuestionInfo(map);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initPresenter() {
        // Links the presenter with this view and mModel; this has to happen before clickCommit can
        // call getQuestionInfo.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void returnQuestionInfo(BaseDataListBean bean) {
        // A "200" code means the feedback was accepted, so the screen closes and the typed text is
        // gone. On any other code the text stays for another attempt.
        if (bean.getCode().equals("200")) {
            ToastUitl.showShort("提交成功，感谢您的反馈");
            finish();
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
    }

    /**
     * Empty, so nothing shows that a submit is in progress while the request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    /**
     * Required by UserContract.View but unused, since this screen sends only the feedback request.
     */
    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnWxLoginInfo(BaseDataListBean bean) {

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
