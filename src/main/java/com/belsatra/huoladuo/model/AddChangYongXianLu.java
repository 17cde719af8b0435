package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ntocc/tmsCommonLine/add.
 */
public class AddChangYongXianLu {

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
