/*
 * Builder collects the activity, MIME type and file uri. build copies them into an immutable
 * Share2, whose shareBySystem wraps an ACTION_SEND intent in a chooser and starts it from that
 * activity.
 */
package com.lanrilia.english_b.utils.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a file through the system share sheet:
 * {@code new Share2.Builder(activity).setContentType(type).setShareFileUri(uri).build().shareBySystem()}.
 * The uri should be a content uri (FileProvider); the receiving app is granted read access.
 */
public class Share2 {

    private final Activity activity;
    private final String contentType;
    private final Uri shareFileUri;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.shareFileUri = builder.shareFileUri;
    }

    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(contentType);
        // The file travels as EXTRA_STREAM; the receiving app opens the uri to read it.
        intent.putExtra(Intent.EXTRA_STREAM, shareFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        // The grant is set on the chooser as well, because the chooser is the intent that is
        // actually started.
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(chooser);
    }

    public static class Builder {
        private final Activity activity;
        /**
         * Without setContentType the intent announces any type, so any app that accepts
         * ACTION_SEND may be offered.
         */
        private String contentType = "*/*";
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
