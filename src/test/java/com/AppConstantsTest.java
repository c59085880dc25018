/*
 * Robolectric tests pinning the report text of AppConstants.getAppInfo, the string rules of
 * AppConstants.isNonZeroValue, and how CommonUtils.getNetworkState follows the shadowed
 * ConnectivityManager. The CommonConstant identifiers are set before the report is built because
 * the report must contain them.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.commonlib.config.CommonConstant;
import com.commonlib.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void getAppInfoReportsAppAndDevice() {
        CommonConstant.imei = "860001";
        CommonConstant.androidId = "a1b2";
        CommonConstant.oaid = "oaid9";

        // The report is newline-separated with fixed positions: index 0 app name, 5 the three
        // identifiers joined by commas, 7 the online domain, 8 package, 9 network state, which is
        // 移动网络 under Robolectric's default network.
        String[] lines = AppConstants.getAppInfo(RuntimeEnvironment.getApplication(), true).split("\n");
        assertEquals("应用名称：Shop", lines[0]);
        assertEquals("设备编号：860001,a1b2,oaid9", lines[5]);
        assertEquals("线上域名：https://api.app.example", lines[7]);
        assertEquals("包名：com.miroren.app", lines[8]);
        assertEquals("网络状态：移动网络", lines[9]);

        // Passing false drops only the domain line, so the line count falls by exactly one.
        String withoutDomain = AppConstants.getAppInfo(RuntimeEnvironment.getApplication(), false);
        assertFalse(withoutDomain.contains("线上域名"));
        assertEquals(lines.length - 1, withoutDomain.split("\n").length);
    }

    @Test
    public void isNonZeroValue() {
        // Null, blank and zero written as 0 or 0.00, even with spaces around it, are false, yet
        // 0.0 is true, so the check is not numeric.
        assertFalse(AppConstants.isNonZeroValue(null));
        assertFalse(AppConstants.isNonZeroValue(""));
        assertFalse(AppConstants.isNonZeroValue(" 0 "));
        assertFalse(AppConstants.isNonZeroValue("0.00"));
        assertTrue(AppConstants.isNonZeroValue("0.0"));
        assertTrue(AppConstants.isNonZeroValue("12"));
    }

    @Test
    public void getNetworkStateFollowsActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no setup, the shadow reports a connected mobile network.
        assertEquals("移动网络", CommonUtils.getNetworkState(context));

        // A connected WiFi info switches the answer; the disconnected one below, and then null,
        // both give 无网络.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("WIFI", CommonUtils.getNetworkState(context));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertEquals("无网络", CommonUtils.getNetworkState(context));

        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("无网络", CommonUtils.getNetworkState(context));
    }
}
