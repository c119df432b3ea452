package com.lanrilia.english_b.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * explain:自定义弹窗
 * A dialog on a layout of the caller's choosing, built with {@link Builder}: size in pixels,
 * style, click listeners on views of the layout, and whether it may be dismissed.
 */
public class CustomDialog extends Dialog {

    private final View view;
    private final int width;
    private final int height;
    private final boolean cancelTouchout;

    private CustomDialog(Builder builder, int style) {
        super(builder.context, style);
        this.view = builder.view;
        this.width = builder.width;
        this.height = builder.height;
        this.cancelTouchout = builder.cancelTouchout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view was inflated without a parent, so its root layout params are dropped; the size
        // comes from the window attributes below.
        setContentView(view);
        // A dialog that may not be dismissed by a tap outside may not be by the back key either.
        setCancelable(cancelTouchout);
        setCanceledOnTouchOutside(cancelTouchout);
        Window window = getWindow();
        // Width and height are pixels or WRAP_CONTENT (the default), and the window is centred.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    public static final class Builder {

        private final Context context;
        /**
         * 0 unless set, which makes Dialog use the context's default dialog theme.
         */
        private int style;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        /**
         * False unless set, so by default neither the back key nor a tap outside closes the
         * dialog.
         */
        private boolean cancelTouchout;
        private View view;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder view(int layoutId) {
            view = LayoutInflater.from(context).inflate(layoutId, null);
            return this;
        }

        public Builder widthpx(int width) {
            this.width = width;
            return this;
        }

        public Builder heightpx(int height) {
            this.height = height;
            return this;
        }

        public Builder style(int style) {
            this.style = style;
            return this;
        }

        public Builder cancelTouchout(boolean cancelTouchout) {
            this.cancelTouchout = cancelTouchout;
            return this;
        }

        /**
         * Call after {@link #view(int)}: the listener goes on the view of that layout.
         */
        public Builder addViewOnclick(int viewId, View.OnClickListener listener) {
            // An id that is not in the layout makes findViewById return null, and this line then
            // throws NullPointerException.
            view.findViewById(viewId).setOnClickListener(listener);
            return this;
        }

        public CustomDialog build() {
            return new CustomDialog(this, style);
        }
    }
}
