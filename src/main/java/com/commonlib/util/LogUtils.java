/*
 * Debug logging under one fixed tag, which tests read back.
 */
package com.commonlib.util;

import android.util.Log;

public class LogUtils {

    public static final String TAG = "LogUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
