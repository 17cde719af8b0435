package com.belsatra.huoladuo.model;

/**
 * Answer of SetLogPassword.
 */
public class LSSRegister {
}
