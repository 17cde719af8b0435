/*
 * Models a Gson-parsed response envelope (result, success, message, code, timestamp) whose result
 * carries a transportationNumber, an orderId and two money amounts.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class BaseData {

    @SerializedName("result")
    public ResultBean result;
    @SerializedName("success")
    public boolean success;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;
    @SerializedName("timestamp")
    public long timestamp;

    public static class ResultBean {
        @SerializedName("id")
        public String id;
        @SerializedName("transportationNumber")
        public String transportationNumber;
        @SerializedName("sysOrgCode")
        public String sysOrgCode;
        /**
         * freightHope and earnestMoney are doubles: a JSON number like 800 becomes 800.0, and a
         * missing key reads as 0.0, the same as an explicit zero.
         */
        @SerializedName("freightHope")
        public double freightHope;
        @SerializedName("earnestMoney")
        public double earnestMoney;
        @SerializedName("orderId")
        public String orderId;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
    }
}
