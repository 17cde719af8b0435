package com.belsatra.huoladuo.model;

/**
 * Answer of ntocc/tmsCommonLine/add.
 */
public class AddChangYongXianLu {
}
