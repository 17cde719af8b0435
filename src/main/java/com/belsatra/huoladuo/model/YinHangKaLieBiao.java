/*
 * Gson fills these public fields by @SerializedName key from the replies of
 * ApiService.TmsbankCardQueryList and TmsbankCardQueryListAll. Both share this model, though only
 * the first sends pageNo and pageSize. The outer class holds the envelope, ResultBean the paging
 * block, and each RecordsBean one entry of records.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YinHangKaLieBiao {

    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    @SerializedName("success")
    public boolean success;
    @SerializedName("timestamp")
    public long timestamp;
    /**
     * Null when missing or JSON null; check it before reading records.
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
         * The elements have no declared type, so Gson yields maps, Strings, Doubles or Booleans.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("size")
        public int size;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("records")
        public List<RecordsBean> records;

        public static class RecordsBean {

            @SerializedName("accountOwnerName")
            public String accountOwnerName;
            /**
             * shipperName, updateBy, updateTime, shipperPhone and companyName are declared Object,
             * so a JSON string stays a String and null stays null.
             */
            @SerializedName("shipperName")
            public Object shipperName;
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("bankCardUserPhone")
            public String bankCardUserPhone;
            /**
             * An int field, so a missing or null isDefault reads as 0, the same as an explicit 0.
             */
            @SerializedName("isDefault")
            public int isDefault;
            @SerializedName("bankCardUserName")
            public String bankCardUserName;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("id")
            public String id;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("bankCardNumber")
            public String bankCardNumber;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("bindingPhone")
            public String bindingPhone;
            @SerializedName("bankId")
            public String bankId;
            @SerializedName("bankCardUserId")
            public String bankCardUserId;
            @SerializedName("shipperPhone")
            public Object shipperPhone;
            @SerializedName("bankName")
            public String bankName;
            @SerializedName("companyName")
            public Object companyName;
        }
    }
}
