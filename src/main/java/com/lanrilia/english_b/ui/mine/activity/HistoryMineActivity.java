/*
 * Lists the user's watch history from the server as one flat list and lets the user select rows
 * and delete them. initView builds the list, wires the edit, delete and back buttons, then calls
 * refresh. returnHistoryListInfo rebuilds listData from the per-day groups. deleteChecked sends
 * the selected ids, and returnDeleteHistoryInfo reloads after a "200" code. listData is the list
 * handed to HistoryListAdapter, and every change to it is followed by a notify call.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.MaterialDateList;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.HistoryListAdapter;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 观看历史：服务器上按天分组的观看记录，编辑时可多选删除
 */
public class HistoryMineActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View, HistoryListAdapter.OnClickActivityCheck {

    private TextView tvEdit;
    private TextView tvDelete;
    private HistoryListAdapter mAdapter;
    /**
     * Cleared and refilled in place rather than replaced, because the adapter was given this
     * object in initView.
     */
    private List<MaterialDateList> listData = new ArrayList<>();
    /**
     * In edit mode every row shows its check box (localState 2 unselected, 1 selected); otherwise
     * the boxes are hidden (localState 0).
     */
    private boolean editState = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_mine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvEdit = findViewById(R.id.tv_activity_history_edit);
        tvDelete = findViewById(R.id.tv_activity_history_delete);
        RecyclerView rvHistory = findViewById(R.id.rv_activity_history);
        rvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryListAdapter(R.layout.item_history_list, listData, this, this);
        rvHistory.setAdapter(mAdapter);
        // Shown while listData is empty, for example before the first answer arrives or after
        // every record is deleted.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvHistory.getParent(), false));

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling rewrites every row's state, so any selection is dropped. With 3 rows
                // and one selected, tapping "完成" sets all three to 0; entering edit again sets all
                // three to 2.
                editState = !editState;
                for (int i = 0; i < listData.size(); i++) {
                    listData.get(i).setLocalState(editState ? 2 : 0);
                }
                tvEdit.setText(editState ? "完成" : "编辑");
                tvDelete.setVisibility(editState ? View.VISIBLE : View.GONE);
                // The whole list is redrawn because every row's check box visibility changed.
                mAdapter.notifyDataSetChanged();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        // Loads once when the screen opens; after that, a reload happens only after a successful
        // delete.
        refresh();
    }

    /**
     * Each request carries the app code and the login token, read from MyApplication at call time,
     * so a changed token is used on the next refresh.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getHistoryListInfo(map);
    }

    /**
     * Sends the ids of the selected rows, joined by commas, to the server.
     */
    private void deleteChecked() {
        // Only rows in state 1 add an id, and a comma goes before every id but the first.
        // Selecting ids 12, 15 and 20 gives "12,15,20". With nothing selected, an empty string is
        // sent.
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < listData.size(); i++) {
            if (listData.get(i).getLocalState() == 1) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(listData.get(i).getMaterialHistoryId());
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("materialHistoryId", ids.toString());
        mPresenter.getDeleteHistoryInfo(map);
    }

    @Override
    public void checkHistory(int position, int isChecked) {
        // The adapter has already stored the new state; redraw the row's check box.
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Each element of data is one day (timePeriod) holding that day's rows; they are shown in
     * order, one after another.
     */
    @Override
    public void returnHistoryListInfo(BaseWordListBean mBean) {
        // Clearing first makes a reload replace the list instead of appending to it.
        listData.clear();
        if (mBean.getData() != null) {
            for (OfficeDataBean day : mBean.getData()) {
                // A null data list, or a day with a null row list, is skipped, so an empty answer
                // ends with an empty list and the empty view.
                if (day.getMaterialDateList() != null) {
                    for (MaterialDateList row : day.getMaterialDateList()) {
                        // New rows take the current mode's state, so a reload during edit mode
                        // shows every box unselected.
                        row.setLocalState(editState ? 2 : 0);
                        listData.add(row);
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean mBean) {
        // The server's message is shown whatever the code. Only "200" triggers a reload, and only
        // that reload removes the deleted rows. The screen stays in edit mode, so the reloaded
        // rows come back unselected.
        ToastUitl.showShort(mBean.getMsg());
        if (mBean.getCode().equals("200")) {
            refresh();
        }
    }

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
     * These OfficeContract callbacks are left empty because this screen sends only the history
     * list and delete requests.
     */
    @Override
    public void returnOfficeList(BaseWordListBean mBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean mBean) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean mBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean mBean) {

    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean mBean) {

    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean mBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean mBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean mBean) {

    }
}
