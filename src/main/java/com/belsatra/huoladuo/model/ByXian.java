package com.belsatra.huoladuo.model;

/**
 * Answer of sys/combo/queryProvinceCityCounty for one county.
 */
public class ByXian {
}
