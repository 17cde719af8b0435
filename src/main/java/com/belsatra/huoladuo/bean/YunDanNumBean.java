/*
 * Maps a reply giving waybill counts per state inside the code, success, message and timestamp
 * envelope; result holds one int per state plus total.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class YunDanNumBean {

    @SerializedName("code")
    public int code;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("timestamp")
    public long timestamp;

    /**
     * Every count defaults to 0 when its key is absent, and nothing here checks that the per-state
     * counts add up to total.
     */
    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("inTransit")
        public int inTransit;
        @SerializedName("closed")
        public int closed;
        @SerializedName("evaluated")
        public int evaluated;
        @SerializedName("orderToBeReceived")
        public int orderToBeReceived;
        @SerializedName("toBeEvaluated")
        public int toBeEvaluated;
        @SerializedName("cancelled")
        public int cancelled;
        @SerializedName("toBeConfirmed")
        public int toBeConfirmed;
        @SerializedName("toBePaid")
        public int toBePaid;
        @SerializedName("completed")
        public int completed;
    }
}
