/*
 * Lists course files and lets the user download and share them. initView asks the presenter for a
 * config value and for the file list, and returnOfficeBottomList fills the shared datas list that
 * the adapter shows. Tapping an item asks for write-storage permission, then routes by login and
 * membership: no token opens login, a download runs when getOpenVip is false or getVip is true,
 * and any other case opens the VIP recharge screen. DownloadUtil callbacks run their UI work on
 * the main thread, and a success triggers a media scan and a system share sheet through a
 * FileProvider URI.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.lanrilia.english_b.ui.main.contract.OfficeContract;
import com.lanrilia.english_b.ui.main.model.OfficeModel;
import com.lanrilia.english_b.ui.main.presenter.OfficePresenter;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.utils.down.DownloadUtil;
import com.lanrilia.english_b.utils.share.Share2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *课程资料列表，点击下载并分享
 */

public class SubjectFileActivity  extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {

    //全部的List
    @BindView(R.id.rv_activity_subject_file)
    RecyclerView rvList;
    private CollegeMoreAdapter mAdapter;
    /**
     * Backing list passed to mAdapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter must keep this same list instance.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();

    /**
     * Fetches downURL to saveFilePath, passing cardName as the file name. The loading dialog
     * opened by the click handler is closed in both the success and the failure callback.
     */
    private void downFile(String downURL, final String saveFilePath, final String cardName) {
        DownloadUtil.get().download(this, downURL, saveFilePath, cardName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                // Each callback moves its work to the UI thread with runOnUiThread, because the
                // dialog and toasts must be handled there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.cancelDialogForLoading();
                        File file = new File(saveFilePath);
                        //通知媒体库扫描下载的文件
                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file));
                        //发送广播
                        sendBroadcast(intent);
                        Toast.makeText(SubjectFileActivity.this,"下载成功"+saveFilePath,Toast.LENGTH_SHORT).show();
                        if (saveFilePath!=null&&!saveFilePath.equals("")) {
                            // Sharing needs a content URI. FileProvider with authority
                            // "<package>.fileprovider" maps the path, and getUriForFile throws
                            // IllegalArgumentException if the path is outside every root
                            // configured for that provider.
                            Uri URI = FileProvider.getUriForFile(SubjectFileActivity.this,getPackageName()+".fileprovider", new File(saveFilePath));
                            new Share2.Builder(SubjectFileActivity.this)
                                    .setContentType("application/*")
                                    .setShareFileUri(URI)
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
                        // One short toast per progress update reports the percentage.
                        ToastUitl.showShort("下载了百分之"+progress);
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SubjectFileActivity.this,"下载失败",Toast.LENGTH_SHORT).show();
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
            }
        });
    }
    private String configValue;
    @Override
    public void returnUpFileMap(BaseDataListBean result) {
        // A null configValue keeps whatever value was stored before.
        if(result.getData().getConfigValue()!=null){
            configValue = result.getData().getConfigValue();
        }
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @OnClick({R.id.iv_activity_back})
    public void clickBack(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_subject_file;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        initAdapter();
        // Two requests: the config value for key app.english_b.url goes to returnUpFileMap, and
        // the file list goes to returnOfficeBottomList.
        Map<String,Object> map = new HashMap<>();
        map.put("appCode",AppConstant.APP_CODE);
        map.put("configKey","app.english_b.url");
        mPresenter.getUpFileMap(map);

        Map<String,Object> map2 = new HashMap<>();
        map2.put("appCode",AppConstant.APP_CODE);
        mPresenter.getOfficeBottomList(map2);
    }
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        //初始化mAdapter
        mAdapter = new CollegeMoreAdapter(R.layout.item_more_word,datas,this);
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The membership routing below runs only once WRITE_EXTERNAL_STORAGE is granted; a
                // denial shows a retry toast.
                PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        //权限请求成功后可以执行目标方法。
                        if(MyApplication.access_token.equals("")){
                            startActivity(new Intent(SubjectFileActivity.this,OtherLoginActivity.class));
                        }else if(!MyApplication.getOpenVip()){
                            // Reached when the user has a token and getOpenVip() is false; the
                            // next branch admits users for whom getVip() is true.
                            String downURL = datas.get(position).getScenesCourseware();
                            String cardName = datas.get(position).getScenesName();
                            // From Android 11 (R) the file goes under the app-specific external
                            // files directory; earlier versions write to the shared Download
                            // folder in external storage.
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                                // The extension is taken from the last dot of the URL, e.g. ".pdf"
                                // from ".../a.pdf" or ".docx" from ".../a.docx".
                                downFile(downURL, getExternalFilesDir(null).getAbsolutePath()+"/Download/"+cardName+downURL.substring(downURL.lastIndexOf(".")), cardName+downURL.substring(downURL.lastIndexOf(".")));
                            }else{
                                // Example: name "Unit1" with a URL ending "/a.pdf" saves to
                                // <external storage>/Download/Unit1.pdf under the file name
                                // "Unit1.pdf".
                                downFile(downURL, Environment.getExternalStorageDirectory()+"/Download/"+cardName+downURL.substring(downURL.lastIndexOf(".")), cardName+downURL.substring(downURL.lastIndexOf(".")));
                            }
                            // A non-cancelable dialog appears right after the download starts and
                            // stays until a success or failure callback closes it.
                            LoadingDialog.showDialogForLoading(SubjectFileActivity.this, "正在下载", false);
                        }else if(MyApplication.getVip()){
                            String downURL = datas.get(position).getScenesCourseware();
                            String cardName = datas.get(position).getScenesName();
                            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                                downFile(downURL, getExternalFilesDir(null).getAbsolutePath()+"/Download/"+cardName+downURL.substring(downURL.lastIndexOf(".")), cardName+downURL.substring(downURL.lastIndexOf(".")));
                            }else{
                                downFile(downURL, Environment.getExternalStorageDirectory()+"/Download/"+cardName+downURL.substring(downURL.lastIndexOf(".")), cardName+downURL.substring(downURL.lastIndexOf(".")));
                            }
                            LoadingDialog.showDialogForLoading(SubjectFileActivity.this, "正在下载", false);
                        }else{
                            startActivity(new Intent(SubjectFileActivity.this,RechargeVipActivity.class));
                        }
                    }
                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUitl.showShort("请允许权限后重试");
                    }

                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},false,null);

            }
        });
    }
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnHistoryListInfo(BaseWordListBean result) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean result) {

    }

    @Override
    public void returnImageList(BaseWordListBean result) {

    }

    @Override
    public void returnOfficeCenterList(BaseWordListBean result) {

    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean result) {
        // Rebuilds the list from scratch on each reply and keeps only items whose coursewareCover
        // is not empty. For example, three items with covers "a", "" and "b" leave two rows.
        datas.clear();
        for (int i = 0;i<result.getData().size();i++){
            if(!result.getData().get(i).getCoursewareCover().equals("")){
                if(!result.getData().get(i).getCoursewareCover().equals("")){
                    datas.add(result.getData().get(i));
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnAddPlayRecordInfo(BaseDataStringBean result) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean result) {

    }

    @Override
    public void returnDeleteHistoryInfo(BaseDataStringBean result) {

    }

    @Override
    public void returnPutHistoryInfo(BaseDataStringBean result) {

    }
}
