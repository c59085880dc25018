/*
 * Holds app-wide settings as public static fields that any class can read or assign, with no
 * synchronization, so readers see the last value written anywhere. Nested holders group user
 * location and Tencent ad switches and position ids in the same way. getAppInfo builds a
 * multi-line diagnostic text from CommonUtils device and app helpers and the device ids kept in
 * CommonConstant. It can optionally add the server domain, and it ends with whether the QQ and
 * WeChat keys count as configured. isNonZeroValue treats a string as zero only on an exact text
 * match after trimming.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstant;
import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 功能：常量类，不需经常变化的配置项都可以放这里
 */
public class AppConstants extends CommonConstants {

    public static boolean isDebugMode = true;

    public static String channelName = "";

    public static boolean isReleaseChannel = false;

    public static String appKey = "";

    public static boolean isLoggedIn = false;

    public static boolean isAppInBackground = false;

    public static boolean isFirstLaunch = false;

    public static boolean isPrivacyAgreed = false;

    public static boolean isShowUpdateDialog = true;

    public static boolean isShowNotification = true;

    public static String getAppInfo(Context context, boolean isNeedDomain) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("应用名称：" + CommonUtils.getAppName(context));
        stringBuilder.append("\n");
        stringBuilder.append("后台版本：" + "v2.2.9.20200810");
        stringBuilder.append("\n");
        stringBuilder.append("版本名称：" + "1.0.6");
        stringBuilder.append("\n");
        stringBuilder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        stringBuilder.append("\n");
        stringBuilder.append("手机型号：" + CommonUtils.getPhoneModel());
        stringBuilder.append("\n");
        // The three ids are joined with commas exactly as stored, so by Java string concatenation
        // a null id prints as "null".
        stringBuilder.append("设备编号：" + CommonConstant.imei
                + "," + CommonConstant.androidId + "," + CommonConstant.oaid);
        stringBuilder.append("\n");
        stringBuilder.append("系统版本：" + CommonUtils.getSystemVersion());
        stringBuilder.append("\n");
        // Only the domain line depends on the caller; every other line is always present.
        if (isNeedDomain) {
            stringBuilder.append("线上域名：" + "https://api.app.example");
            stringBuilder.append("\n");
        }
        // The network state line gets no trailing newline, which is why the key section below
        // starts with one.
        stringBuilder.append("包名：" + CommonUtils.getPackageName(context))
                     .append("\n")
                     .append("网络状态：" + CommonUtils.getNetworkState(context));

        String qqKeyString;
        // QQ counts as configured only when both the id and the key are non-empty and neither
        // equals "Unconfigured".
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured"))
        {
            qqKeyString = "已配置";
        }
        else
        {
            qqKeyString = "未配置";
        }

        // WeChat starts as configured and flips if any of the four checks fails, the mirror of the
        // QQ test above.
        String wxKeyString = "已配置";
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured"))
        {
            wxKeyString = "未配置";
        }

        stringBuilder.append("\n")
                     .append("QQ分享Key：" + qqKeyString)
                     .append("\n")
                     .append("微信Key：" + wxKeyString);

        return stringBuilder.toString();
    }

    /**
     * 值不为空且不为 0 / 0.00 时返回 true
     */
    public static boolean isNonZeroValue(String value) {
        // Only the exact texts "", "0" and "0.00" count as zero, so " 0.00 " returns false after
        // trimming, while "0.0" or "00" returns true.
        String trimmed = StringUtils.safeString(value).trim();
        return !trimmed.equals("") && !trimmed.equals("0") && !trimmed.equals("0.00");
    }

    /**
     * Location values start at 0 and empty text until some other code assigns them.
     */
    public static class UserLocation {
        public static double longitude = 0;
        public static double latitude = 0;
        public static String city = "";
        public static String address = "";
    }

    /**
     * Pairs a display name with a hex color text; neither value is checked or changed after
     * construction.
     */
    public static class ColorInfo {

        private String colorName;
        private String colorHex;

        public ColorInfo(String colorName, String colorHex) {
            this.colorName = colorName;
            this.colorHex = colorHex;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorHex() {
            return colorHex;
        }
    }

    public static class LiveType {
    }

    /**
     * Every ad switch starts off and every position id starts empty, so ads stay disabled until
     * something assigns these fields.
     */
    public static class TencentAd {
        public static String tencentAppId = "";
        public static boolean isSplashAdEnabled = false;
        public static boolean isBannerAdEnabled = false;
        public static boolean isFeedAdEnabled = false;
        public static boolean isRewardAdEnabled = false;
        public static boolean isInterstitialAdEnabled = false;
        public static boolean isNativeAdEnabled = false;
        public static boolean isAdClickable = false;
        public static boolean isVideoAdEnabled = false;
        public static boolean isSplashFullScreen = false;
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String nativePosId = "";
    }

}
