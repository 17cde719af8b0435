package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of ntocc/tmsShipper/privateSetting.
 */
public class YinSi {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        /** "1": the phone is hidden from drivers, "0": shown. */
        @SerializedName("hidePhone")
        public String hidePhone;
    }
}
