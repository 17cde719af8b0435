/*
 * Gson reads the order lookup into public fields. result holds the order's route, contacts, goods
 * and price fields, and transportDetailList holds one row per waybill. The order's quantities and
 * prices stay strings, while each waybill row carries its weight and gross freight as doubles.
 * Missing keys leave ints at 0 and strings, objects and the list null.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * ntocc/tmsOrder/queryById as shown by the batch detail screen: the order plus its waybills.
 */
public class QueryOrderById {

    /**
     * Null when the response has no result key, so readers check it first.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("message")
    public String message;
    @SerializedName("code")
    public int code;

    public static class ResultBean {
        /** 1 = the order was closed. */
        @SerializedName("isSource")
        public int isSource;
        /** 0 = priced per goods unit (unitPrice), otherwise per vehicle (carFreight). */
        @SerializedName("transportationModeId")
        public int transportationModeId;
        @SerializedName("transportationName")
        public String transportationName;
        @SerializedName("loadingName")
        public String loadingName;
        @SerializedName("loadingAddress")
        public String loadingAddress;
        @SerializedName("freighterName")
        public String freighterName;
        @SerializedName("loadingPhone")
        public String loadingPhone;
        @SerializedName("unloadName")
        public String unloadName;
        @SerializedName("unloadAddress")
        public String unloadAddress;
        @SerializedName("dischargerName")
        public String dischargerName;
        @SerializedName("unloadPhone")
        public String unloadPhone;
        @SerializedName("goodsNumber")
        public String goodsNumber;
        @SerializedName("goodsName")
        public String goodsName;
        /**
         * Keeps the goodsUntis spelling of the JSON key; renaming the SerializedName would stop it
         * being filled.
         */
        @SerializedName("goodsUntis")
        public String goodsUntis;
        /** Text as in BatchBean, so the screen shows "10~30吨"; the adapter parses them. */
        @SerializedName("weightMin")
        public String weightMin;
        @SerializedName("weightMax")
        public String weightMax;
        /**
         * Both prices are strings as sent, and transportationModeId picks which one applies: for
         * example, mode 0 reads unitPrice and mode 2 reads carFreight.
         */
        @SerializedName("unitPrice")
        public String unitPrice;
        @SerializedName("carFreight")
        public String carFreight;
        @SerializedName("carTypeName")
        public String carTypeName;
        @SerializedName("remarks")
        public String remarks;
        /**
         * Null when the key is missing, while an empty JSON array gives an empty list; both mean
         * there are no waybill rows to show.
         */
        @SerializedName("transportDetailList")
        public List<TransportDetailListBean> transportDetailList;

        public static class TransportDetailListBean {
            @SerializedName("id")
            public String id;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            @SerializedName("waybillStatusName")
            public String waybillStatusName;
            /**
             * Doubles, so a value that is not a number fails the whole parse, and a missing one
             * reads 0.0.
             */
            @SerializedName("agreementWeight")
            public double agreementWeight;
            @SerializedName("goodsTypeName")
            public String goodsTypeName;
            @SerializedName("goodsUntis")
            public String goodsUntis;
            @SerializedName("transportationDriver")
            public String transportationDriver;
            @SerializedName("transportationPhone")
            public String transportationPhone;
            @SerializedName("transportationPlate")
            public String transportationPlate;
            @SerializedName("freightGross")
            public double freightGross;
        }
    }
}
