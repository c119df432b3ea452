// Stand-in for the jaydenxiao "common" library's TimeUtil (not served by any registry):
// formats a duration for the exam timer.
package com.jaydenxiao.common.commonutils;

import java.util.Locale;

public class TimeUtil {

    /** A duration in milliseconds as "HH:mm:ss" (whole seconds; 0 gives "00:00:00"). */
    public static String millisToTimeStr(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
