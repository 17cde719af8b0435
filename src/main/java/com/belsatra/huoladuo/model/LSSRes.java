package com.belsatra.huoladuo.model;

/**
 * Answer of getVerifyCode (an SMS code was sent).
 */
public class LSSRes {
}
