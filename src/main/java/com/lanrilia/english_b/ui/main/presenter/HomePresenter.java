package com.lanrilia.english_b.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.HomeContract;

import java.util.Map;

/**
 * Main screen requests: the update check and the install report.
 * Each call goes to the model method of the same name; the answer goes to the view callback the
 * contract pairs with it, a failure to showErrorTip.
 */
public class HomePresenter extends HomeContract.Presenter {

    @Override
    public void getAppUpdateInfo(Map<String, Object> params) {
        // A failed update check goes to the same showErrorTip as a failed install report, so the
        // view cannot tell them apart.
        mRxManage.add(mModel.getAppUpdateInfo(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnAppUpdateInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void putApplicationInfo(Map<String, Object> params) {
        // Unlike the update check, the install report answers with a BaseWordListBean. Its
        // callback also drops the "put" prefix: returnApplicationInfo.
        mRxManage.add(mModel.putApplicationInfo(params).subscribe(new RxSubscriber<BaseWordListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseWordListBean bean) {
                mView.returnApplicationInfo(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
