/*
 * Robolectric tests of WXPayEntryActivity driven by intents shaped as WeChat sends them. A
 * subscriber on the default EventBus, registered before and removed after each test, collects
 * every PayResultMsg. assertPosted expects exactly one event, then clears the list so each step is
 * checked on its own.
 */
package com.miroren.app.wxapi;

import static com.miroren.app.wxapi.PayResultExample.sendAsWeChat;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    private final List<PayResultMsg> posted = new ArrayList<>();

    @Before
    public void register() {
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg);
    }

    private static PayResp payResp(int errCode, String errStr) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.errStr = errStr;
        return resp;
    }

    /**
     * setup runs the lifecycle through resume, so the response is handled before launch returns.
     */
    private static ActivityController<WXPayEntryActivity> launch(BaseResp resp) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, sendAsWeChat(resp)).setup();
    }

    private void assertPosted(int payResult, String msg) {
        assertEquals(1, posted.size());
        assertEquals(payResult, posted.get(0).getPayResult());
        assertEquals(msg, posted.get(0).getMsg());
        posted.clear();
    }

    @Test
    public void payResultsArePostedAndCloseTheScreen() {
        // Code 0 maps to 1 with 支付成功, -1 to 0 with the errStr text, and -2 to -1 with 支付取消; each
        // closes the screen.
        assertTrue(launch(payResp(0, null)).get().isFinishing());
        assertPosted(1, "支付成功");
        assertTrue(launch(payResp(-1, "签名错误")).get().isFinishing());
        assertPosted(0, "签名错误");
        assertTrue(launch(payResp(-2, null)).get().isFinishing());
        assertPosted(-1, "支付取消");
    }

    @Test
    public void unknownCodeKeepsScreenOpenUntilSecondResult() {
        // Code -5 posts nothing and keeps the screen open; pausing then logs the page time in
        // StatisticsManager's format under LogUtils.TAG.
        ActivityController<WXPayEntryActivity> controller = launch(payResp(-5, "x"));
        assertTrue(posted.isEmpty());
        assertFalse(controller.get().isFinishing());

        controller.pause();
        assertTrue(ShadowLog.getLogsForTag(LogUtils.TAG).stream()
                .anyMatch(log -> log.msg.startsWith("page WXPayEntryActivity shown ")));

        // After resuming, a second intent delivered through newIntent makes the same instance
        // handle code 0, which posts and finishes.
        controller.resume().newIntent(sendAsWeChat(payResp(0, null)));
        assertPosted(1, "支付成功");
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void responseThatIsNotPaymentIsIgnored() {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A SendAuth response, not a pay one, neither posts nor finishes.
        assertFalse(launch(resp).get().isFinishing());
        assertTrue(posted.isEmpty());
    }
}
