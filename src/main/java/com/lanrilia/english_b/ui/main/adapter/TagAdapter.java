/*
 * A BaseAdapter for the com.hhl.library tag layout that shows each item as a text tag. An item is
 * either a raw String or an OfficeDataBean shown as name(count). The list starts empty and changes
 * only through onlyAddAll and clearAndAddAll, and each call notifies the view once.
 * isSelectedPosition returns false for every position, so no tag starts selected.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hhl.library.OnInitSelectedPosition;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<T> mDataList;

    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView tv_tag = (TextView)contentView.findViewById(R.id.tv_tag);
        T t = mDataList.get(position);
        // A bean named Reading with amount 12 shows "Reading(12)"; an item of any other type
        // leaves the text as tag_item defines it.
        if (t instanceof String){
            tv_tag.setText((String) t);
        }else if (t instanceof OfficeDataBean){
            OfficeDataBean o = (OfficeDataBean)t;
            tv_tag.setText(o.getRepoName()+"(" +o.getRepoAmount()+")");
        }
        return contentView;
    }

    public void onlyAddAll(List<T> data) {
        mDataList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears first, then delegates to onlyAddAll, so the view is notified once with the new
     * contents.
     */
    public void clearAndAddAll(List<T> data) {
        mDataList.clear();
        onlyAddAll(data);
    }
}
