/*
 * Receives WeChat payment results and turns them into app events. onCreate builds an IWXAPI with
 * PayManager.wxAppId and passes the launching intent to it, and onNewIntent does the same for
 * later intents, so the SDK calls onResp on this activity. onResp maps the pay response code to a
 * PayResultMsg posted through EventBusManager, then finishes. onResume and onPause report the page
 * to StatisticsManager under a fixed name.
 */
package com.miroren.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wxApi is only created here, and onNewIntent depends on it being set.
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.wxAppId);
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {

        //在支付之后会跳转到这里
        LogUtils.d("jjjjjjjjjonResp==" + resp.errStr + ",," + resp.transaction + ",," + resp.errCode);
        // Responses of any other type are ignored and leave the activity open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            // Code 0 posts status 1, code -1 posts status 0 with the SDK's error text, and code -2
            // posts status -1. Any other code posts nothing and does not finish.
            switch (resp.errCode) {

                case 0:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case -1:
                    EventBusManager.getInstance().post(new PayResultMsg(0, resp.errStr));
                    finish();
                    break;
                case -2:
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this,"WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this,"WXPayEntryActivity");
    }

}
