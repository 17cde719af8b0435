package com.belsatra.huoladuo.model;

/**
 * Goods types from ntocc/tmsFreightRate/queryList; nothing reads it.
 */
public class BDHuoWuLeiXing {
}
