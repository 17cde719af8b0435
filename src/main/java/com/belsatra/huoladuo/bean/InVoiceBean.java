/*
 * Gson reads a paged list response into this class. The envelope carries code, message, success
 * and a long timestamp. result holds the paging counters total, current, size and pages, plus the
 * records list, where each RecordsBean is one row with its own id, an orderId, a userId and a
 * freightAmount.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InVoiceBean {
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("success")
    public boolean success;

    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        /**
         * The counters are copied from the JSON as sent; pages is not computed here from total and
         * size.
         */
        @SerializedName("size")
        public int size;
        @SerializedName("pages")
        public int pages;
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * orders is declared as a wildcard list, so Gson fills it with generic maps, lists or
         * primitives instead of a typed bean.
         */
        @SerializedName("orders")
        public List<?> orders;

        public static class RecordsBean {
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("freightAmount")
            public double freightAmount;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsType")
            public String goodsType;
            /**
             * isSelect is read from the JSON like the other fields and defaults to false when the
             * key is absent.
             */
            @SerializedName("isSelect")
            public boolean isSelect;
            @SerializedName("id")
            public String id;
            @SerializedName("orderId")
            public String orderId;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            @SerializedName("userId")
            public String userId;
            @SerializedName("updateTime")
            public String updateTime;
        }
    }
}
