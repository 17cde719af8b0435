package com.belsatra.huoladuo.model;

/**
 * Answer of the withdraw application (TmswithdrawApplicationAdd).
 */
public class DuanXin {
}
