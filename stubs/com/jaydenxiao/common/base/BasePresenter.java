// Stand-in for the jaydenxiao "common" library's BasePresenter (not served by any registry):
// holds the view, the model, the context and the Rx subscriptions of one screen.
package com.jaydenxiao.common.base;

import android.content.Context;

import com.jaydenxiao.common.baserx.RxManager;

public abstract class BasePresenter<T, E> {
    public Context mContext;
    public E mModel;
    public T mView;
    public RxManager mRxManage = new RxManager();

    public void setVM(T v, E m) {
        this.mView = v;
        this.mModel = m;
        this.onStart();
    }

    public void onStart() {
    }

    /** Drops every subscription the presenter still holds, so no result reaches a dead screen. */
    public void onDestroy() {
        mRxManage.clear();
    }
}
