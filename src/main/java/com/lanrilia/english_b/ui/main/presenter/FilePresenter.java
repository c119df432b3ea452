package com.lanrilia.english_b.ui.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.ui.main.contract.FileContract;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Upload requests. Each call goes to the model method of the same name; the answer goes to the
 * view callback of the same suffix, a failure to showErrorTip.
 */
public class FilePresenter extends FileContract.Presenter {

    /**
     * The part goes out as the caller built it. Its form field name, file name and media type all
     * come from the caller.
     */
    @Override
    public void getUpFile(MultipartBody.Part file) {
        mRxManage.add(mModel.getUpFile(file).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpFile(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * OfficePresenter has a method of the same name, which answers OfficeContract's view instead.
     */
    @Override
    public void getUpFileMap(Map<String, Object> params) {
        mRxManage.add(mModel.getUpFileMap(params).subscribe(new RxSubscriber<BaseDataListBean>(mContext, false) {
            @Override
            protected void _onNext(BaseDataListBean bean) {
                mView.returnUpFileMap(bean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
