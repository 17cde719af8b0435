/*
 * Holds one stored order as parsed by Gson, wrapped in the usual code, message and result
 * envelope. The fields of ResultBean are public and are read directly to refill the publish form.
 * Almost every value arrives as a String, numeric ones included. The exceptions are
 * transportationModeId and demandTrainNumber, which are ints.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One order from ntocc/tmsOrder/queryById, used to refill the publish form (edit / publish
 * again). The keys are the ones tmsOrder/add takes, plus the area, car type and time slot names.
 */
public class QueryById {

    /**
     * Absent key gives 0.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("message")
    public String message;
    /**
     * Null when the answer carries no result key.
     */
    @SerializedName("result")
    public ResultBean result;

    /**
     * Fields read straight from JSON with no conversion. Numbers such as weightMax, unitPrice and
     * carFreight stay text, so the form can put them into inputs as they are. A missing
     * transportationModeId becomes 0, which selects the quantity mode described on that field.
     */
    public static class ResultBean {
        @SerializedName("loadingName")
        public String loadingName;
        @SerializedName("loadingAreaId")
        public String loadingAreaId;
        @SerializedName("loadingAddress")
        public String loadingAddress;
        @SerializedName("freighterName")
        public String freighterName;
        @SerializedName("loadingPhone")
        public String loadingPhone;
        @SerializedName("unloadName")
        public String unloadName;
        @SerializedName("unloadAreaId")
        public String unloadAreaId;
        @SerializedName("unloadAddress")
        public String unloadAddress;
        @SerializedName("dischargerName")
        public String dischargerName;
        @SerializedName("unloadPhone")
        public String unloadPhone;
        @SerializedName("loadingDate")
        public String loadingDate;
        /**
         * An id paired with its display name on the next key, in the same way as carType and
         * carTypeName.
         */
        @SerializedName("loadingTimeId")
        public String loadingTimeId;
        @SerializedName("loadingTime")
        public String loadingTime;
        /**
         * The server key is spelled unloadingData. The annotation has to match that spelling
         * exactly, or the field stays null.
         */
        @SerializedName("unloadingData")
        public String unloadingData;
        @SerializedName("unloadingTimeId")
        public String unloadingTimeId;
        @SerializedName("unloadingTime")
        public String unloadingTime;
        @SerializedName("goodsNameId")
        public String goodsNameId;
        @SerializedName("goodsName")
        public String goodsName;
        @SerializedName("goodsTypeId")
        public String goodsTypeId;
        @SerializedName("goodsUntis")
        public String goodsUntis;
        @SerializedName("weightMax")
        public String weightMax;
        @SerializedName("carType")
        public String carType;
        @SerializedName("carTypeName")
        public String carTypeName;
        /** "0" = shared car, "1" = exclusive car. */
        @SerializedName("occupyConductor")
        public String occupyConductor;
        @SerializedName("remarks")
        public String remarks;
        /** 0 = by quantity (carryNumber, unitPrice), 1 = by train count (demandTrainNumber, carFreight). */
        @SerializedName("transportationModeId")
        public int transportationModeId;
        @SerializedName("carryNumber")
        public String carryNumber;
        @SerializedName("unitPrice")
        public String unitPrice;
        /**
         * An int, unlike the other amounts. An absent key yields 0.
         */
        @SerializedName("demandTrainNumber")
        public int demandTrainNumber;
        @SerializedName("carFreight")
        public String carFreight;
        @SerializedName("allowanceFactor")
        public String allowanceFactor;
        @SerializedName("price")
        public String price;
    }
}
