package com.belsatra.huoladuo.model;

/**
 * Answer of GetTouBaoUrl; no caller reads it.
 */
public class GetTouBaoUrl {
}
