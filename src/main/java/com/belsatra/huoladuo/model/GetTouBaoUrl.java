package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of GetTouBaoUrl; result is the insurance page URL.
 */
public class GetTouBaoUrl {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("result")
    public String result;
}
