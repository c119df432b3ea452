/*
 * Supplies the pager's pages as fragments, and each page shows one drawable from IMAGES loaded
 * through Glide. The last page also has a button that opens MainActivity and finishes the host
 * activity. That activity is held in a static field set through setForActivity, which must happen
 * before the button is clicked. The static sum gives Circle the page count, so the dots match the
 * pages.
 */
package com.lanrilia.english_b.ui.main.viewpage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.activity.MainActivity;

/**
 *     自定义适配器
 */
public class MyPagerAdapter extends FragmentPagerAdapter {

    /**
     * Static so the static nested MyFragment can reach it; all adapter instances share it, and the
     * last setForActivity call wins.
     */
    private static Activity activity;

    private final static int[] IMAGES = new int[] {
                    R.drawable.icon_back
            };

    /**
     * Circle reads this when it is built, so it must reflect the real number of pages.
     */
    public static int sum = IMAGES.length;

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setForActivity(Activity activity){
        // Writes the shared static field even though it is reached through this.
        this.activity = activity;
    }

    public Activity getForActivity(){
        return activity;
    }
    @Override
    public int getCount() {
        return IMAGES.length;
    }

    /**
     * Builds a fresh fragment for a position when the pager needs that page; the position decides
     * which image is shown and whether the button appears.
     */
    @Override
    public Fragment getItem(int position) {
        //用fragment进行加载，每个界面传入不同的位置
        return MyFragment.newInstance(position);
    }

    /**
     * 定义一个静态fragment类，用于每一页的布局
     */
    public static class MyFragment extends Fragment {

        /**
         * Index into IMAGES, set only through newInstance.
         */
        private int mBaseIndex;
        /**
         * Glide settings shared by both page layouts: memory cache stays on, there is no fade-in,
         * a transparent colour is used as placeholder, and the image is centre-cropped.
         */
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .dontAnimate()
                .placeholder(R.color.alpha_color)
                .centerCrop();
        static MyFragment newInstance(int position){
            MyFragment myFragment = new MyFragment();
            myFragment.setBaseIndex(position);
            return myFragment;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Only the final index gets the button layout. With IMAGES holding one entry, index 0
            // is the last page, so the only page is the button page.
            if(getBaseIndex() == IMAGES.length - 1){
                return initForButton(inflater);
            }else{
                return showImages(inflater);
            }

        }
        public void setBaseIndex(int baseIndex){
            this.mBaseIndex = baseIndex;
        }

        public int getBaseIndex(){
            return this.mBaseIndex;
        }

        public View initForButton(LayoutInflater inflater){
            View view = inflater.inflate(R.layout.item_two, null);
            Button button = view.findViewById(R.id.button);
            ImageView imageView = view.findViewById(R.id.imageView);
            Glide.with(MyApplication.context)
                    .load(IMAGES[getBaseIndex()])
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the static activity, so setForActivity must have been called before
                    // this click.
                    Intent intent = new Intent(activity, MainActivity.class);
                    startActivity(intent);
                    // Finishing the host after starting MainActivity means Back does not return to
                    // these pages.
                    activity.finish();
                }
            });
            return view;
        }

        /**
         * Layout for every page except the last: the image alone, with no button.
         */
        public View showImages(LayoutInflater inflater){
            View view = inflater.inflate(R.layout.item_one, null);
            ImageView imageView = view.findViewById(R.id.imageView);
            Glide.with(MyApplication.context)
                    .load(IMAGES[getBaseIndex()])
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(imageView);
            return view;
        }
    }
}
