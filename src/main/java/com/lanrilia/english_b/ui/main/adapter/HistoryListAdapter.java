/*
 * Binds offline history entries of type MaterialDateList into item_history_list rows through
 * BaseQuickAdapter, whose convert call passes each row's adapter position into setItemValues. Each
 * row shows the title, the watched percentage, a cover loaded with Glide, and a selection icon
 * driven by the entry's localState. The list given to the constructor is also kept in dataList, so
 * tap handlers write selection state into it and rows can compare themselves with their
 * neighbours. A tap on the check icon reports the position and the new state to
 * OnClickActivityCheck.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.MaterialDateList;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * explain:离线历史列表
 */
public class HistoryListAdapter extends BaseQuickAdapter<MaterialDateList, BaseViewHolder> {

    private final List<MaterialDateList> dataList;
    /**
     * Shared by every row: a transparent colour while loading, the default icon if the cover
     * fails, center crop, and no cross-fade.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();
    private Activity activity;
    private OnClickActivityCheck onClickActivityCheck;

    public HistoryListAdapter(int layoutResId, @Nullable List<MaterialDateList> data, Activity activity, OnClickActivityCheck onClickActivityCheck) {
        super(R.layout.item_history_list, data);
        this.activity = activity;
        this.onClickActivityCheck = onClickActivityCheck;
        this.dataList = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MaterialDateList officeDataBean) {
        // The holder's position is used because the time label and the click handler look entries
        // up in dataList by index.
        setItemValues(baseViewHolder, officeDataBean, getPosition(baseViewHolder));
    }

    /**
     * 填充界面
     *
     * @param document
     */
    private void setItemValues(BaseViewHolder baseViewHolder, MaterialDateList document, int position) {
        ImageView iv_history_list_check = baseViewHolder.getView(R.id.iv_history_list_check);//是否选择
        ImageView iv_history_list_head = baseViewHolder.getView(R.id.iv_history_list_head);//视频封面
        ImageView iv_history_list_item = baseViewHolder.getView(R.id.iv_history_list_item);//开通会员入口
        TextView tv_history_list_title = baseViewHolder.getView(R.id.tv_history_list_title);//视频名称
        TextView tv_history_list_progress = baseViewHolder.getView(R.id.tv_history_list_progress);//观看进度
        TextView tv_history_list_time = baseViewHolder.getView(R.id.tv_history_list_time);//时间

        // Only the first row can show the membership entry, and only when getOpenVip is true and
        // getVip is false; open true with vip false gives VISIBLE, and every other combination
        // gives GONE.
        if (position == 0) {
            if (!MyApplication.getOpenVip() || MyApplication.getVip()) {
                iv_history_list_item.setVisibility(View.GONE);
            } else {
                iv_history_list_item.setVisibility(View.VISIBLE);
            }
        } else {
            iv_history_list_item.setVisibility(View.GONE);
        }

        // The time label appears only on rows that are neither first nor last and whose name
        // equals the previous row's. With five entries, position 3 passes (4 > 3) but position 4
        // fails; names "A" then "A" show it, while "A" then "B" hide it.
        if (position > 0 && dataList.size() - 1 > position) {
            String baseName = dataList.get(position).getMaterialName();
            String prevName = dataList.get(position - 1).getMaterialName();
            if (baseName.equals(prevName)) {
                tv_history_list_time.setVisibility(View.VISIBLE);
            } else {
                tv_history_list_time.setVisibility(View.GONE);
            }
        } else {
            tv_history_list_time.setVisibility(View.GONE);
        }
        tv_history_list_title.setText(document.getMaterialName());
        // playTime is shown as a percentage, so 45 becomes 已观看45%.
        tv_history_list_progress.setText("已观看" + document.getPlayTime() + "%");

        // localState 0 hides the icon, 1 shows the selected image and 2 shows the unselected one;
        // any other value changes nothing here.
        if (document.getLocalState() == 0) {
            iv_history_list_check.setVisibility(View.GONE);
        } else {
            if (document.getLocalState() == 1) {
                iv_history_list_check.setVisibility(View.VISIBLE);
                iv_history_list_check.setImageResource(R.drawable.icon_history_select);
            } else if (document.getLocalState() == 2) {
                iv_history_list_check.setVisibility(View.VISIBLE);
                iv_history_list_check.setImageResource(R.drawable.icon_history_unselect);
            }
        }

        // Tapping toggles the state: 0 or 2 becomes 1, and 1 becomes 2. Only the model in dataList
        // changes here, at the index captured at bind time, so the icon keeps its old image until
        // the row is bound again.
        iv_history_list_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (document.getLocalState() == 0 || document.getLocalState() == 2) {
                    dataList.get(position).setLocalState(1);
                    onClickActivityCheck.checkHistory(position, 1);
                } else {
                    dataList.get(position).setLocalState(2);
                    onClickActivityCheck.checkHistory(position, 2);
                }
            }
        });
        String avatar = document.getMaterialCover();
        // thumbnail(0.5f) first shows a half-size version of the cover while the full image loads.
        Glide.with(MyApplication.context)
                .load(avatar)
                .thumbnail(0.5f)//加载缩略图
                .apply(options)
                .into(iv_history_list_head);
        iv_history_list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the membership recharge screen from the hosting activity.
                activity.startActivity(new Intent(activity, RechargeVipActivity.class));
            }
        });
    }

    /**
     * Returns the kept list, including any localState values changed by taps.
     */
    public List<MaterialDateList> getListData() {
        return dataList;
    }

    /**
     * 获取当前在第几项
     *
     * @param holder
     * @return
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * 日期转换字符串
     */
    public String getDateToString(long time, String page) {
        // Formats epoch milliseconds with the pattern in page, using the default locale and time
        // zone; for example, page "yyyy-MM-dd" gives a plain date. An invalid pattern throws
        // IllegalArgumentException.
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(page);
        return sf.format(d);
    }

    //数据选择接口
    public interface OnClickActivityCheck {
        /**
         * isChecked is 1 when the entry has just been selected and 2 when it has just been
         * unselected.
         */
        void checkHistory(int position, int isChecked);
    }
}
