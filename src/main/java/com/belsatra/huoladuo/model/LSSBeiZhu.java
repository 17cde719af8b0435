package com.belsatra.huoladuo.model;

/**
 * Parameter of LssFaBuPiLiangHuoView.fahuosuccess; nothing calls it and no member is read.
 */
public class LSSBeiZhu {
}
