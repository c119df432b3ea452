/*
 * Renders numbered exam-question cells from item_dialog_exam, with each cell's look chosen only by
 * questionLocationState. Text stays gray in every case. State 0 gets an outlined background, and
 * every other value gets the filled e2e2e2 background.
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
import com.lanrilia.english_b.bean.QuestionInfoList;

import java.util.List;

public class SwitchExamAdapter extends BaseQuickAdapter<QuestionInfoList, BaseViewHolder> {
    private Activity activity;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    private int position;

    public SwitchExamAdapter(int layoutResId, @Nullable List<QuestionInfoList> data, Activity activity, int position) {
        super(R.layout.item_dialog_exam, data);
        this.activity = activity;
        this.position = position;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QuestionInfoList questionInfoList) {
        setItemValues(helper, questionInfoList, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, final QuestionInfoList questionInfoList, final int position1) {
        TextView tv_item_dialog_question_number = helper.getView(R.id.tv_item_dialog_question_number);
        // Integer addition runs before concatenation, so adapter position 0 is labelled "1".
        tv_item_dialog_question_number.setText(1 + position1 + "");
        // Only 0 is treated specially; 1, 2 and any other state share the filled background, so
        // nonzero states are not told apart here.
        if (  questionInfoList.getQuestionLocationState()==0) {
            tv_item_dialog_question_number.setTextColor(Color.parseColor("#666666"));
            tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_gray_10_line);
        }else {
            tv_item_dialog_question_number.setTextColor(Color.parseColor("#666666"));
            tv_item_dialog_question_number.setBackgroundResource(R.drawable.bg_export_gray_10_e2e2e2);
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
