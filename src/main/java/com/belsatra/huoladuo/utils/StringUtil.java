/*
 * Static string checks for emptiness and for password formats.
 */
package com.belsatra.huoladuo.utils;

/**
 * 字符串校验
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** null 或 "" */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** 登录密码：8-16 位，同时包含大写字母、小写字母和数字 */
    public static boolean isPassword(String s) {
        // Each lookahead requires at least one uppercase letter, one lowercase letter and one
        // digit; for example, Abcdefg1 passes and abcdefg1 fails.
        return s != null && s.matches("(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,16}");
    }

    /** 支付密码：6 位数字 */
    public static boolean isPayPassword(String s) {
        return s != null && s.matches("[0-9]{6}");
    }
}
