// Stand-in for the jaydenxiao "common" library's RxSubscriber (not served by any registry):
// a Subscriber that may show a loading dialog while the request runs and reports a failure as
// one line of text (the server's message, or a network-error text).
package com.jaydenxiao.common.baserx;

import android.app.Activity;
import android.content.Context;

import com.jaydenxiao.common.commonwidget.LoadingDialog;

import rx.Subscriber;

public abstract class RxSubscriber<T> extends Subscriber<T> {
    private final Context mContext;
    private final boolean showDialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.mContext = context;
        this.showDialog = showDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (showDialog && mContext instanceof Activity) {
            LoadingDialog.showDialogForLoading((Activity) mContext, "加载中...", true);
        }
    }

    @Override
    public void onCompleted() {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading();
        }
        e.printStackTrace();
        if (e instanceof ApiException) {
            _onError(e.getMessage());
        } else {
            _onError("网络不可用，请检查网络");
        }
    }

    protected abstract void _onNext(T t);

    protected abstract void _onError(String message);
}
