/*
 * Binds each OfficeDataBean's material name into the title view of an item_web_char_list row, with
 * no click handling. The Activity from the constructor is stored for the adapter's use. Two
 * helpers each read one video frame through MediaMetadataRetriever. Both free the retriever in
 * finally and return null when the source can't be read.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;

import java.util.HashMap;
import java.util.List;

public class WebCharListAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    public WebCharListAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_web_char_list, data);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OfficeDataBean dataBean) {
        setItemValues(helper, dataBean, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, final OfficeDataBean dataBean, final int position) {
        TextView tv_item_video_college_title = helper.getView(R.id.tv_item_video_college_title);
        // The title is the only value bound; the other row views keep their layout defaults.
        tv_item_video_college_title.setText(dataBean.getMaterialName());

    }

    /**
     * Adapter position of the holder, or NO_POSITION (-1) when it is not bound to a valid
     * position.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * 获取视频第一帧 ,视频地址
     *
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // Stays null when any exception occurs, which is how callers see a failed read.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Uses the URL overload with an empty header map; calling getFrameAtTime without a
            // time lets the retriever choose the frame.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {

        } finally {
            // Release runs on every path; an exception from release itself is dropped so the frame
            // already read is still returned.
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }

        return bitmap;
    }

    /**
     * 获取视频第一帧
     *
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String url, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Picks the header-map overload from ICE_CREAM_SANDWICH on and the plain form on older
            // releases; only RuntimeException is caught, and it leaves the result null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
        return bitmap;
    }



}
