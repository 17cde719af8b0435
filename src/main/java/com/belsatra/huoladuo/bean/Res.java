package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Plain response envelope for calls whose result nobody reads.
 */
public class Res {

    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
}
