/*
 * Adapter for the VIP standard-service list. For each row it inflates item_vip_introduction and
 * writes the OfficeDataBean content into one TextView. Two helpers load a video source into
 * MediaMetadataRetriever and take one frame as a Bitmap. Each releases the retriever in a finally
 * block, and on any failure returns null rather than throwing.
 */
package com.lanrilia.english_b.ui.mine.adapter;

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

/**
 * VIP标准服务适配器
 */
public class VipInfoIntroductionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Glide request settings: alpha_color is shown while loading and icon_default_more on error.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate();
    private Activity activity;

    public VipInfoIntroductionAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_vip_introduction, data);
        this.activity = activity;
    }

    //绑定数据
    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        // Passes the holder's adapter position along with the row's bean.
        setItemValues(helper, item, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, OfficeDataBean item, int i) {
        TextView tvItemVipIntroductionInfo = helper.getView(R.id.tv_item_vip_introduction_info);
        // Concatenating with "" turns the content into text: a null content is shown as "null",
        // and a non-String value appears in its string form.
        tvItemVipIntroductionInfo.setText(item.getContent()+"");
    }

    protected int getPosition(RecyclerView.ViewHolder helper) {
        return helper.getAdapterPosition();
    }

    //获取网络视频获取帧率第一帧图片
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // Stays null unless a frame is actually extracted.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            //根据url获取缩略图
            retriever.setDataSource(videoUrl, new HashMap());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {
        } finally {
            try {
                // Releases the retriever whether or not extraction succeeded; an error during
                // release is ignored too.
                retriever.release();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * 获取网络视频缩略图
     *
     * @param videoPath
     * @param width
     * @param height
     * @return
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private Bitmap createVideoThumbnail(String videoPath, int width, int height) {

        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();

        try {

            // The headers-map overload is used on ICE_CREAM_SANDWICH and later; older systems use
            // the plain path overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(videoPath, new HashMap());
            } else {
                retriever.setDataSource(videoPath);
            }

            bitmap = retriever.getFrameAtTime();

        } catch (IllegalArgumentException e) {

        } catch (RuntimeException e) {

        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {

            }
        }

        return bitmap;
    }

}
