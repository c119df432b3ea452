/*
 * Shows a horizontal strip of question numbers in item_play_count cells, one per OfficeDataBean.
 * Each cell is labelled with its 1-based adapter position and styled by questionLocationState: a
 * white background with dark grey text for 0, and a green background with green text for any other
 * value.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.List;

/**
 * explain:题号横向列表适配器
 */
public class PlayCountHorizontalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {

    private Activity activity;
    private int position = 0;

    public PlayCountHorizontalAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_play_count, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OfficeDataBean officeDataBean) {
        setItemValues(baseViewHolder, officeDataBean, getPosition(baseViewHolder));
    }

    /**
     * 填充界面
     */
    private void setItemValues(BaseViewHolder baseViewHolder, OfficeDataBean dateListBean, int position) {
        TextView tv_item_play_count = baseViewHolder.getView(R.id.tv_item_play_count);
        LinearLayout ll_item_play_bg = baseViewHolder.getView(R.id.ll_item_play_bg);

        // Integer addition happens before string concatenation, so position 0 is shown as "1" and
        // position 9 as "10".
        tv_item_play_count.setText(position + 1 + "");
        // Both branches set the background and the text colour, so a recycled cell always takes on
        // the current entry's state.
        if (dateListBean.getQuestionLocationState() == 0) {
            ll_item_play_bg.setBackgroundResource(R.drawable.bg_button_white_confirm);
            tv_item_play_count.setTextColor(Color.parseColor("#333333"));
        } else {
            ll_item_play_bg.setBackgroundResource(R.drawable.bg_export_green_10_2);
            tv_item_play_count.setTextColor(Color.parseColor("#13B36E"));
        }
    }

    /**
     * 获取当前在第几项
     *
     * @param holder
     * @return
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an adapter update is
        // pending, which would make the label read "0".
        return holder.getAdapterPosition();
    }

}
