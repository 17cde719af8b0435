package com.belsatra.huoladuo.model;

/**
 * Packing types from ntocc/tmsFreightRate/queryList; nothing reads it.
 */
public class BaoZhuang {
}
