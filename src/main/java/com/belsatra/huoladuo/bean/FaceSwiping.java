package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class FaceSwiping {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    /**
     * timestamp is a String here and in IdCard, unlike the long in the other envelopes. Gson reads
     * a JSON number into it as its text.
     */
    @SerializedName("timestamp")
    public String timestamp;

    public static class ResultBean {
        @SerializedName("flowId")
        public String flowId;
        @SerializedName("expire")
        public String expire;
        @SerializedName("authUrl")
        public String authUrl;
        @SerializedName("orginalUrl")
        public String orginalUrl;
    }
}
