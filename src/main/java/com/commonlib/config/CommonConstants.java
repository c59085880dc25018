package com.commonlib.config;

/**
 * 功能：公共常量基类，AppConstants 继承它
 */
public class CommonConstants {
}
