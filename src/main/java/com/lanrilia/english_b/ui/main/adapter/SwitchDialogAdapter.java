/*
 * Renders a dialog grid of numbered question cells from item_dialog_question, one per entry. The
 * position passed to the constructor marks the current question, which gets a dark highlight
 * whatever its state. Every other cell is styled by the entry's questionLocationState. That
 * position has no setter, so marking a different current question needs a new adapter.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.List;

public class SwitchDialogAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    /**
     * Zero-based adapter position of the current question, compared with each row's adapter
     * position while binding.
     */
    private int position;

    public SwitchDialogAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity, int position) {
        super(R.layout.item_dialog_question, data);
        this.activity = activity;
        this.position = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OfficeDataBean dataBean) {
        setItemValues(helper, dataBean, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, final OfficeDataBean dataBean, final int position1) {
        TextView tv_item_dialog_question_number = helper.getView(R.id.tv_item_dialog_question_number);
        // Integer addition runs before string concatenation, so position 0 shows "1" and position
        // 4 shows "5".
        tv_item_dialog_question_number.setText(1 + position1 + "");
        // The current-question highlight takes priority, so that cell's state is never shown.
        if (position1 == position) {
            tv_item_dialog_question_number.setTextColor(Color.parseColor("#666666"));
            tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_black_10);
        } else {
            // State 0 gets gray text on a gray outline, 1 white text on green, and 2 white text on
            // red. Any other value sets nothing, so a recycled cell keeps the styling of the entry
            // it showed before.
            switch (dataBean.getQuestionLocationState()) {
                case 0:
                    tv_item_dialog_question_number.setTextColor(Color.parseColor("#666666"));
                    tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_gray_10_line);
                    break;
                case 1:
                    tv_item_dialog_question_number.setTextColor(Color.WHITE);
                    tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_green_10_1);
                    break;
                case 2:
                    tv_item_dialog_question_number.setTextColor(Color.WHITE);
                    tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_red_10);
                    break;
            }
        }


    }

    /**
     * Adapter position of the holder, or NO_POSITION (-1) when it is not bound to a valid
     * position.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


}
