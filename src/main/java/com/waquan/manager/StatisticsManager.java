/*
 * onResume stamps one shared static time and onPause logs the milliseconds since that stamp,
 * whichever page set it.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

/**
 * 页面统计：页面暂停时把它在前台停留的时长写入日志
 */
public class StatisticsManager {

    // 一个页面总在下一个页面 onResume 之前 onPause，所以只记一个时间
    private static long resumeTime;

    public static void onResume(Context context, String pageName) {
        resumeTime = SystemClock.elapsedRealtime();
    }

    /**
     * If no onResume has run yet, resumeTime is still 0, so the logged figure is all of
     * elapsedRealtime since boot.
     */
    public static void onPause(Context context, String pageName) {
        LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - resumeTime) + " ms");
    }
}
