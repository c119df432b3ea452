/*
 * Binds BaseTextBean entries into item_play_bill_history cells: the title goes into the text view,
 * and the path is handed to Glide to fill the image. The class also holds two
 * MediaMetadataRetriever helpers that read one frame from a video and return null on any caught
 * failure. The binding code shown here calls neither helper.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseTextBean;
import com.lanrilia.english_b.global.MyApplication;

import java.util.HashMap;
import java.util.List;

public class PhotoPlayBillHistoryAdapter extends BaseQuickAdapter<BaseTextBean, BaseViewHolder> {

    /**
     * One options object for every cell: a transparent colour while loading, the default icon when
     * loading fails, and center crop.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();
    private Activity activity;

    public PhotoPlayBillHistoryAdapter(int layoutResId, @Nullable List<BaseTextBean> data, Activity activity) {
        super(R.layout.item_play_bill_history, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BaseTextBean officeDataBean) {
        setItemValues(baseViewHolder, officeDataBean, getPosition(baseViewHolder));
    }

    /**
     * 填充界面
     *
     * @param document
     */
    private void setItemValues(BaseViewHolder baseViewHolder, BaseTextBean document, int position) {
        ImageView iv_item_word_video = baseViewHolder.getView(R.id.iv_item_word_video);
        TextView tv_item_video_college_title = baseViewHolder.getView(R.id.tv_item_video_college_title);//单词名称

        tv_item_video_college_title.setText(document.getTitle());
        String url = document.getPath();//视频地址
        // The half-size thumbnail request appears first, then is replaced by the full image.
        Glide.with(MyApplication.context).load(url)
                .thumbnail(0.5f)//加载缩略图
                .apply(options)
                .into(iv_item_word_video);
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
     * 根据网络视频url获取视频帧
     *
     * @param url 视频url
     * @return 视频帧，失败时为null
     */
    public Bitmap getNetVideoBitmap(String url) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passing a header map selects the overload that accepts a network URL; the map is
            // empty, so no headers are added. The call blocks while the source is opened, so it
            // should not run on the main thread.
            retriever.setDataSource(url, new HashMap());
            // The no-argument getFrameAtTime lets the retriever pick a representative frame.
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Placed in finally so the retriever's native resources are freed on success and
                // on failure alike; a failing release is swallowed.
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * 获取视频文件截图
     *
     * @param path   视频文件的路径
     * @return 视频帧，失败时为null
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String path, int width, int height) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The SDK check picks the header overload on API 14 or later and the plain path
            // overload below that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(path, new HashMap());
            } else {
                retriever.setDataSource(path);
            }
            // An unreadable or corrupt source raises a RuntimeException such as
            // IllegalArgumentException, which is caught, leaving bitmap null.
            bitmap = retriever.getFrameAtTime();
        } catch (RuntimeException ex) {
            // Assume this is a corrupt video file.
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
                // Ignore failures while cleaning up.
            }
        }
        return bitmap;
    }
}
