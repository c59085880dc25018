/*
 * Demonstration run rather than an assertion test: it builds a PayResp from the system properties
 * errCode (default 0) and errStr (default null), delivers it to WXPayEntryActivity through the
 * WeChat SDK's message channel, and prints the PayResultMsg caught from EventBus, whether the
 * screen finished, and the app info report.
 */
package com.miroren.app.wxapi;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.AppConstants;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays WeChat's part: sends a pay response to the app as WeChat does and prints what the app made of it.
 * Run as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class PayResultExample {

    private PayResultMsg posted;

    /** Sends the response as WeChat does and returns the intent that reaches the app. */
    static Intent sendAsWeChat(BaseResp resp) {
        // toBundle writes the response fields into the bundle. MMessageActV2.send starts the
        // target activity through the context, and Robolectric records that start rather than
        // running it. getNextStartedActivity therefore returns the intent, which callers launch
        // themselves.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.miroren.app";
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted = msg;
    }

    @Test
    public void run() {
        PayResp resp = new PayResp();
        resp.errCode = Integer.parseInt(System.getProperty("errCode", "0"));
        resp.errStr = System.getProperty("errStr");
        // Register before building, because the activity posts while setup runs; unregister right
        // after so this instance is not left on the default bus.
        EventBus.getDefault().register(this);
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class, sendAsWeChat(resp)).setup().get();
        EventBus.getDefault().unregister(this);

        // posted stays null for a code the activity does not map, such as -5, which posts nothing.
        System.out.println(posted == null ? "PayResultMsg: none posted"
                : "PayResultMsg: payResult=" + posted.getPayResult() + ", msg=" + posted.getMsg());
        System.out.println("screen closed: " + activity.isFinishing());
        System.out.println(AppConstants.getAppInfo(RuntimeEnvironment.getApplication(), true));
    }
}
