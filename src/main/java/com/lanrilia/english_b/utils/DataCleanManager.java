/*
 * Adds up the file sizes under the cache folders by walking them recursively, then formats the
 * total with steps of 1024.
 */
package com.lanrilia.english_b.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Size of the app's caches (internal cache folder plus the external one when storage is mounted),
 * as text such as "1.25MB".
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    private static long getFolderSize(File file) {
        long size = 0;
        // A null folder covers getExternalCacheDir returning null, and it counts as zero.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        if (files == null) {
            // listFiles returns null for a plain file or an unreadable folder, so its own length
            // is used.
            return file.length();
        }
        for (File child : files) {
            size += child.isDirectory() ? getFolderSize(child) : child.length();
        }
        return size;
    }

    private static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 up to GB, so 1536 bytes becomes 1.5 with unit 1, giving "1.50KB". A size
        // of 512 stays "512B", and sizes beyond GB stay in GB. Locale.US keeps the decimal point a
        // dot.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return unit == 0 ? size + units[0] : String.format(java.util.Locale.US, "%.2f%s", value, units[unit]);
    }
}
