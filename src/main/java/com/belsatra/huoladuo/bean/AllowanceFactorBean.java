/*
 * Holds a Gson-parsed response envelope whose result is a single record carrying allowanceFactor,
 * unit and price alongside audit fields such as createBy and isDelete.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class AllowanceFactorBean {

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
        @SerializedName("userId")
        public String userId;
        @SerializedName("categoryId")
        public String categoryId;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createTime")
        public String createTime;
        /**
         * updateBy and updateTime are Object, so Gson stores whatever JSON type arrives: null, a
         * String, a Double for numbers, or a map or list.
         */
        @SerializedName("updateBy")
        public Object updateBy;
        @SerializedName("updateTime")
        public Object updateTime;
        /**
         * isDelete is an int, so a missing key and a JSON null both leave 0, the same as a sent
         * zero.
         */
        @SerializedName("isDelete")
        public int isDelete;
        @SerializedName("allowanceFactor")
        public String allowanceFactor;
        @SerializedName("unit")
        public String unit;
        /**
         * price is a String; a JSON number such as 12.5 is read as its text "12.5", so arithmetic
         * needs Double.parseDouble first.
         */
        @SerializedName("price")
        public String price;
    }
}
