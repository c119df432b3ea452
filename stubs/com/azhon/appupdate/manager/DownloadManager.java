// Stand-in for the azhon app-update library's DownloadManager (not served by any registry):
// downloads the new apk from its URL into the given folder and file name on a background thread.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Only saves the apk file and gives no progress callback. The azhon library instead shows a
 * download notification and, by default, opens the installer when the download ends. This stub
 * starts no install.
 */
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static DownloadManager manager;

    private String apkUrl;
    private String apkName;
    private String downloadPath;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (manager == null) {
            manager = new DownloadManager();
        }
        return manager;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    /** The notification icon of the real library; no notification is shown here. */
    public DownloadManager setSmallIcon(int smallIcon) {
        return this;
    }

    /** Starts the download of apkUrl to downloadPath/apkName; a failure is only logged. */
    public void download() {
        final String url = apkUrl;
        final File file = new File(downloadPath, apkName);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch(url, file);
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + url, e);
                }
            }
        }, "apk-download").start();
    }

    private static void fetch(String url, File file) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            File part = new File(file.getPath() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (file.exists() && !file.delete() || !part.renameTo(file)) {
                throw new IOException("cannot write " + file);
            }
        } finally {
            connection.disconnect();
        }
    }
}
