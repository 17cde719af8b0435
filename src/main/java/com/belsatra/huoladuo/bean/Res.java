package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Plain response envelope for calls whose result nobody reads.
 */
public class Res {

    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;
}
