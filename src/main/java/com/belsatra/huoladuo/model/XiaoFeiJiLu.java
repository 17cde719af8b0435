/*
 * Gson fills these public fields from the JSON reply of ApiService.XiaoFeiJiLu, matching each one
 * by its @SerializedName key rather than by its Java name. The outer class holds the reply
 * envelope. ResultBean holds the paging block, and each RecordsBean is one entry of the records
 * array. Nothing here validates or computes values; callers read the fields directly.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoFeiJiLu {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    /**
     * Stays null when the key is absent or JSON null, so check it before reading records. The
     * primitive fields above instead fall back to 0, false or 0L.
     */
    @SerializedName("result")
    public ResultBean result;

    public static class ResultBean {
        @SerializedName("pages")
        public int pages;
        @SerializedName("total")
        public int total;
        @SerializedName("current")
        public int current;
        /**
         * The wildcard element type gives Gson no target class, so each element arrives as a plain
         * map, String, Double, Boolean or null.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("size")
        public int size;
        @SerializedName("searchCount")
        public boolean searchCount;
        /**
         * Null if the key is missing; an empty JSON array gives an empty list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            /**
             * Fields declared Object keep whatever JSON shape arrives: a number such as 12 becomes
             * the Double 12.0, a string stays a String, an object becomes a map and null stays
             * null.
             */
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("transactionTime")
            public String transactionTime;
            @SerializedName("id")
            public String id;
            @SerializedName("consumptionTime")
            public String consumptionTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("serialNumberTypeName")
            public String serialNumberTypeName;
            @SerializedName("driverInformation")
            public String driverInformation;
            @SerializedName("lineTitle")
            public String lineTitle;
            @SerializedName("accountName")
            public String accountName;
            @SerializedName("waybillNumber")
            public Object waybillNumber;
            /**
             * Parsed as an int, so a missing or null value reads as 0, the same as a real 0.
             * ApiService.XiaoFeiJiLu sends the same key as a String query.
             */
            @SerializedName("serialNumberType")
            public int serialNumberType;
            @SerializedName("reasonsForChangeName")
            public String reasonsForChangeName;
            @SerializedName("accountId")
            public String accountId;
            @SerializedName("accountNumber")
            public String accountNumber;
            @SerializedName("freightGross")
            public Object freightGross;
            @SerializedName("revenueAndExpenditureTypes")
            public int revenueAndExpenditureTypes;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("reasonsForChange")
            public int reasonsForChange;
            @SerializedName("waybillId")
            public Object waybillId;
            @SerializedName("accountType")
            public int accountType;
            @SerializedName("accountTypeName")
            public Object accountTypeName;
            @SerializedName("remark")
            public Object remark;
            @SerializedName("accountBalance")
            public double accountBalance;
            @SerializedName("transactionAmount")
            public double transactionAmount;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("serialNumber")
            public String serialNumber;
            @SerializedName("payType")
            public int payType;
            @SerializedName("tradeStatus")
            public Object tradeStatus;
        }
    }
}
