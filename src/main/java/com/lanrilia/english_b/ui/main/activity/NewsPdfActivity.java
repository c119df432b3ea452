/*
 * Displays a PDF asset, named by the "pdf_url" extra, in a PDFView, with the "title" extra as the
 * header. The download icon first asks for external-storage write permission. Once granted, the
 * same login and VIP checks as the file-system screen choose between copying the file, opening
 * login and opening recharge. A copy runs on a worker thread, and its result is posted back
 * through handler to the main thread, which shows a toast and, on success, opens the system share
 * sheet for the saved file.
 */
package com.lanrilia.english_b.ui.main.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanrilia.english_b.R;
import com.lanrilia.english_b.global.MyApplication;
import com.lanrilia.english_b.ui.mine.activity.OtherLoginActivity;
import com.lanrilia.english_b.ui.mine.activity.RechargeVipActivity;
import com.lanrilia.english_b.utils.StatusBarUtil;
import com.lanrilia.english_b.utils.Utils;
import com.lanrilia.english_b.utils.share.Share2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

public class NewsPdfActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener, OnPageErrorListener {

    @Override
    public void initPresenter() {

    }

    @BindView(R.id.tv_activity_new_pdf_title)
    TextView tvTitle;
    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }
    @OnClick(R.id.iv_activity_pdf_down)
    public void clickDown(){
        // The grant callback runs the login/VIP choice and the denial callback only shows a toast,
        // so nothing is copied unless write permission is held.
        PermissionsUtil.requestPermission(getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        // Token set and VIP → copy; token empty → login; VIP gating off → copy;
                        // otherwise → recharge. The final branch is reached only with a token and
                        // getVip false.
                        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
                            // The copy does file I/O, so it runs on a new thread, and every UI
                            // update is posted back through handler.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // With a storage root of /storage/emulated/0, filepath is
                                        // "/storage/emulated/0/DCIM/". File.getPath drops the
                                        // trailing slash, so a pdf_url of x.pdf is shared as
                                        // /storage/emulated/0/DCIM/x.pdf.
                                        String filepath = Environment.getExternalStorageDirectory() + "/DCIM/";
                                        File file = new File(filepath);
                                        // The boolean from doCopy alone picks the success or the
                                        // failure toast. urlPdf is used as the saved file's name.
                                        if (Utils.doCopy(NewsPdfActivity.this,"", file.getPath(), urlPdf, title)) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUitl.showShort("保存成功：" + file.getPath() + "/" + urlPdf);

                                                    // The authority is the package name plus
                                                    // ".fileprovider" and has to match the app's
                                                    // provider declaration. The content URI lets the
                                                    // chosen share target read the file.
                                                    Uri fileUri = FileProvider.getUriForFile(NewsPdfActivity.this, getPackageName() + ".fileprovider", new File(file.getPath() + "/" + urlPdf));
                                                    new Share2.Builder(NewsPdfActivity.this).setContentType("application/*").setShareFileUri(fileUri).build().shareBySystem();
                                                }
                                            });
                                        } else {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUitl.showShort("保存失败，请重试");
                                                }
                                            });
                                        }
                                    } catch (IOException e) {
                                        // An I/O failure gets the same toast as a failed copy.
                                        e.printStackTrace();
                                        // The toast is posted rather than shown here because this
                                        // code is still on the worker thread.
                                        handler.post(() -> ToastUitl.showShort("保存失败，请重试"));
                                    }
                                }
                            }).start();
                        } else if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(NewsPdfActivity.this, OtherLoginActivity.class));

                        } else if (!MyApplication.getOpenVip()) {
                            // The same copy-and-share path as the VIP branch, taken for a
                            // logged-in non-VIP user while VIP gating is off.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String filepath = Environment.getExternalStorageDirectory() + "/DCIM/";
                                        File file = new File(filepath);
                                        if (Utils.doCopy(NewsPdfActivity.this,"", file.getPath(), urlPdf, title)) {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUitl.showShort("保存成功：" + file.getPath() + "/" + urlPdf);

                                                    Uri fileUri = FileProvider.getUriForFile(NewsPdfActivity.this, getPackageName() + ".fileprovider", new File(file.getPath() + "/" + urlPdf));
                                                    new Share2.Builder(NewsPdfActivity.this).setContentType("application/*").setShareFileUri(fileUri).build().shareBySystem();
                                                }
                                            });
                                        } else {
                                            handler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    ToastUitl.showShort("保存失败，请重试");
                                                }
                                            });
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        handler.post(() -> ToastUitl.showShort("保存失败，请重试"));
                                    }
                                }
                            }).start();
                        } else if (!MyApplication.getVip()) {
                            startActivity(new Intent(NewsPdfActivity.this, RechargeVipActivity.class));
                        }
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        // Shown when the write permission is refused; tapping the icon again asks
                        // for it again.
                        ToastUitl.showShort("请允许权限后重试");
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                false, null);

    }

    @BindView(R.id.webview_activity_report_pdf)
    PDFView remotePDFViewPager;
    private String urlPdf;
    private String title;
    /**
     * Passed to defaultPage, which counts from zero, so 0 opens the first page.
     */
    Integer pageNumber = 0;
    private String content_url;
    private String contentTitle;
    private String contentImage;
    private String contentDigest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pdf;
    }
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // urlPdf is both the asset name that loadPDF opens and the file name that the download
        // copies to.
        urlPdf = getIntent().getStringExtra("pdf_url");
        title = getIntent().getStringExtra("title");
        contentTitle = getIntent().getStringExtra("content_title");
        content_url = getIntent().getStringExtra("content_url");
        contentImage = getIntent().getStringExtra("content_image");
        contentDigest = getIntent().getStringExtra("content_digest");
        // Renders pages at the higher bitmap quality, at the cost of more memory per page.
        remotePDFViewPager.useBestQuality(true);
        loadPDF();
        // Appending "" makes a missing title display as the text "null" instead of throwing.
        tvTitle.setText(title + "");
    }

    /**
     * Copies the stream into the file in 2048-byte chunks. Read and write errors propagate to the
     * caller, as does an error from close.
     */
    public static void writeBytesToFile(InputStream is, File file) throws IOException {
        // Starts as null so that finally closes the stream only if it was opened.
        FileOutputStream fos = null;
        try {
            byte[] data = new byte[2048];
            int nbread = 0;
            fos = new FileOutputStream(file);
            // read returns -1 at end of stream. A 5000-byte stream is written as 2048, 2048 and
            // 904 bytes, and the output file is created or truncated first.
            while ((nbread = is.read(data)) > -1) {
                fos.write(data, 0, nbread);
            }
        } catch (Exception ex) {
            // 写入失败时抛给调用者
            throw ex;
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    /**
     * Created while the activity is constructed, so its posted runnables run on the main thread,
     * where the toasts and the share intent need to be.
     */
    private PdfHandler handler = new PdfHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Static, and holds the activity only through a WeakReference, so pending messages don't keep
     * a destroyed activity alive. handleMessage does nothing beyond returning early once the
     * activity is gone.
     */
    private static class PdfHandler extends Handler {
        private final WeakReference<NewsPdfActivity> activity;

        public PdfHandler(NewsPdfActivity activity) {
            this.activity = new WeakReference<NewsPdfActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity.get() == null) {
                return;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void loadPDF() {
        // Opens urlPdf from the app's assets, with this activity as the page-change, load and
        // page-error listener. There is no scroll handle and there is a 10-unit gap between pages.
        // FitPolicy.BOTH fits each page within both the width and the height of the view.
        remotePDFViewPager.fromAsset(urlPdf).
                        defaultPage(pageNumber).// 设置默认显示第1页
                        onPageChange(this).// 设置翻页监听
                        enableAnnotationRendering(true).// 启用注释渲染
                        onLoad(this).// 设置加载监听
                        scrollHandle(null).// 设置页码component
                        spacing(10).// 页码间距
                        onPageError(this).// 页面错误监听
                        pageFitPolicy(FitPolicy.BOTH).// 页面与view适应的两种模式（fit both--默认都显示,fit width--只按照宽度缩放）
                        load();// 加载显示
    }
    @Override
    public void loadComplete(int nbPages) {
    }

    @Override
    public void onPageChanged(int page, int pageCount) {

    }

    @Override
    public void onPageError(int page, Throwable t) {
        // A page that fails to render reports the exception's message as a long toast, and the
        // other pages keep loading.
        ToastUitl.showLong(t.getMessage());
    }
}
