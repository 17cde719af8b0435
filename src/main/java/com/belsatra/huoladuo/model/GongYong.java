package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Common answer of the write calls (add/edit/set); only code and message are read.
 */
public class GongYong {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
}
