/*
 * Fetches a URL with one shared OkHttpClient and streams the response body into a file in 8 KB
 * chunks. Progress goes to the listener in whole percents, and the download ends with
 * onDownloadSuccess or onDownloadFailed. download builds the request on the caller's thread, then
 * enqueue hands the call to OkHttp's dispatcher, where the Callback does the copying. A malformed
 * URL is reported before anything is queued.
 */
package com.lanrilia.english_b.utils.down;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file with OkHttp on its own thread. The listener is called on that thread.
 */
public class DownloadUtil {

    /**
     * The instance is created lazily by get and kept for the process, so every download shares one
     * client and its connection pool.
     */
    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    /**
     * synchronized stops two threads that call get at the same time from each creating an
     * instance.
     */
    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url          address of the file
     * @param saveFilePath full path the file is written to; its folder is created when missing
     * @param fileName     name of the file, for the caller's messages
     */
    public void download(Context context, String url, final String saveFilePath, String fileName, final OnDownloadListener listener) {
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string that is not an http
            // or https URL. The failure is then reported synchronously on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status counts as a failure, even when the server sent a body. Closing
                // the response frees its connection.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                File file = new File(saveFilePath);
                File dir = file.getParentFile();
                // The return value of mkdirs is ignored. If the folder still cannot be made, new
                // FileOutputStream throws FileNotFoundException, an IOException, which is caught
                // below.
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                InputStream is = body.byteStream();
                OutputStream os = null;
                try {
                    os = new FileOutputStream(file);
                    // contentLength is -1 when the server sends no length; the progress check
                    // below then reports nothing.
                    long total = body.contentLength();
                    long sum = 0;
                    // Starting at -1 lets a first value of 0 be reported.
                    int lastProgress = -1;
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        sum += len;
                        // Reported once per whole percent.
                        int progress = total > 0 ? (int) (sum * 100 / total) : -1;
                        if (progress != lastProgress && progress >= 0) {
                            lastProgress = progress;
                            listener.onDownloading(progress);
                        }
                    }
                    os.flush();
                } catch (IOException e) {
                    closeQuietly(os);
                    // Closing the response also closes the body stream is read from.
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                closeQuietly(os);
                response.close();
                listener.onDownloadSuccess();
            }
        });
    }

    private static void closeQuietly(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess();

        /**
         * @param progress 下载进度 (0-100)
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed();
    }
}
