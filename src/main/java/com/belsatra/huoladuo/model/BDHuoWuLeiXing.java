package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Goods types from ntocc/tmsFreightRate/queryList; filled by SubscriberUtil's Gson round trip.
 */
public class BDHuoWuLeiXing {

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
