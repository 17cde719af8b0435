package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Packing types from ntocc/tmsFreightRate/queryList; filled by SubscriberUtil's Gson round trip.
 */
public class BaoZhuang {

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
