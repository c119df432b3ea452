/*
 * Shows two lists read from the local greenDAO database: browsing history (BaseTextBean rows) in
 * rvSortRight and collected items (BaseTextCollectBean rows) in rvSortCollectRight. Each adapter
 * holds one of the Copy lists, and queryUser refills that list in place from the DaoSession and
 * then notifies the adapters. The clear button asks for confirmation, deletes every row of the
 * table chosen by thisClick, and reloads that list. Tapping a row in either list opens
 * PlayListActivity with that row's title, path and typeOne.
 */
package com.lanrilia.english_b.ui.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseTextBean;
import com.lanrilia.english_b.bean.BaseTextCollectBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.database.greenDao.db.DaoSession;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.main.adapter.HistoryCollectListAdapter;
import com.lanrilia.english_b.ui.main.adapter.HistoryListAdapter;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.widget.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：收藏 和 浏览记录
 */
public class CollectMineActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    /**
     * History list; CollectMineActivity_ViewBinding fills this field.
     */
    @BindView(R.id.rv_sort_right)
    RecyclerView rvSortRight;
    /**
     * Collection list, bound the same way.
     */
    @BindView(R.id.rv_sort_collect_right)
    RecyclerView rvSortCollectRight;
    private Context mContext;
    //linerLayoutManager
    private LinearLayoutManager mLinearLayoutManager;
    private HistoryListAdapter mAdapter;

    //linerLayoutManager
    private LinearLayoutManager mLinearLayoutManager1;
    private HistoryCollectListAdapter mAdapterCollect;
    private Dialog dialogDelete;

    //arrayList
    List<BaseTextBean> listRight = new ArrayList<>();
    /**
     * The history adapter keeps this list object, so queryUser clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old one. Row positions from
     * the adapter index into this list.
     */
    List<BaseTextBean> listRightCopy = new ArrayList<>();
    List<BaseTextCollectBean> listCollectRight = new ArrayList<>();
    /**
     * Same role for the collection adapter and its row clicks.
     */
    List<BaseTextCollectBean> listCollectRightCopy = new ArrayList<>();

    /**
     * Selects the table for the clear button and for the second load in initView. queryUser treats
     * every value other than "history" as the collection list, while the confirm handler deletes
     * nothing unless the value is "history" or "collect".
     */
    private String thisClick = "collect";

    @OnClick(R.id.tv_fragment_history_collect_clear)
    public void clickClean() {
        // The confirm dialog's own cancel and confirm views get the click handlers below.
        Dialog dialogConfirm = DialogUtil.showMineChangeDelete(this);
        dialogConfirm.show();
        TextView tvCancel = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
        TextView tvConfirm = dialogConfirm.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                if (dialogConfirm != null) {
                    // Cancel only closes the dialog; no rows are removed.
                    dialogConfirm.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // deleteAll empties the whole table for the current choice. The reload below then
                // fills the matching list from the now empty table, so the adapter falls back to
                // its empty view.
                if (thisClick.equals("history")) {//浏览记录
                    //确认 清楚浏览记录
                    ((MyApplication) getApplication())
                            .getDaoSession()
                            .getBaseTextBeanDao()
                            .deleteAll();
                } else if (thisClick.equals("collect")) { //收藏夹
                    ((MyApplication) getApplication())
                            .getDaoSession()
                            .getBaseTextCollectBeanDao()
                            .deleteAll();
                }

                //上面的删除操作完成之后，数组和UI都是要重新刷新一遍的
                //dialog操作
                //取消
                if (dialogConfirm != null) {
                    dialogConfirm.cancel();
                }
                //相关数据查询和数据刷新操作
                queryUser(thisClick);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_mine;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //初始化数据
        mContext = this;
        //数据中间
        //创建默认的线性LinearLayoutManager
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvSortRight.setLayoutManager(mLinearLayoutManager);
        // Built over listRightCopy while it is still empty; the queryUser calls below fill it.
        mAdapter = new HistoryListAdapter(R.layout.item_history_list, listRightCopy, this);
        //recyclerview绑定适配器
        rvSortRight.setAdapter(mAdapter);


        //数据中间
        //创建默认的线性LinearLayoutManager
        mLinearLayoutManager1 = new LinearLayoutManager(mContext);
        rvSortCollectRight.setLayoutManager(mLinearLayoutManager1);
        // The collection adapter uses the same row layout as the history one.
        mAdapterCollect = new HistoryCollectListAdapter(R.layout.item_history_list, listCollectRightCopy, this);
        //recyclerview绑定适配器
        rvSortCollectRight.setAdapter(mAdapterCollect);

        // Two separate empty views are inflated because one view can have only one parent;
        // rvSortRight's parent only supplies layout params, since attachToRoot is false.
        View emptyViewHistory = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, ((ViewGroup) rvSortRight.getParent()), false);
        View emptyViewCollect = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, ((ViewGroup) rvSortRight.getParent()), false);
        mAdapter.setEmptyView(emptyViewHistory);
        mAdapterCollect.setEmptyView(emptyViewCollect);

        // Must run after both adapters exist, because queryUser notifies both. Loads the history
        // list, then the one thisClick selects.
        queryUser("history");
        queryUser(thisClick);

        // position comes from the adapter, which draws listRightCopy, so it indexes that list
        // directly. The count and user extras are passed as "-".
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectMineActivity.this, PlayListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("title", listRightCopy.get(position).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listRightCopy.get(position).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });

        // Same extras as the history click, read from listCollectRightCopy.
        mAdapterCollect.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CollectMineActivity.this, PlayListActivity.class);
                intent.putExtra("type", "4");
                intent.putExtra("title", listCollectRightCopy.get(position).getTitle());
                intent.putExtra("total_user", "-");
                intent.putExtra("image_url", listCollectRightCopy.get(position).getPath());
                intent.putExtra("collect_count", "-");
                intent.putExtra("play_url", listCollectRightCopy.get(position).getTypeOne());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 查询数据
     */
    public void queryUser(String type) {
        // Example: queryUser("history") clears listRight and listRightCopy, loads all BaseTextBean
        // rows and copies them into listRightCopy. Any other string does the same for the
        // collection lists with BaseTextCollectBean.
        if (type.equals("history")) {
            listRight.clear();
            listRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            listRight.addAll(daoSession.loadAll(BaseTextBean.class));
            listRightCopy.addAll(listRight);
        } else {
            listCollectRight.clear();
            listCollectRightCopy.clear();
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
            listCollectRight.addAll(daoSession.loadAll(BaseTextCollectBean.class));
            listCollectRightCopy.addAll(listCollectRight);
        }

        // Both adapters are notified whichever list was reloaded, so both must exist before any
        // call.
        mAdapter.notifyDataSetChanged();
        mAdapterCollect.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_back)
    public void back() {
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

    }

    /**
     * OfficeContract.View callbacks for presenter results; this screen reads its lists from the
     * database instead.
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
}
