/*
 * Gson reads an envelope whose result holds four strings: orderNo, outTradeNo, and a resultCode
 * with its resultMsg. These last two are separate from the envelope's own int code and message.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class OrderBean {
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;

    public static class ResultBean {
        @SerializedName("orderNo")
        public String orderNo;
        @SerializedName("resultCode")
        public String resultCode;
        @SerializedName("resultMsg")
        public String resultMsg;
        @SerializedName("outTradeNo")
        public String outTradeNo;
    }
}
