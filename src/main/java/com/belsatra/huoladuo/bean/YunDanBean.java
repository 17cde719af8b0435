/*
 * Maps a paged waybill-list reply through Gson: an envelope of code, success, message and
 * timestamp wraps ResultBean, which carries the paging counters and a records list of RecordsBean
 * rows. Each row is one transport record with driver, plate, goods, loading and unloading data,
 * amounts and a set of integer flags. All fields are public and plain, so callers read
 * result.records directly; the class neither checks success nor guards against a null result.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YunDanBean {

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
     * The paging numbers total, size, current and pages are taken as sent; nothing here recomputes
     * pages from total and size or checks that records holds at most size entries.
     */
    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        /**
         * With the wildcard type Gson builds each element as a generic value, so an object element
         * comes back as a map rather than a typed bean, and callers must cast.
         */
        @SerializedName("orders")
        public List<?> orders;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        /**
         * Left null when the key is absent and empty when the reply sends an empty array, so a
         * loop over it needs a null check first.
         */
        @SerializedName("records")
        public List<RecordsBean> records;

        /**
         * Gson matches on each annotation's text, so every key, goodsUntis included, must keep
         * exactly the spelling the reply uses, while the Java names can change freely.
         */
        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            @SerializedName("freightGross")
            public double freightGross;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("transportationPhone")
            public String transportationPhone;
            @SerializedName("transportationPlate")
            public String transportationPlate;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsUntis")
            public String goodsUntis;
            /**
             * The is-prefixed flags are ints that default to 0 when their key is missing, so a 0
             * cannot tell an absent flag from one the reply set to 0.
             */
            @SerializedName("isFreight")
            public int isFreight;
            @SerializedName("isApplyRemit")
            public int isApplyRemit;
            @SerializedName("isInsurance")
            public int isInsurance;
            @SerializedName("isConfirmReceipt")
            public int isConfirmReceipt;
            @SerializedName("isElectronicFrom")
            public int isElectronicFrom;
            @SerializedName("isEvaluateDriver")
            public int isEvaluateDriver;
            @SerializedName("isEvaluateConsigner")
            public int isEvaluateConsigner;
            @SerializedName("isUrge")
            public int isUrge;
            @SerializedName("isUnload")
            public int isUnload;
            @SerializedName("isLoading")
            public int isLoading;
            @SerializedName("isUpReceipt")
            public int isUpReceipt;
            @SerializedName("isCapital")
            public int isCapital;
            @SerializedName("isInvoice")
            public int isInvoice;
            @SerializedName("isUnnatural")
            public int isUnnatural;
            @SerializedName("isPaper")
            public int isPaper;
            @SerializedName("isPayAdvance")
            public int isPayAdvance;
            @SerializedName("isOrder")
            public int isOrder;
            @SerializedName("totalFreightStatus")
            public double totalFreightStatus;
            @SerializedName("receiptImage")
            public String receiptImage;
            @SerializedName("lineTitleLeft")
            public String lineTitleLeft;
            @SerializedName("lineTitleRight")
            public String lineTitleRight;
            @SerializedName("lineName")
            public String lineName;
            @SerializedName("isVerifyStatus")
            public int isVerifyStatus;
            /**
             * waybillStatus and waybillStatusName arrive side by side, and nothing here keeps the
             * number and the text in step.
             */
            @SerializedName("waybillStatus")
            public int waybillStatus;
            @SerializedName("waybillStatusName")
            public String waybillStatusName;
            /**
             * Weight bounds stay strings, so any numeric comparison needs parsing by the caller,
             * which must cope with empty or non-numeric text.
             */
            @SerializedName("weightMin")
            public String weightMin;
            @SerializedName("weightMax")
            public String weightMax;
            @SerializedName("shipperName")
            public String shipperName;
            @SerializedName("upstreamCustomersCompany")
            public String upstreamCustomersCompany;
            @SerializedName("loadingName")
            public String loadingName;
            @SerializedName("loadingTime")
            public String loadingTime;
            /**
             * The loading and unloading quantities are doubles and default to 0.0 when missing,
             * the same value as a real zero reading.
             */
            @SerializedName("loadingNumber")
            public double loadingNumber;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadTime")
            public String unloadTime;
            @SerializedName("unloadNumber")
            public double unloadNumber;
            @SerializedName("totalAmountPaid")
            public double totalAmountPaid;
            @SerializedName("reconciliationStatus")
            public int reconciliationStatus;
            @SerializedName("bankCardUserName")
            public String bankCardUserName;
        }
    }
}
