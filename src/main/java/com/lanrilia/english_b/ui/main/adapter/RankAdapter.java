/*
 * Turns each OfficeDataBean into a ranking row. The caller's layout id is used as given, and
 * convert fills three text fields from the bean for every row it binds.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.List;

/**
 * One row of the mock-exam ranking (item_rank): place, user name and score.
 */
public class RankAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    public RankAdapter(int layoutResId, @Nullable List<OfficeDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OfficeDataBean dataBean) {
        TextView tvRank = helper.getView(R.id.tv_item_rank_rank);
        TextView tvName = helper.getView(R.id.tv_item_rank_name);
        TextView tvScore = helper.getView(R.id.tv_item_rank_score);
        // Joining with "" always yields a String, so setText never takes the int overload. That
        // overload would treat the number as a string resource id.
        tvRank.setText(dataBean.getRank() + "");
        tvName.setText(dataBean.getUserName() + "");
        // A score of 85 shows as "85分".
        tvScore.setText(dataBean.getScore() + "分");
    }
}
