package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Parameter of LssFaBuPiLiangHuoView.fahuosuccess; nothing calls it and no member is read.
 */
public class LSSBeiZhu {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("result")
    public Object result;
}
