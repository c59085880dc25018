/*
 * Public mutable statics; whoever obtains an identifier assigns it here directly.
 */
package com.commonlib.config;

/**
 * 功能：设备标识，获取到之前为空字符串
 */
public class CommonConstant {
    public static String imei = "";
    public static String androidId = "";
    public static String oaid = "";
}
