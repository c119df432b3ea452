// Stand-in for the jaydenxiao "common" library's RxManager (not served by any registry):
// collects a presenter's subscriptions and drops them all when the screen goes.
package com.jaydenxiao.common.baserx;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxManager {
    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void add(Subscription m) {
        mCompositeSubscription.add(m);
    }

    /** Unsubscribes everything added so far. */
    public void clear() {
        mCompositeSubscription.clear();
    }
}
