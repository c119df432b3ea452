/*
 * Binds course rows: the scene name and learner count as text, and the courseware cover loaded by
 * Glide with one shared set of request options. Unlike CollegeAdapter and CollegeNewAdapter, this
 * adapter uses the layout id the caller passes, so the caller picks the row layout. The activity
 * argument is not used.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.MyApplication;

import java.util.List;

/**
 * explain:课程列表（课件封面、课程名、学习人数）
 */
public class CollegeMoreAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    /**
     * Shared by every row: the alpha_color placeholder shows while loading, icon_default_more on
     * failure, no fade-in, centre-cropped to fill the view, and memory caching stays on.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .centerCrop();

    public CollegeMoreAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean) {
        baseViewHolder.setText(R.id.tv_item_more_word_title, officeDataBean.getScenesName());
        // The count is joined to the text, so a value of 120 shows as "120学习".
        baseViewHolder.setText(R.id.tv_item_more_word_count, officeDataBean.getScenesLearns() + "学习");
        ImageView iv_item_more_word = baseViewHolder.getView(R.id.iv_item_more_word);
        // Uses the application context rather than the row's activity, so the request is not tied
        // to an activity's lifecycle. thumbnail(0.5f) first shows the same image at half size
        // while the full one loads.
        Glide.with(MyApplication.context)
                .load(officeDataBean.getCoursewareCover())
                .thumbnail(0.5f)
                .apply(options)
                .into(iv_item_more_word);
    }
}
