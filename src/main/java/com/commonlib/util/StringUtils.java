/*
 * Maps null to an empty string; any other value, including blank, passes through.
 */
package com.commonlib.util;

public class StringUtils {

    /**
     * null 时返回空字符串，否则原样返回
     */
    public static String safeString(String value) {
        return value == null ? "" : value;
    }
}
