package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the insurance application; only code and message are read.
 */
public class TouBao {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
