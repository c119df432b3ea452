/*
 * Plays the lesson videos of one scene and lets the user download each lesson's courseware file.
 * initView reads the starting video URL and scene code from the intent and starts the player. It
 * also asks the presenter for the scene's lesson list and its list of related scenes. The answers
 * come back through returnImageList and returnOfficeBottomList, which refill the two lists the
 * adapters display. Tapping a lesson swaps the player source and the courseware link, and tapping
 * a scene reloads both lists. Lifecycle callbacks suspend, release or resume the shared player,
 * and leaving by back sends a play-history record.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.LoadingDialog;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.CollegeMoreAdapter;
import com.lanrilia.english_b.ui.main.adapter.PlayCountHorizontalAdapter;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.utils.down.DownloadUtil;
import com.lanrilia.english_b.utils.key.HomeKeyWatcher;
import com.lanrilia.english_b.utils.share.Share2;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the View side of the office contract. Requests go out from initView and the click
 * handlers, and the presenter answers through the return* callbacks; only returnOfficeBottomList
 * and returnImageList change the screen.
 */
public class PlayListActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;
    @BindView(R.id.tv_play_title)
    TextView tvTitle;
    @BindView(R.id.tv_activity_play_list_chapter_one)
    TextView tvChapterOne;
    @BindView(R.id.tv_activity_play_list_chapter_two)
    TextView tvChapterTwo;
    @BindView(R.id.rl_activity_play_subject_file)
    RelativeLayout rlFile;
    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;
    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;
    @BindView(R.id.iv_activity_play_subject_file)
    ImageView ivFile;
    @BindView(R.id.btn_activity_play_subject_file)
    Button btnFile;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    private CollegeMoreAdapter mAdapter;
    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * The home-key watcher sets this, and onRestart clears it. onStop reads it to choose between
     * suspending the player after a home press, so playback can resume, and releasing it on any
     * other stop.
     */
    private boolean pressedHome;

    /**
     * Switches the tab pair to the courseware view: highlights the second tab, greys the first and
     * shows the file panel in place of the list. clickOne does the reverse, so only one of rlFile
     * and rvList is visible after either call.
     */
    @OnClick(R.id.tv_activity_play_list_chapter_two)
    public void clickTwo() {
        tvChapterTwo.setTextColor(getResources().getColor(R.color.main_color));
        tvChapterOne.setTextColor(Color.parseColor("#333333"));
        rlFile.setVisibility(View.VISIBLE);
        rvList.setVisibility(View.GONE);

    }

    @OnClick(R.id.tv_activity_play_list_chapter_one)
    public void clickOne() {
        tvChapterOne.setTextColor(getResources().getColor(R.color.main_color));
        tvChapterTwo.setTextColor(Color.parseColor("#333333"));
        rvList.setVisibility(View.VISIBLE);
        rlFile.setVisibility(View.GONE);

    }


    @OnClick(R.id.btn_activity_play_subject_file)
    public void clickDownFile() {
        // downUrl stays null until returnImageList or a lesson tap sets it, so the button does
        // nothing before lessons load.
        if (TextUtils.isEmpty(downUrl)) {//课件未加载
            return;
        }
        // Saving to the shared Download folder needs WRITE_EXTERNAL_STORAGE, so the download only
        // starts inside the granted callback. The loading dialog opens right after the download is
        // queued, and the success and failure handlers both cancel it.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // The file extension is taken from the last dot of downUrl. For example,
                // ".../x/notes.pdf" gives ".pdf", so a title of "Unit1" saves as "Download/Unit1.pdf".
                downFile(downUrl,Environment.getExternalStorageDirectory() + "/Download/" + tvTitle.getText().toString() + downUrl.substring(downUrl.lastIndexOf(".")),
                        title + downUrl.substring(downUrl.lastIndexOf(".")));
                // The saved path uses the on-screen title, while the file name handed to
                // DownloadUtil uses the title field; they differ once a lesson tap has changed
                // tvTitle.
                LoadingDialog.showDialogForLoading(PlayListActivity.this,"正在下载",false);
            }
            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                ToastUitl.showShort("请允许权限后重试");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null);

    }

    /**
     * Each DownloadUtil callback posts its work through runOnUiThread, so the dialog, toasts and
     * broadcasts are touched only on the main thread.
     */
    private void downFile(String url,String saveFilePath,String fileName) {
        DownloadUtil.get().download(this, url,saveFilePath, fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.cancelDialogForLoading();
                        File file = new File(saveFilePath);
                        // Tells the media scanner about the new file so other apps can list it
                        // without a full rescan.
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        intent.setData(Uri.fromFile(file));
                        sendBroadcast(intent);
                        Toast.makeText(PlayListActivity.this, "下载成功" + saveFilePath, Toast.LENGTH_SHORT).show();
                        if (saveFilePath != null && ! saveFilePath.equals("")){
                            // The share Uri comes from the FileProvider registered under the
                            // package name plus ".fileprovider". getUriForFile throws
                            // IllegalArgumentException if the path lies outside that provider's
                            // configured roots.
                            Uri shareUri = FileProvider.getUriForFile(PlayListActivity.this, getPackageName() + ".fileprovider", new File(saveFilePath));
                            new Share2.Builder(PlayListActivity.this)
                                    .setContentType("application/*")
                                    .setShareFileUri(shareUri)
                                    .build()
                                    .shareBySystem();
                        }else {
                            ToastUitl.showShort("没有导出任何文件或者导出失败");
                        }
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUitl.showShort("下载了百分之" + progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(PlayListActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
            }
        });
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this activity as its view and to the model, so responses
        // arrive in the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    /**
     * Entries of the vertical scene list. CollegeMoreAdapter holds this same list object, so it is
     * only cleared and refilled in place and never reassigned.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    /**
     * Lessons of the current scene in the horizontal list, also shared with its adapter. Each
     * item's questionLocationState marks selection: 1 for the selected lesson and 0 for every
     * other.
     */
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();

    private PlayCountHorizontalAdapter mAdapterRectangle;
    private String collectCount;
    private String totalUser;
    /**
     * Id of the lesson last made current. It goes into the play record and into the history sent
     * on back, and stays 0 until a lesson list arrives.
     */
    private int thisMaterialId;
    /**
     * An empty value means no video has been chosen yet. returnImageList then plays the first
     * lesson, which is why a scene switch clears it.
     */
    private String playUrl;
    private String title;
    private String type;
    private String imageUrl;
    private String downUrl;

    @Override
    public void initView() {
        // finish() only schedules closing, so the rest of initView still runs for this instance.
        if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(this, OtherLoginActivity.class));
            finish();
        }
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);

        type = getIntent().getStringExtra("type");
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");
        // Every intent extra is optional. A null count or title leaves the laid-out text, and
        // title and playUrl become empty so the later string joins and equals calls never meet
        // null.
        if (collectCount != null) {
            tvCollect.setText("最近在学：" + collectCount + "人");
        }

        if (title == null) {
            title = "";
        } else {
            tvTitle.setText(title);
        }

        if (playUrl == null) {
            playUrl = "";
        }

        // Both requests use the same two keys but get separate maps. Without a type, neither list
        // is requested and only the passed URL plays.
        if (type != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("scenesAbbreviation", type);
            mPresenter.getImageList(map);

            HashMap<String, Object> map2 = new HashMap<>();
            map2.put("appCode", AppConstant.APP_CODE);
            map2.put("scenesAbbreviation", type);
            mPresenter.getOfficeBottomList(map2);
        }

        // The watcher marks a home press so onStop can tell that stop apart from others. The flag
        // is reset before watching starts.
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
               pressedHome =true;
            }
        });
        pressedHome=false;
        mHomeKeyWatcher.startWatch();


       // The player starts first with the passed URL, and then the adapters that the presenter
       // callbacks notify are created.
       initPlayer();


        initAdapter();
    }


    private void initAdapter() {

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollegeMoreAdapter(R.layout.item_more_word, datas, PlayListActivity.this);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Full access, meaning logged in and VIP, switches scene. The tapped entry's scene
                // code becomes type, and playUrl is cleared so returnImageList will autoplay the
                // new scene's first lesson. Both lists are then requested again.
                if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {

                    type = datas.get(position).getScenesAbbreviation();
                    playUrl = "";
                    if (type != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("appCode", AppConstant.APP_CODE);
                        map.put("scenesAbbreviation", type);
                        mPresenter.getImageList(map);

                        HashMap<String, Object> map2 = new HashMap<>();
                        map2.put("appCode", AppConstant.APP_CODE);
                        map2.put("scenesAbbreviation", type);
                        mPresenter.getOfficeBottomList(map2);

                    }
                    // Moves the highlight back to the first lesson right away. The old lessons
                    // stay on screen until the new list replaces them.
                    for (int i=0;i<datasRectangle.size();i++){
                        if (i==0){
                            datasRectangle.get(i).setQuestionLocationState(1);
                        }else {
                            datasRectangle.get(i).setQuestionLocationState(0);
                        }
                    }
                    mAdapterRectangle.notifyDataSetChanged();

                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(PlayListActivity.this, OtherLoginActivity.class));
                } else {
                    if (MyApplication.getOpenVip()) {
                        if (!MyApplication.getVip()) {
                            startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                        }
                    }else {
                        // 正常播放

                        type = datas.get(position).getScenesAbbreviation();
                        playUrl = "";
                        if (type != null) {
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("appCode", AppConstant.APP_CODE);
                            map.put("scenesAbbreviation", type);
                            mPresenter.getImageList(map);

                            HashMap<String, Object> map2 = new HashMap<>();
                            map2.put("appCode", AppConstant.APP_CODE);
                            map2.put("scenesAbbreviation", type);
                            mPresenter.getOfficeBottomList(map2);

                        }
                        for (int i=0;i<datasRectangle.size();i++){
                            if (i==0){
                                datasRectangle.get(i).setQuestionLocationState(1);
                            }else {
                                datasRectangle.get(i).setQuestionLocationState(0);
                            }
                        }
                        mAdapterRectangle.notifyDataSetChanged();
                    }
                }
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(linearLayoutManager2);
        mAdapterRectangle = new PlayCountHorizontalAdapter(R.layout.item_play_count, datasRectangle, PlayListActivity.this);
        rvRectangle.setAdapter(mAdapterRectangle);
        mAdapterRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves to the tapped lesson before the access check, so it changes
                // even when the tap leads to login or recharge.
                for (int i=0;i<datasRectangle.size();i++){
                    if (i==position){
                        datasRectangle.get(i).setQuestionLocationState(1);
                    }else {
                        datasRectangle.get(i).setQuestionLocationState(0);
                    }
                }
                mAdapterRectangle.notifyDataSetChanged();

                if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                    // Copies the lesson's cover, content URL, learner count, title, courseware
                    // cover, courseware link and id into the screen and fields, then sends a play
                    // record. The player is then released, given a new controller and source, and
                    // started. Any exception stops the sequence at that point and keeps the fields
                    // already set.
                    try {
                        imageUrl = datasRectangle.get(position).getMaterialCover();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();

                        playUrl = datasRectangle.get(position).getMaterialContent();
                        tvCollect.setText("最近在学：" + datasRectangle.get(position).getMaterialLearns() + "人");
                        tvTitle.setText(datasRectangle.get(position).getMaterialName());
                        // 把控制器的实例传给NiceVideoPlayer
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide.with(MyApplication.context).load(R.drawable.icon_default_more).thumbnail(0.5f).apply(options).into(controller.imageView());
                        Glide.with(MyApplication.context).load(datasRectangle.get(position).getCoursewareCover()).thumbnail(0.5f).apply(options1).into(ivFile);
                        downUrl = datasRectangle.get(position).getScenesCourseware();
                        thisMaterialId = datasRectangle.get(position).getMaterialId();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("materialId", thisMaterialId);
                        // Reports each lesson the user selects by its material id;
                        // returnAddPlayRecordInfo ignores the reply.
                        mPresenter.getAddPlayRecordInfo(map);

                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);

                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    } catch (Exception e) {
                    }


                } else if (MyApplication.access_token.equals("")) {
                    startActivity(new Intent(PlayListActivity.this, OtherLoginActivity.class));
                } else {
                    if (MyApplication.getOpenVip()) {
                        if (!MyApplication.getVip()) {
                            startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                        }
                    }else {
                        // 正常播放
                        try {
                            imageUrl = datasRectangle.get(position).getMaterialCover();
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();

                            playUrl = datasRectangle.get(position).getMaterialContent();
                            tvCollect.setText("最近在学：" + datasRectangle.get(position).getMaterialLearns() + "人");
                            tvTitle.setText(datasRectangle.get(position).getMaterialName());
                            // 把控制器的实例传给NiceVideoPlayer
                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);
                            Glide.with(MyApplication.context).load(R.drawable.icon_default_more).thumbnail(0.5f).apply(options).into(controller.imageView());
                            Glide.with(MyApplication.context).load(datasRectangle.get(position).getCoursewareCover()).thumbnail(0.5f).apply(options1).into(ivFile);
                            downUrl = datasRectangle.get(position).getScenesCourseware();
                            thisMaterialId = datasRectangle.get(position).getMaterialId();
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("materialId", thisMaterialId);
                            mPresenter.getAddPlayRecordInfo(map);

                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);

                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

    }

    /**
     * Looks the player up by id again, selects the IJK engine, sets the initial URL and a
     * controller with the default cover, then starts. When the URL is empty, returnImageList later
     * replaces it with the first lesson.
     */
    private void initPlayer() {
        try {
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK); // IjkPlayer or MediaPlayer
            mNiceVideoPlayer.setUp(playUrl, null);
            // 把控制器的实例传给NiceVideoPlayer
            TxVideoPlayerController controller1 = new TxVideoPlayerController(this);
            controller1.setTitle("");
            controller1.setLenght(98000);
            Glide.with(MyApplication.context).load(R.drawable.icon_default_more).thumbnail(0.5f).apply(options).into(controller1.imageView());
            mNiceVideoPlayer.setController(controller1);
            mNiceVideoPlayer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Both option sets skip the memory cache, disable animation, show the alpha_color placeholder
     * and center-crop. options is used for the controller cover, and options1 for the courseware
     * cover.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();
    RequestOptions options1 = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();

    @OnClick(R.id.iv_back)
    public void back() {
        // Leaves as the back key does, so the watch history is written.
        onBackPressed();
    }


    /**
     * After a home press the player is suspended so onRestart can resume it; any other stop
     * releases it. The watcher stops here and restarts in onRestart.
     */
    @Override
    protected void onStop() {
        if (pressedHome){
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        }else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }

        super.onStop();
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // Re-arms the watcher and clears the flag before asking the manager to resume the player.
        mHomeKeyWatcher.startWatch();
        pressedHome =false;

        super.onRestart();

        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // When the player manager consumes the back key, the activity stays open and no history is
        // sent.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", type);
        map.put("app_sso_token", MyApplication.access_token);
        map.put("materialId", thisMaterialId);
        // playTime is the player's buffer percentage sent as text, so 45 becomes "45". type and
        // materialId are the last scene and lesson made current, which are null and 0 if nothing
        // has loaded.
        map.put("playTime",mNiceVideoPlayer.getBufferPercentage() + "");
        mPresenter.getPutHistoryInfo(map);
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnOfficeList(BaseWordListBean baseDataListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean bean) {

    }

    /**
     * Rebuilds the scene list and skips entries whose courseware cover is empty. For the six rm
     * codes it keeps only scene names containing 入门, for the six jj codes only names containing
     * 进阶, and it keeps everything for any other code. For example, type "jjcihui" keeps a scene
     * named 进阶阅读 and drops 入门阅读.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        datas.clear();
        for (int i = 0; i < bean.getData().size(); i++) {
            if (!bean.getData().get(i).getCoursewareCover().equals("") && !bean.getData().get(i).getCoursewareCover().equals("")) {
                if (type.equals("rmkaoshi") || type.equals("rmcihui") || type.equals("rmyuedu1") || type.equals("rmyuedu2") || type.equals("rmfanyi") || type.equals("rmxiezuo")) {
                    if (bean.getData().get(i).getScenesName().contains("入门")) {
                        datas.add(bean.getData().get(i));
                    }
                }else  if (type.equals("jjtingli") || type.equals("jjcihui") || type.equals("jjyuedu") || type.equals("jjfanyi") || type.equals("jjxiezuo") || type.equals("jjkaoshi")) {
                    if (bean.getData().get(i).getScenesName().contains("进阶")) {
                        datas.add(bean.getData().get(i));
                    }
                }else {
                    datas.add(bean.getData().get(i));
                }
            }
        }
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean bean) {

    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean bean) {

    }
    /**
     * Only a "200" code replaces the lessons; any other response leaves the previous list on
     * screen. The first lesson becomes selected, its courseware and id become current, and a play
     * record is sent for it. It is also played when playUrl is empty, that is, on an open without
     * play_url or after a scene switch.
     */
    @Override
    public void returnImageList(BaseWordListBean bean) {
        if (bean.getCode().equals("200")) {
            datasRectangle.clear();
            datasRectangle.addAll(bean.getData());

            for (int i=0;i<datasRectangle.size();i++){
                if (i==0){
                    datasRectangle.get(i).setQuestionLocationState(1);
                }else {
                    datasRectangle.get(i).setQuestionLocationState(0);
                }
            }

            mAdapterRectangle.notifyDataSetChanged();
            if (datasRectangle.size() > 0) {
                Glide.with(MyApplication.context).load(datasRectangle.get(0).getCoursewareCover()).thumbnail(0.5f).apply(options1).into(ivFile);
                downUrl = datasRectangle.get(0).getScenesCourseware();
                thisMaterialId = datasRectangle.get(0).getMaterialId();
                HashMap<String, Object> map = new HashMap<>();
                map.put("materialId", thisMaterialId);
                mPresenter.getAddPlayRecordInfo(map);

                // 没有传入播放地址时播放第一个视频
                if (playUrl.equals("")){
                    try {
                        // Same player switch as a lesson tap, fixed to index 0, without a second
                        // play record.
                        imageUrl = datasRectangle.get(0).getMaterialCover();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();

                        playUrl = datasRectangle.get(0).getMaterialContent();
                        tvCollect.setText("最近在学：" + datasRectangle.get(0).getMaterialLearns() + "人");
                        tvTitle.setText(datasRectangle.get(0).getMaterialName());
                        // 把控制器的实例传给NiceVideoPlayer
                        TxVideoPlayerController controller = new TxVideoPlayerController(this);
                        controller.setTitle("");
                        controller.setLenght(98000);
                        Glide.with(MyApplication.context).load(R.drawable.icon_default_more).thumbnail(0.5f).apply(options).into(controller.imageView());
                        Glide.with(MyApplication.context).load(datasRectangle.get(0).getCoursewareCover()).thumbnail(0.5f).apply(options1).into(ivFile);
                        downUrl = datasRectangle.get(0).getScenesCourseware();
                        thisMaterialId = datasRectangle.get(0).getMaterialId();

                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);

                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    }catch (Exception e){

                    }
                }

            }
        }


    }

    /**
     * Defers to the base class only. The watcher is stopped, and the player released or suspended,
     * in onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
