/*
 * Binds BaseLanguageInfo entries into item_language_list rows: name and description text, an icon
 * loaded from a drawable resource id, and a highlight for the chosen language. A row looks
 * selected for any state other than 0, with the orange background and the confirm mark shown.
 * State 0 gives the plain background with the mark hidden. This adapter sets no click handling on
 * the rows.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseLanguageInfo;
import com.lanrilia.english_b.global.MyApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * explain:语言列表
 */
public class LanguageListAdapter extends BaseQuickAdapter<BaseLanguageInfo, BaseViewHolder> {

    /**
     * No error drawable is set, and fitCenter keeps the whole icon visible inside its view.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();
    private Activity activity;

    public LanguageListAdapter(int layoutResId, @Nullable List<BaseLanguageInfo> data, Activity activity) {
        super(R.layout.item_language_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseLanguageInfo officeDataBean) {
        setItemValues(baseViewHolder, officeDataBean, getPosition(baseViewHolder));
    }

    /**
     * 填充界面
     *
     * @param document
     */
    private void setItemValues(BaseViewHolder baseViewHolder, BaseLanguageInfo document, int position) {
        baseViewHolder.setText(R.id.tv_item_language_name, document.getName());
        baseViewHolder.setText(R.id.tv_item_language_desc, document.getDesc());
        ImageView iv_item_language = baseViewHolder.getView(R.id.iv_item_language);
        ImageView iv_item_language_confirm = baseViewHolder.getView(R.id.iv_item_language_confirm);
        LinearLayout rl_item_language_bg = baseViewHolder.getView(R.id.rl_item_language_bg);

        // Both branches set the visibility and the background, so a recycled row never keeps the
        // look of the item it showed before.
        if (document.getState() == 0) {
            iv_item_language_confirm.setVisibility(View.GONE);
            rl_item_language_bg.setBackgroundResource(R.drawable.bg_home_trans_text);
        } else {
            iv_item_language_confirm.setVisibility(View.VISIBLE);
            rl_item_language_bg.setBackgroundResource(R.drawable.bg_home_trans_text_orange);
        }
        // getImagePath must hold a decimal resource id, such as the string form of an R.drawable
        // value, because Integer.valueOf throws NumberFormatException for anything else. Glide
        // treats the resulting Integer model as an Android resource id.
        Glide.with(MyApplication.context).load(Integer.valueOf(document.getImagePath()))
                .thumbnail(0.5f)//加载缩略图
                .apply(options)
                .listener(new RequestListener<Drawable>() {
                    // Returning false from both callbacks lets Glide continue with its normal
                    // handling of the result.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(iv_item_language);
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
        // Formats epoch milliseconds with the pattern page in the default locale and time zone; a
        // bad pattern throws IllegalArgumentException.
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat(page);
        return sf.format(d);
    }
}
