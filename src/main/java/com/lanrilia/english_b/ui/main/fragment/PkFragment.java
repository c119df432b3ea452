/*
 * Runs the word-PK screen. It hands the fragment_pk layout id to BaseFragment and connects
 * OfficePresenter to this view and to OfficeModel. Taps on the start button reach clickStartGame
 * through PkFragment_ViewBinding. As an OfficeContract.View it is also the target for the
 * presenter's loading, error and list callbacks.
 */
package com.lanrilia.english_b.ui.main.fragment;

import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;

/**
 * Description：单词pk
 */
public class PkFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    /**
     * Resolves to "PkFragment", the simple class name.
     */
    public static final String TAG = PkFragment.class.getSimpleName();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pk;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initPresenter() {
        // Passes this view and the model to the presenter; mPresenter and mModel must already be
        // set when the base class calls this.
        mPresenter.setVM(this, mModel);
    }

    /**
     * The binding class attaches this handler to the start button with a debouncing listener.
     */
    @OnClick({R.id.btn_fragment_pk_start_one})
    public void clickStartGame() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Each of these callbacks receives one presenter result, wrapped in a bean.
     */
    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean baseDataStringBean) {

    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean baseDataStringBean) {

    }
}
