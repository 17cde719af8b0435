package com.belsatra.huoladuo.model;

/**
 * Answer of ntocc/tmsCommonLine/edit.
 */
public class BianJiYunDan {
}
