/*
 * Shows a menu of six course tiles for one of two levels, picked by the launching intent's "type"
 * extra, and fills each tile's learner count from the server. initView reads the type, sets the
 * screen title and the labels of tiles five and six, then calls refresh, which sends the current
 * app code and access token through the presenter. The answer arrives in returnOfficeBottomList.
 * The type field is shared by initView and the six click handlers, and each handler opens
 * PlayListActivity with a per-tile key. Most other OfficeContract.View callbacks are left empty
 * here.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.bean.BaseDataListBean;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseWordListBean;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.HashMap;

public class SwitchAdvOrRubActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    @BindView(R.id.tv_activity_web_details_tile)
    TextView tvTitle;
    @BindView(R.id.tv_fragment_home_title_desc_five)
    TextView tvTitleDescFive;
    @BindView(R.id.tv_fragment_home_title_five)
    TextView tvTitleFive;
    @BindView(R.id.tv_fragment_home_title_desc_six)
    TextView tvTitleDescSix;
    @BindView(R.id.tv_fragment_home_title_six)
    TextView tvTitleSix;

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

    /**
     * Level key copied from the intent in initView. initView compares it with "adv" and the click
     * handlers compare it with "rud", so it must be set before any tile can be tapped.
     */
    private String type;

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_adv_or_rub;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this activity as its view and to mModel, which refresh depends on
        // before it can call mPresenter.
        mPresenter.setVM(this, mModel);
    }

    /**
     * APP_CODE and MyApplication.access_token are read at call time. A choice made earlier in
     * SwitchAppActivity or SwitchAppSubjectActivity is therefore what gets sent. The matching
     * callback here is returnOfficeBottomList.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("app_sso_token", MyApplication.access_token);
        mPresenter.getOfficeBottomList(map);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // getStringExtra gives null when the extra is absent, so any caller must always put
        // "type". The equals calls here and in every click handler depend on it.
        type = getIntent().getStringExtra("type");
        // Only "adv" selects the advanced labels; any other value, "rud" included, gets the entry
        // labels. tvTitleFive and tiles one to four keep their layout text in both cases.
        if (type.equals("adv")) {
            tvTitle.setText("进阶版");
            tvTitleDescFive.setText("[英语B级]阅读理解系列课程");
            tvTitleSix.setText("听力理解");
            tvTitleDescSix.setText("[英语B级]听力理解系列课程");
        } else {
            tvTitle.setText("入门版");
            tvTitleDescFive.setText("[英语B级]阅读理解(上)系列课程");
            tvTitleSix.setText("阅读理解");
            tvTitleDescSix.setText("[英语B级]阅读理解(下)系列课程");
        }
        // Counts are requested only after the labels are in place. They appear once
        // returnOfficeBottomList receives data.
        refresh();
    }

    @OnClick(R.id.rl_fragment_home_one)
    public void clickSubjectOne() {
        // Every tile handler follows this pattern: "rud" sends an rm-prefixed key to
        // PlayListActivity, and any other type, such as "adv", sends the jj-prefixed key. Tile
        // one, for example, opens the list keyed "rmcihui" or "jjcihui".
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmcihui");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjcihui");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_two)
    public void clickSubjectTwo() {
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmxiezuo");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjxiezuo");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_three)
    public void clickSubjectThree() {
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmkaoshi");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjkaoshi");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_four)
    public void clickSubjectFour() {
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmfanyi");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjfanyi");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_five)
    public void clickSubjectFive() {
        // At the entry level, the reading topic is split over two keys: rmyuedu1 here and rmyuedu2
        // on tile six. These match the two-part reading labels that initView sets for tiles five
        // and six.
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmyuedu1");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjyuedu");
            startActivity(intent);
        }
    }

    @OnClick(R.id.rl_fragment_home_six)
    public void clickSubjectSix() {
        // For any type other than "rud", tile six opens "jjtingli", which goes with the listening
        // labels initView shows for "adv".
        if (type.equals("rud")) {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "rmyuedu2");
            startActivity(intent);
        } else {
            Intent intent = new Intent(SwitchAdvOrRubActivity.this, PlayListActivity.class);
            intent.putExtra("type", "jjtingli");
            startActivity(intent);
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {
        // A null data list leaves every count untouched. Inside the try the counts are set in
        // order and any exception is swallowed, so a short list only changes the counts set before
        // the failing index. A five-element list, for example, fills counts one to four and stops
        // at get(5).
        if (baseWordListBean.getData() != null) {
            try {
                // Each count is the element's getScenesLearns value followed by "学习". For example,
                // a value of 120 shows as "120学习".
                tvCount1.setText(baseWordListBean.getData().get(0).getScenesLearns() + "学习");
                tvCount2.setText(baseWordListBean.getData().get(1).getScenesLearns() + "学习");
                tvCount3.setText(baseWordListBean.getData().get(2).getScenesLearns() + "学习");
                // Count four reads index 4, and counts five and six read 5 and 6, so element 3 is
                // never displayed. All six counts need a list of at least seven elements.
                tvCount4.setText(baseWordListBean.getData().get(4).getScenesLearns() + "学习");
                tvCount5.setText(baseWordListBean.getData().get(5).getScenesLearns() + "学习");
                tvCount6.setText(baseWordListBean.getData().get(6).getScenesLearns() + "学习");
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean baseWordListBean) {

    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnUpFileMap(BaseDataListBean baseDataListBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        // Messages passed here are shown only as a short toast. showLoading and stopLoading below
        // do nothing, so no progress indicator appears while refresh is pending.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean baseWordListBean) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean baseWordListBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
