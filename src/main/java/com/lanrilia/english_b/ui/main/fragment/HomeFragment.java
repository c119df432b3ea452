/*
 * Builds the home screen: two tabs ("rud" and "adv"), up to seven tiles that open
 * PlayListActivity, four shortcuts to PDF and text screens, a non-scrolling article list and six
 * study counters. initView loads an optional full-screen video ad, attaches the list adapter, asks
 * the presenter for data, sets tile titles from AppConstant.APP_CODE and then selects the adv tab.
 * onStart repeats the request and the titles. Tile clicks combine APP_CODE with the typeEnglish
 * tab state to pick the "type" extra, and tiles five to seven first require a token and, when VIP
 * is switched on, VIP status.
 */
package com.lanrilia.english_b.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.bean.OfficeDataBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.global.TTAdManagerHolder;
import com.lanrilia.english_b.ui.main.activity.NewsPdfActivity;
import com.lanrilia.english_b.ui.main.activity.PlayListActivity;
import com.lanrilia.english_b.ui.main.activity.SwitchAdvOrRubActivity;
import com.lanrilia.english_b.ui.main.activity.TextTransActivity;
import com.lanrilia.english_b.ui.main.activity.WebDetailsActivity;
import com.lanrilia.english_b.ui.main.adapter.CollegeNewAdapter;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.widget.shadow.ShadowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter and model type arguments are handed to BaseFragment, which provides the mPresenter
 * and mModel used here. Results come back through the OfficeContract.View methods below.
 */
public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "HomeFragment";

    @BindView(R.id.rv_fragment_home_hot)
    RecyclerView rvData;

    @BindView(R.id.tv_fragment_home_title_one)
    TextView tvTitleOne;
    @BindView(R.id.tv_fragment_home_title_desc_one)
    TextView tvTitleDescOne;
    @BindView(R.id.tv_fragment_home_title_two)
    TextView tvTitleTwo;
    @BindView(R.id.tv_fragment_home_title_three)
    TextView tvTitleThree;
    @BindView(R.id.tv_fragment_home_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_fragment_home_title_desc_five)
    TextView tvTitleDescFive;
    @BindView(R.id.tv_fragment_home_title_six)
    TextView tvTitleSix;
    @BindView(R.id.tv_fragment_home_title_desc_six)
    TextView tvTitleDescSix;
    @BindView(R.id.tv_fragment_home_title_seven)
    TextView tvTitleSeven;
    @BindView(R.id.tv_fragment_home_title_desc_seven)
    TextView tvTitleDescSeven;
    @BindView(R.id.tv_fragment_home_adv)
    TextView tvAdv;
    @BindView(R.id.tv_fragment_home_rud)
    TextView tvRud;
    @BindView(R.id.view_fragment_home_adv)
    View viewAdv;
    @BindView(R.id.view_fragment_home_rud)
    View viewRud;
    @BindView(R.id.rl_fragment_home_adv)
    RelativeLayout rlAdv;
    @BindView(R.id.rl_fragment_home_rud)
    RelativeLayout rlRud;
    /**
     * Tile seven is shown or hidden by both tab handlers and by the APP_CODE setup, so the last of
     * these calls decides whether it is visible.
     */
    @BindView(R.id.rl_fragment_home_seven)
    ShadowLayout rlSeven;

    /**
     * The six counters are filled by returnOfficeBottomList from fixed positions in the response
     * list.
     */
    @BindView(R.id.tv_home_study_count_one)
    TextView tvCount1;
    @BindView(R.id.tv_home_study_count_two)
    TextView tvCount2;
    @BindView(R.id.tv_home_study_count_three)
    TextView tvCount3;
    @BindView(R.id.tv_home_study_count_four)
    TextView tvCount4;
    @BindView(R.id.tv_home_study_count_five)
    TextView tvCount5;
    @BindView(R.id.tv_home_study_count_six)
    TextView tvCount6;
    @BindView(R.id.ll_fragment_home_more)
    LinearLayout llMore;

    private CollegeNewAdapter collegeAdapter;
    private static final int CHOOSE_REQUEST_CODE = 102;
    private LinearLayoutManager mLinearLayoutManager;
    private TTAdNative mTTAdNative;
    private TTFullScreenVideoAd mttFullVideoAd;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Set to true only by the no-argument cache callback, and reset to false each time a new ad
     * object arrives in onFullScreenVideoAdLoad.
     */
    private boolean mIsLoaded;
    /**
     * Becomes true on the first download-progress callback and returns to false on onIdle. It is
     * only written, never used to gate any other behaviour in this class.
     */
    private boolean mHasShowDownloadActive = false;

    private TTNativeExpressAd mTTAdDialog;

    /**
     * This same list instance is handed to the adapter, so refreshes must clear and refill it
     * rather than replace it. Otherwise the adapter and the click handler would read different
     * lists.
     */
    List<OfficeDataBean> listData = new ArrayList<>();
    /**
     * Holds "rud" or "adv" and is written only by clickRud and clickAdv. It starts as "rud", but
     * initView ends with clickAdv, so after setup it is "adv". clickMore, clickSubjectFive and
     * clickSubjectSix read it.
     */
    private String typeEnglish = "rud";

    /**
     * Links this view and the model into the presenter. refresh() calls mPresenter, so this wiring
     * has to be in place before any request is made.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Sends the current tab value to SwitchAdvOrRubActivity. For example, after clickRud the extra
     * "type" is "rud".
     */
    @OnClick(R.id.ll_fragment_home_more)
    public void clickMore() {
        Intent intent = new Intent(getActivity(), SwitchAdvOrRubActivity.class);
        intent.putExtra("type", typeEnglish);
        startActivity(intent);
    }

    /**
     * Selects the rud tab by showing its underline view, darkening its text and enlarging it to
     * the qb_px_16 dimension, then dims and shrinks the adv tab. It also hides tile seven, so in
     * rud mode that tile cannot be tapped.
     */
    @OnClick(R.id.rl_fragment_home_rud)
    public void clickRud() {
        viewRud.setVisibility(View.VISIBLE);
        tvRud.setTextColor(Color.parseColor("#111111"));
        // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
        // avoid scaling it a second time.
        tvRud.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
        viewAdv.setVisibility(View.GONE);
        tvAdv.setTextColor(Color.parseColor("#666666"));
        tvAdv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_14));
        typeEnglish = "rud";
        rlSeven.setVisibility(View.GONE);
    }

    /**
     * Mirror of clickRud for the adv tab. It also relabels tile seven and makes it visible.
     */
    @OnClick(R.id.rl_fragment_home_adv)
    public void clickAdv() {
        viewAdv.setVisibility(View.VISIBLE);
        tvAdv.setTextColor(Color.parseColor("#111111"));
        tvAdv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_16));
        viewRud.setVisibility(View.GONE);
        tvRud.setTextColor(Color.parseColor("#666666"));
        tvRud.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.qb_px_14));
        typeEnglish = "adv";
        tvTitleSeven.setText("听力");
        tvTitleDescSeven.setText("[英语B级]听力系列课程");
        rlSeven.setVisibility(View.VISIBLE);
    }

    /**
     * Both branches set the same six views, but initView always finishes with clickAdv(), which
     * makes tile seven visible. As a result, the GONE set in the english2 branch does not last.
     */
    @Override
    protected void initView() {
        // The ad is requested only when MyApplication.getAdOpen() is true. It is shown later from
        // the cache callback, not here.
        if (MyApplication.getAdOpen()) {
            loadDialogAd();
        }
        initAdapter();
        refresh();
        // Only the code "english2" takes the first branch. Any other APP_CODE, including
        // "english", gets the second set of titles with the adv tab and the "more" link hidden.
        if (AppConstant.APP_CODE.equals("english2")) {
            rlAdv.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.VISIBLE);
            tvTitleOne.setText("交际用语");
            tvTitleDescOne.setText("[英语B级]交际用语系列课程");
            tvTitleTwo.setText("阅读理解（上）");
            tvTitleThree.setText("阅读理解（下）");
            tvTitleFive.setText("翻译");
            tvTitleDescFive.setText("[英语B级]翻译系列课程");
            rlSeven.setVisibility(View.GONE);
        } else {
            rlAdv.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            tvTitleOne.setText("考试大纲");
            tvTitleDescOne.setText("[英语B级]考试大纲系列课程");
            tvTitleTwo.setText("模拟讲解");
            tvTitleThree.setText("阅读理解");
            tvTitleFive.setText("完型填空");
            tvTitleDescFive.setText("[英语B级]完型填空系列课程");
            rlSeven.setVisibility(View.VISIBLE);
        }
        clickAdv();
    }

    /**
     * Tiles one to four branch on APP_CODE "english", unlike initView, which tests "english2". Any
     * code other than "english" sends the "rm…" type values. These tiles need no login.
     */
    @OnClick(R.id.ll_fragment_home_one)
    public void clickSubjectOne() {
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "jjyy");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "rmkaoshi");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_two)
    public void clickSubjectTwo() {
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "mnks");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "rmyuedu1");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_fragment_home_three)
    public void clickSubjectThree() {
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "yflj01");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "rmyuedu2");
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_fragment_home_four)
    public void clickSubjectFour() {
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "chyf");
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "rmcihui");
            startActivity(intent);
        }
    }

    /**
     * Checks run in order: an empty access_token opens OtherLoginActivity. A non-VIP user while
     * MyApplication.getOpenVip() is true is sent to RechargeVipActivity. Only then is a type
     * chosen.
     */
    @OnClick(R.id.rl_fragment_home_five)
    public void clickSubjectFive() {
        if (MyApplication.access_token.equals("")) {
            Intent intent = new Intent(getActivity(), OtherLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (!MyApplication.getVip() && MyApplication.getOpenVip()) {
            Intent intent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(intent);
            return;
        }
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "wxtk");
            startActivity(intent);
        }else {
            // For non-"english" codes the tab decides the extra: "rud" sends "rmfanyi", and any
            // other value, in practice "adv", sends "jjfanyi".
            if (typeEnglish.equals("rud")) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "rmfanyi");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "jjfanyi");
                startActivity(intent);
            }
        }
    }

    /**
     * Same gatekeeping as tile five. For non-"english" codes it sends exactly the same type values
     * as tile five, chosen by typeEnglish.
     */
    @OnClick(R.id.rl_fragment_home_six)
    public void clickSubjectSix() {
        if (MyApplication.access_token.equals("")) {
            Intent intent = new Intent(getActivity(), OtherLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (!MyApplication.getVip() && MyApplication.getOpenVip()) {
            Intent intent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(intent);
            return;
        }
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "yyh");
            startActivity(intent);
        }else {
            if (typeEnglish.equals("rud")) {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "rmfanyi");
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), PlayListActivity.class);
                intent.putExtra("type", "jjfanyi");
                startActivity(intent);
            }
        }
    }

    /**
     * After the login and VIP checks, the extra depends only on APP_CODE and not on the tab. Tile
     * seven can only be reached while it is visible, which clickRud prevents.
     */
    @OnClick(R.id.rl_fragment_home_seven)
    public void clickSubjectSeven() {
        if (MyApplication.access_token.equals("")) {
            Intent intent = new Intent(getActivity(), OtherLoginActivity.class);
            startActivity(intent);
            return;
        }
        if (!MyApplication.getVip() && MyApplication.getOpenVip()) {
            Intent intent = new Intent(getActivity(), RechargeVipActivity.class);
            startActivity(intent);
            return;
        }
        if (AppConstant.APP_CODE.equals("english")) {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "ksdg");
            startActivity(intent);
        }else {
            Intent intent = new Intent(getActivity(), PlayListActivity.class);
            intent.putExtra("type", "jjtingli");
            startActivity(intent);
        }
    }

    /**
     * Fixed size, no nested scrolling and a layout manager that refuses vertical scrolling
     * together make the list lay out all of its rows. Scrolling is left to whatever contains the
     * RecyclerView.
     */
    private void initAdapter() {
        rvData.setHasFixedSize(true);
        rvData.setNestedScrollingEnabled(false);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        collegeAdapter = new CollegeNewAdapter(R.layout.item_history_list, listData, getActivity());
        rvData.setAdapter(collegeAdapter);
        // position indexes listData directly. This holds because the adapter was built on that
        // same list and the list is only changed in place.
        collegeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), WebDetailsActivity.class);
                intent.putExtra("title", listData.get(position).getArticleTitle());
                intent.putExtra("url", listData.get(position).getArticlePreview());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends two presenter requests. The first carries a scenesAbbreviation that depends on
     * APP_CODE ("gongggao" for "english2", "rdzx" otherwise), and its result refills the article
     * list. The second carries only the app code and token, and its result fills the study
     * counters.
     */
    private void refresh() {
        if (AppConstant.APP_CODE.equals("english2")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // The current access_token is read at call time, so a refresh from onStart after
            // logging in sends the new token.
            map.put("app_sso_token", MyApplication.access_token);
            map.put("scenesAbbreviation", "gongggao");
            mPresenter.getOfficeCenterList(map);
        }else {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            map.put("app_sso_token", MyApplication.access_token);
            map.put("scenesAbbreviation", "rdzx");
            mPresenter.getOfficeCenterList(map);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getOfficeBottomList(map);
    }

    /**
     * Shortcuts one to three open NewsPdfActivity with a file name in "pdf_url". "english" gets
     * the base file and every other code gets the "_two" variant.
     */
    @OnClick(R.id.ll_fragment_home_item_one)
    public void clickOne() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        if (AppConstant.APP_CODE.equals("english")) {
            intent.putExtra("pdf_url", "fuxizhinan.pdf");
        } else {
            intent.putExtra("pdf_url", "fuxizhinan_two.pdf");
        }
        intent.putExtra("title", "复习指南");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_item_two)
    public void clickTwo() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        if (AppConstant.APP_CODE.equals("english")) {
            intent.putExtra("pdf_url", "yuanti.pdf");
        } else {
            intent.putExtra("pdf_url", "yuanti_two.pdf");
        }
        intent.putExtra("title", "高频原题");
        startActivity(intent);
    }

    @OnClick(R.id.ll_fragment_home_item_three)
    public void clickThree() {
        Intent intent = new Intent(getActivity(), NewsPdfActivity.class);
        if (AppConstant.APP_CODE.equals("english")) {
            intent.putExtra("pdf_url", "dagang.pdf");
        } else {
            intent.putExtra("pdf_url", "dagang_two.pdf");
        }
        intent.putExtra("title", "考试大纲");
        startActivity(intent);
    }

    /**
     * Opens TextTransActivity without extras and without any login or VIP check.
     */
    @OnClick(R.id.ll_fragment_home_item_four)
    public void clickFour() {
        Intent intent = new Intent(getActivity(), TextTransActivity.class);
        startActivity(intent);
    }

    /**
     * The three contract hooks below take no action, so no loading indicator or error text is
     * shown on this screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * The contract requires these result callbacks, and this screen takes no action for any of
     * them except the two that fill the list and the counters.
     */
    @Override
    public void returnOfficeList(BaseWordListBean mBase) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean mBase) {

    }

    /**
     * A null data list leaves the current rows untouched. Otherwise the shared list is refilled in
     * place and the adapter is told to redraw everything.
     */
    @Override
    public void returnOfficeCenterList(BaseWordListBean mBase) {
        if (mBase.getData() != null) {
            listData.clear();
            listData.addAll(mBase.getData());
            collegeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Counters map to response positions 0, 1, 2, 4, 5 and 6, skipping position 3. Each text is
     * the item's scenesLearns value plus a fixed suffix.
     */
    @Override
    public void returnOfficeBottomList(BaseWordListBean mBase) {
        if (mBase.getData() != null) {
            // With a 5-item list, counters 1 to 4 are set from positions 0, 1, 2 and 4, then
            // get(5) throws. The catch ends the method, so counters 5 and 6 keep whatever text
            // they had.
            try {
                tvCount1.setText(mBase.getData().get(0).getScenesLearns() + "学习");
                tvCount2.setText(mBase.getData().get(1).getScenesLearns() + "学习");
                tvCount3.setText(mBase.getData().get(2).getScenesLearns() + "学习");
                tvCount4.setText(mBase.getData().get(4).getScenesLearns() + "学习");
                tvCount5.setText(mBase.getData().get(5).getScenesLearns() + "学习");
                tvCount6.setText(mBase.getData().get(6).getScenesLearns() + "学习");
            }catch (Exception e) {

            }
        }
    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean mBase) {

    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean mBase) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean mBase) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean mBase) {

    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean mBase) {

    }

    @Override
    public void returnImageList(BaseWordListBean mBase) {

    }

    /**
     * Loads one full-screen video ad. onFullScreenVideoAdLoad stores the ad and attaches
     * listeners, then the no-argument cache callback shows it once and drops the reference. If the
     * cache callback arrives before the ad object, mttFullVideoAd is null and nothing is shown.
     */
    private void loadDialogAd() {
        //step1:创建TTAdNative
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        //step2:创建全屏视频adSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        //step3:调用load方法加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            // Load errors are ignored, so the home screen simply shows no ad.
            @Override
            public void onError(int i, String message) {
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                // The flag is set right before the check, so the condition depends only on whether
                // an ad object has already been stored.
                mIsLoaded = true;
                // 缓存完成后立即展示一次
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    // Clearing the reference means a later cache callback cannot show the same ad
                    // a second time.
                    mttFullVideoAd = null;
                }
            }

            // The cached overload that receives the ad object takes no action. Display relies
            // entirely on the no-argument callback and the stored field.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = fullScreenVideoAd;
                // A newly delivered ad starts as not cached until the cache callback sets the flag
                // again.
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
                // The download listener only logs progress and toggles mHasShowDownloadActive. No
                // download state is shown to the user.
                fullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        // Only the first progress event after idle flips the flag. Later events
                        // log but leave it true.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }
        });
    }

    /**
     * Same flow as loadDialogAd but with a different code id. Both write mTTAdNative,
     * mttFullVideoAd and mIsLoaded, so running them close together lets the later load overwrite
     * the earlier ad before it is shown.
     */
    private void loadDialogAdVideo() {
        //step1:创建TTAdNative
        mTTAdNative = TTAdManagerHolder.get().createAdNative(getActivity());
        //step2:创建全屏视频adSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("-")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1)
                .build();

        //step3:调用load方法加载广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String message) {
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.e(TAG, "Callback --> onFullScreenVideoCached");
                mIsLoaded = true;
                // 缓存完成后立即展示一次
                if (mttFullVideoAd != null && mIsLoaded) {
                    mttFullVideoAd.showFullScreenVideoAd(getActivity(), TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    mttFullVideoAd = null;
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                Log.e(TAG, "Callback --> onFullScreenVideoAdLoad");
                mttFullVideoAd = fullScreenVideoAd;
                mIsLoaded = false;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d(TAG, "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d(TAG, "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d(TAG, "Callback --> FullVideoAd close");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d(TAG, "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d(TAG, "Callback --> FullVideoAd skipped");
                    }
                });
                fullScreenVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);

                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                        }

                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);

                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);

                    }
                });
            }
        });
    }

    /**
     * Runs each time the fragment starts, including on return from a launched activity, so counts
     * and the list reload after the user visits a course.
     */
    @Override
    public void onStart() {
        super.onStart();
        refresh();
        // Unlike initView, neither branch here touches tile seven's visibility in "english2" mode
        // or the selected tab, so those keep their current state.
        if (AppConstant.APP_CODE.equals("english2")) {
            rlAdv.setVisibility(View.VISIBLE);
            llMore.setVisibility(View.VISIBLE);
            tvTitleOne.setText("交际用语");
            tvTitleDescOne.setText("[英语B级]交际用语系列课程");
            tvTitleTwo.setText("阅读理解（上）");
            tvTitleThree.setText("阅读理解（下）");
            tvTitleFive.setText("翻译");
            tvTitleDescFive.setText("[英语B级]翻译系列课程");
        } else {
            rlAdv.setVisibility(View.GONE);
            llMore.setVisibility(View.GONE);
            tvTitleOne.setText("考试大纲");
            tvTitleDescOne.setText("[英语B级]考试大纲系列课程");
            tvTitleTwo.setText("模拟讲解");
            tvTitleThree.setText("阅读理解");
            tvTitleFive.setText("完型填空");
            tvTitleDescFive.setText("[英语B级]完型填空系列课程");
            rlSeven.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }
}
