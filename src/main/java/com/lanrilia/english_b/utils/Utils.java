package com.lanrilia.english_b.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class Utils {

    /**
     * Copies the asset assetDir/fileName ("" for the assets root) to destDir/fileName, creating
     * destDir when needed. title names the document for the caller and is not used in the copy.
     *
     * @return true when the file was written
     */
    public static boolean doCopy(Context context, String assetDir, String destDir, String fileName, String title) throws IOException {
        // Asset paths are joined with "/": assetDir "docs" and fileName "a.pdf" give "docs/a.pdf".
        String assetPath = assetDir.equals("") ? fileName : assetDir + "/" + fileName;
        File dir = new File(destDir);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File outFile = new File(dir, fileName);
        // A missing asset throws IOException to the caller before the destination file is created.
        InputStream in = context.getAssets().open(assetPath);
        // An existing file of the same name is overwritten.
        OutputStream out = new FileOutputStream(outFile);
        try {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
        return outFile.exists();
    }
}
