/*
 * Holds at most one receiver at a time. startWatch registers it on the stored context, and
 * stopWatch unregisters it and clears the field, so the pair may be repeated. The listener is read
 * when each broadcast arrives, so it may be set or replaced after startWatch.
 */
package com.lanrilia.english_b.utils.key;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

/**
 * Tells a listener when the user presses the home key, seen through the system's
 * ACTION_CLOSE_SYSTEM_DIALOGS broadcast with reason "homekey". Watches between startWatch and
 * stopWatch.
 */
public class HomeKeyWatcher {

    private static final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final Context mContext;
    private final IntentFilter mFilter;
    private OnHomePressedListener mListener;
    private BroadcastReceiver mReceiver;

    public HomeKeyWatcher(Context context) {
        mContext = context;
        mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // A second startWatch without a stopWatch in between returns here, so a receiver is never
        // registered twice.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Other reasons for closing system dialogs are ignored, and so is a broadcast that
                // comes while no listener is set.
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())
                        && SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY))
                        && mListener != null) {
                    mListener.onHomePressed();
                }
            }
        };
        // RECEIVER_NOT_EXPORTED keeps other apps' broadcasts out, while system broadcasts such as
        // this one still arrive. ContextCompat applies the flag only where the platform supports
        // it.
        ContextCompat.registerReceiver(mContext, mReceiver, mFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Does nothing unless a receiver is registered, so calling it twice or before startWatch is
     * harmless.
     */
    public void stopWatch() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }
}
