/*
 * Connects a PlayListActivity to the views of its layout and routes their clicks to the activity.
 * The constructor looks up each required view by id under the source view, stores it in the
 * matching activity field, and attaches click handlers to the two chapter labels, the file button
 * and the back icon. Those four clickable views are kept in view1 to view4 so that unbind can
 * detach their listeners. unbind then clears every field and listener, and it must be called at
 * most once.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrilia.english_b.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

public class PlayListActivity_ViewBinding implements Unbinder {
  private PlayListActivity target;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public PlayListActivity_ViewBinding(PlayListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content layout must
    // already be set when this constructor runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayListActivity_ViewBinding(final PlayListActivity target, View source) {
    this.target = target;

    View view;
    target.rvRectangle = Utils.findRequiredViewAsType(source, R.id.rv_activity_player_rectangle, "field 'rvRectangle'", RecyclerView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_activity_player, "field 'rvList'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvTitle'", TextView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_play_list_total_collect, "field 'tvCollect'", TextView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    // One lookup serves both the field and the click handler. The description names both, so an
    // error for a missing id says which members needed it.
    view = Utils.findRequiredView(source, R.id.tv_activity_play_list_chapter_one, "field 'tvChapterOne' and method 'clickOne'");
    target.tvChapterOne = Utils.castView(view, R.id.tv_activity_play_list_chapter_one, "field 'tvChapterOne'", TextView.class);
    view1 = view;
    // The debouncing listener ignores a rapid repeat click, so clickOne is not run twice for a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOne();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activity_play_list_chapter_two, "field 'tvChapterTwo' and method 'clickTwo'");
    target.tvChapterTwo = Utils.castView(view, R.id.tv_activity_play_list_chapter_two, "field 'tvChapterTwo'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTwo();
      }
    });
    target.rlFile = Utils.findRequiredViewAsType(source, R.id.rl_activity_play_subject_file, "field 'rlFile'", RelativeLayout.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.iv_activity_play_subject_file, "field 'ivFile'", ImageView.class);
    // The download button is both stored in btnFile and wired to clickDownFile, in the same
    // pattern as the chapter labels.
    view = Utils.findRequiredView(source, R.id.btn_activity_play_subject_file, "field 'btnFile' and method 'clickDownFile'");
    target.btnFile = Utils.castView(view, R.id.btn_activity_play_subject_file, "field 'btnFile'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDownFile();
      }
    });
    // The back icon has no field, so view4 is the only reference to it and exists only so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayListActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail fast instead of writing
    // nulls into an activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRectangle = null;
    target.rvList = null;
    target.tvTitle = null;
    target.tvCollect = null;
    target.mNiceVideoPlayer = null;
    target.tvChapterOne = null;
    target.tvChapterTwo = null;
    target.rlFile = null;
    target.ivFile = null;
    target.btnFile = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // the activity reachable after unbind.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
