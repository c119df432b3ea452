/*
 * Fills item_college_new rows with an article's title and publish time as received. The code
 * matches CollegeAdapter except for the layout and view ids, so a change to how articles are shown
 * usually belongs in both.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.List;

/**
 * explain:首页热点资讯列表适配器
 */
public class CollegeNewAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    public CollegeNewAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        // The layoutResId and activity arguments are ignored; the row layout is always item_college_new.
        super(R.layout.item_college_new, data);
    }

    /**
     * Called for each bound row. The two views are looked up through the holder on every bind, and
     * the server's time string is set unchanged.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean) {
        TextView tv_item_college_new_title = baseViewHolder.getView(R.id.tv_item_college_new_title);//文章标题
        TextView tv_item_college_new_time = baseViewHolder.getView(R.id.tv_item_college_new_time);//发布时间
        tv_item_college_new_title.setText(officeDataBean.getArticleTitle());
        tv_item_college_new_time.setText(officeDataBean.getAddTime());
    }
}
