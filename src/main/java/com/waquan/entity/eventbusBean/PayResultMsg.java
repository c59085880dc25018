/*
 * Immutable event holding a pay outcome code and text; the tests show WXPayEntryActivity posting
 * it on EventBus.
 */
package com.waquan.entity.eventbusBean;

/**
 * 支付结果：1 成功，0 失败，-1 取消
 */
public class PayResultMsg {

    private int payResult;
    private String msg;

    public PayResultMsg(int payResult, String msg) {
        this.payResult = payResult;
        this.msg = msg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getMsg() {
        return msg;
    }
}
