/*
 * Translates typed text through the server. initView finds its views by id, wires the back and
 * confirm buttons, and builds a two-entry horizontal language picker whose checked entry follows
 * MyApplication.language. translate() sends the text, the app code and the language to
 * Api.getDefault(1) and shows the returned string in tvResult. Its subscription is kept in
 * mRxManage, which onDestroy clears.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxManager;
import com.jaydenxiao.common.baserx.RxSchedulers;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.api.Api;
import com.lanrilia.english_b.bean.BaseDataStringBean;
import com.lanrilia.english_b.bean.BaseLanguageInfo;
import com.lanrilia.english_b.global.AppConstant;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.main.adapter.LanguageListAdapter;
import com.lanrilia.english_b.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * 文本翻译：输入文字，选择目标语言（位置保存在 MyApplication.language），由服务器返回译文
 */
public class TextTransActivity extends BaseActivity {

    private EditText etText;
    private TextView tvResult;
    private LanguageListAdapter mAdapter;
    /**
     * Each entry's state is 1 when checked and 0 otherwise. The click handler keeps exactly one
     * entry at 1.
     */
    private List<BaseLanguageInfo> languageList = new ArrayList<>();
    /**
     * Holds the translate subscriptions so onDestroy can clear them with one call.
     */
    private RxManager mRxManage = new RxManager();

    @Override
    public int getLayoutId() {
        return R.layout.activity_text_trans;
    }

    /**
     * Left empty because this screen has no presenter and calls Api directly.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        etText = findViewById(R.id.et_activity_text_trans);
        tvResult = findViewById(R.id.tv_activity_text_trans_result);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_activity_text_trans_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                translate();
            }
        });

        // The position in this list is the language value the server is sent: 0 English, 1 Chinese.
        languageList.add(new BaseLanguageInfo("英语", "English", R.drawable.icon_default_more + "", 0));
        languageList.add(new BaseLanguageInfo("中文", "Chinese", R.drawable.icon_default_more + "", 0));
        // Marks the saved choice as checked. MyApplication.language must hold "0" or "1" for this
        // index to exist in the two-entry list.
        languageList.get(Integer.valueOf(MyApplication.language)).setState(1);

        RecyclerView rvLanguage = findViewById(R.id.rv_activity_text_trans_language);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLanguage.setLayoutManager(linearLayoutManager);
        mAdapter = new LanguageListAdapter(R.layout.item_language_list, languageList, this);
        rvLanguage.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every other entry while checking the tapped one. Tapping position 1 sets
                // Chinese to 1 and English to 0, then stores "1" as the language.
                for (int i = 0; i < languageList.size(); i++) {
                    languageList.get(i).setState(i == position ? 1 : 0);
                }
                // Stored as a string in the static MyApplication field. Later screens and the next
                // translate() call read this value.
                MyApplication.language = position + "";
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void translate() {
        // Input made only of whitespace is rejected, but the content sent is the untrimmed text as
        // typed.
        if (etText.getText().toString().trim().equals("")) {
            ToastUitl.showShort("请输入翻译内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("content", etText.getText().toString());
        // The language is sent as the stored position string, for example "1" after choosing
        // Chinese.
        map.put("language", MyApplication.language);
        mRxManage.add(getTranslateInfo(map).subscribe(new RxSubscriber<BaseDataStringBean>(this, true) {
            @Override
            protected void _onNext(BaseDataStringBean bean) {
                tvResult.setText(bean.getData());
            }

            @Override
            protected void _onError(String message) {
                // On failure only a toast is shown, and tvResult keeps its previous translation.
                ToastUitl.showShort(message);
            }
        }));
    }

    private Observable<BaseDataStringBean> getTranslateInfo(Map<String, Object> params) {
        // Builds the request with the cache-control value and applies RxSchedulers.io_main()
        // without subscribing. translate() subscribes and registers the subscription.
        return Api.getDefault(1).getTranslateInfo(Api.getCacheControl(), params)
                .compose(RxSchedulers.<BaseDataStringBean>io_main());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions registered by translate() once the activity is destroyed.
        mRxManage.clear();
    }
}
