/*
 * Gson maps the waybill detail response onto public fields. result nests five parts that a screen
 * reads directly: fee states, named operations, the waybill itself, its order, and the driver and
 * vehicle. No logic lives here, so each field's type decides how a missing or odd value lands:
 * missing ints and doubles become 0, and missing strings, objects and lists become null.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Waybill detail (queryTransportNoteDetailMapById): fee states, the buttons the waybill offers,
 * the waybill, its order and the driver/vehicle.
 */
public class OrderInfo {

    /**
     * Null when the response has no result key, so readers check it before reaching into the
     * nested parts.
     */
    @SerializedName("result")
    public ResultBean result;
    @SerializedName("message")
    public String message;
    /**
     * Status code of the envelope; it is 0 when the key is absent, which looks the same as a sent
     * 0.
     */
    @SerializedName("code")
    public int code;

    public static class ResultBean {
        /**
         * One entry per fee with its title; isPay is an int, 0 when the key is missing.
         */
        @SerializedName("feeStatus")
        public List<FeeStatusBean> feeStatus;
        /** Gson fills an ArrayList, so the screen may remove items from it. */
        @SerializedName("operations")
        public List<OperationsBean> operations;
        /**
         * The waybill itself: identifiers, status, flags, agreement and insurance links, money
         * amounts, and the loading, unloading and receipt records.
         */
        @SerializedName("tmsTransportNoteDetailVO")
        public TmsTransportNoteDetailVOBean tmsTransportNoteDetailVO;
        @SerializedName("tmsOrderDetailVO")
        public TmsOrderDetailVOBean tmsOrderDetailVO;
        @SerializedName("driverVehicleVO")
        public DriverVehicleVOBean driverVehicleVO;

        public static class FeeStatusBean {
            @SerializedName("title")
            public String title;
            @SerializedName("isPay")
            public int isPay;
        }

        public static class OperationsBean {
            @SerializedName("name")
            public String name;
        }

        public static class TmsTransportNoteDetailVOBean {
            @SerializedName("id")
            public String id;
            @SerializedName("transportationNumber")
            public String transportationNumber;
            /**
             * A numeric state with waybillStatusName as its display text; both come from the
             * server, and nothing here keeps them in step.
             */
            @SerializedName("waybillStatus")
            public int waybillStatus;
            @SerializedName("waybillStatusName")
            public String waybillStatusName;
            /**
             * isOrder, isUnload, isUpReceipt and isPaper are ints, so an absent flag reads as 0,
             * just like an explicit 0.
             */
            @SerializedName("isOrder")
            public int isOrder;
            @SerializedName("isUnload")
            public int isUnload;
            @SerializedName("isUpReceipt")
            public int isUpReceipt;
            @SerializedName("isPaper")
            public int isPaper;
            @SerializedName("paperReceiptTime")
            public String paperReceiptTime;
            @SerializedName("protocolState")
            public int protocolState;
            @SerializedName("shipperElectronicAgreementUrl")
            public String shipperElectronicAgreementUrl;
            @SerializedName("insuranceUrl")
            public String insuranceUrl;
            /**
             * The money and weight fields are doubles. Gson accepts a JSON number or a numeric
             * string, but any other text makes it reject the whole response, and a missing key
             * leaves 0.0.
             */
            @SerializedName("earnestMoney")
            public double earnestMoney;
            @SerializedName("depositProcessingType")
            public String depositProcessingType;
            @SerializedName("agreementWeight")
            public double agreementWeight;
            @SerializedName("freightGross")
            public double freightGross;
            @SerializedName("solidOilCardId")
            public String solidOilCardId;
            @SerializedName("oilCardPlatform")
            public double oilCardPlatform;
            @SerializedName("oilCardOnline")
            public double oilCardOnline;
            @SerializedName("prepaymentOil")
            public double prepaymentOil;
            @SerializedName("freightAmount")
            public double freightAmount;
            @SerializedName("cashAdvance")
            public double cashAdvance;
            @SerializedName("loadingNumber")
            public String loadingNumber;
            @SerializedName("loadingTime")
            public String loadingTime;
            @SerializedName("loadingImage")
            public String loadingImage;
            @SerializedName("unloadNumber")
            public String unloadNumber;
            @SerializedName("unloadTime")
            public String unloadTime;
            @SerializedName("unloadImage")
            public String unloadImage;
            @SerializedName("receiptImage")
            public String receiptImage;
        }

        /**
         * The order the waybill belongs to: route titles, loading and unloading contacts, goods,
         * car type, remarks and service needs.
         */
        public static class TmsOrderDetailVOBean {
            @SerializedName("waybillType")
            public int waybillType;
            @SerializedName("lineTitleLeft")
            public String lineTitleLeft;
            @SerializedName("lineTitleRight")
            public String lineTitleRight;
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
            @SerializedName("goodsType")
            public String goodsType;
            @SerializedName("goodsName")
            public String goodsName;
            /**
             * The JSON key is spelt goodsUntis, so the SerializedName must keep that spelling even
             * if the field is renamed.
             */
            @SerializedName("goodsUntis")
            public String goodsUntis;
            /** Kept as sent; the screen parses them and shows nothing when they do not parse. */
            @SerializedName("weightMin")
            public String weightMin;
            @SerializedName("weightMax")
            public String weightMax;
            @SerializedName("carTypeName")
            public String carTypeName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("serviceRequire")
            public String serviceRequire;
        }

        /**
         * The assigned driver and vehicle; null when the key is absent, so a screen must check it
         * before reading the name, phone or plate.
         */
        public static class DriverVehicleVOBean {
            @SerializedName("driverAvatar")
            public String driverAvatar;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("vehicleLicenseNumber")
            public String vehicleLicenseNumber;
        }
    }
}
