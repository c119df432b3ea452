/*
 * Binds each OfficeDataBean to an item_college row showing the article title and its publish time,
 * both exactly as the server sent them. BaseQuickAdapter calls convert once per row it binds, so
 * what the rows show is always the data list passed to the constructor.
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
 * explain:作文列表适配器
 */
public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    public CollegeAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        // The layoutResId and activity arguments are ignored; the row layout is always item_college.
        super(R.layout.item_college, data);
    }

    /**
     * Runs for every row as it is bound or rebound. The views are looked up through the holder
     * each time, and the time string is shown with no parsing or formatting.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean) {
        TextView tv_item_college_title = baseViewHolder.getView(R.id.tv_item_college_title);//文章标题
        TextView tv_item_college_time = baseViewHolder.getView(R.id.tv_item_college_time);//发布时间
        tv_item_college_title.setText(officeDataBean.getArticleTitle());
        tv_item_college_time.setText(officeDataBean.getAddTime());
    }
}
