/*
 * Binds each question-bank entry to an item_question row that shows the bank name, a done/total
 * count and a progress bar. The row's start area opens a screen chosen from the login and VIP
 * state in MyApplication. convert runs for every bound row and hands off to setItemValues.
 * setItemValues looks up the views by id, fills them, and attaches a fresh click listener on each
 * bind, so a recycled row always acts on its current entry. The two frame-reading helpers use
 * MediaMetadataRetriever and run separately from binding.
 */
package com.lanrilia.english_b.ui.main.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.AnswerDetailsActivity;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class QuestionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Activity activity;

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .error(R.drawable.icon_default_more)
            .dontAnimate()
            .centerCrop();

    /**
     * Keeps the Activity so the click handler can start screens from it.
     */
    public QuestionAdapter(int layoutResId, @Nullable List<OfficeDataBean> data, Activity activity) {
        super(R.layout.item_question, data);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OfficeDataBean dataBean) {
        setItemValues(helper, dataBean, getPosition(helper));
    }

    private void setItemValues(BaseViewHolder helper, final OfficeDataBean dataBean, final int position) {
        ZzHorizontalProgressBar zzHorizontalProgressBar = helper.getView(R.id.pb_item_question_progress);

        TextView tv_item_question_title = helper.getView(R.id.tv_item_question_title);
        TextView tv_item_question_count = helper.getView(R.id.tv_item_question_count);

        LinearLayout ll_item_question_start = helper.getView(R.id.ll_item_question_start);
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        // A zero total skips the division, which in float arithmetic would give NaN for 0/0
        // instead of a percentage; the bar shows empty.
        if (dataBean.getRepoAmount() == 0) {
            zzHorizontalProgressBar.setProgress(0);
        } else {
            // The percentage goes through a US NumberFormat with at most two decimals, e.g. 3 of 8
            // gives "37.5", which Float.parseFloat reads whatever the device locale.
            String result = numberFormat.format((float) dataBean.getDoneAmount() / (float) dataBean.getRepoAmount() * 100);

            // The int cast truncates rather than rounds, so 37.5 fills 37 percent of the bar.
            zzHorizontalProgressBar.setProgress((int) Float.parseFloat(result));
        }
        // Shows the counts as done/total with the 题 suffix, for example 3/8题.
        tv_item_question_count.setText(dataBean.getDoneAmount() + "/" + dataBean.getRepoAmount() +"题");
        tv_item_question_title.setText(dataBean.getRepoName());

        // Branches are tried in order. A logged-in VIP goes straight to the answer screen with the
        // bank's repoId. An empty token opens the login screen. A logged-in non-VIP still gets the
        // answer screen when getOpenVip is false, and goes to the recharge screen when it is true.
        ll_item_question_start.setOnClickListener((View v) -> {
                    if (!MyApplication.access_token.equals("")&&MyApplication.getVip()){
                        Intent intent = new Intent(activity, AnswerDetailsActivity.class);
                        intent.putExtra("repoId", dataBean.getRepoId());
                        activity.startActivity(intent);
                    }else if (MyApplication.access_token.equals("")){
                        activity.startActivity(new Intent(activity, OtherLoginActivity.class));
                    }else if (!MyApplication.getOpenVip()){
                        Intent intent = new Intent(activity, AnswerDetailsActivity.class);
                        intent.putExtra("repoId", dataBean.getRepoId());
                        activity.startActivity(intent);
                    }else if (!MyApplication.getVip()){
                        activity.startActivity(new Intent(activity,RechargeVipActivity.class));
                    }
                }
        );
    }

    /**
     * Returns RecyclerView's adapter position, which is NO_POSITION (-1) when the holder is not
     * bound to a valid position.
     */
    protected int getPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }


    /**
     * 获取视频第一帧 ,视频地址
     *
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        // Starts as null, so a failure while reading the source makes the method return null
        // instead of throwing.
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Passes an empty header map to the URL overload; calling getFrameAtTime with no time
            // argument lets the retriever choose the frame.
            retriever.setDataSource(videoUrl, new HashMap<String, String>());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
        } catch (Exception e) {

        } finally {
            // Release sits in finally so the retriever is freed on success and failure alike; an
            // error from release is dropped and any bitmap already read is still returned.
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
            // Uses the header-map overload of setDataSource on ICE_CREAM_SANDWICH and later, and
            // the single-argument form below it; only RuntimeException is caught, and it leaves
            // the result null.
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
