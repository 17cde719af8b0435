/*
 * Maps a paged list response: the envelope's result holds page counters and a records list, each
 * record a flat set of route, goods, loading, unloading, freight and driver fields. Gson builds
 * the whole tree in one call; nothing here validates or derives values, so callers read the public
 * fields directly. Strongly typed fields take defaults when keys are absent, while the many Object
 * fields hold whatever JSON type the server sends.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchBean {

    /**
     * result is null when the key is missing or null, so check it before reading records.
     */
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

    /**
     * The page counters total, size, current and pages are stored as sent; nothing here checks
     * that pages agrees with total and size.
     */
    public static class ResultBean {
        @SerializedName("total")
        public int total;
        @SerializedName("size")
        public int size;
        @SerializedName("current")
        public int current;
        @SerializedName("searchCount")
        public boolean searchCount;
        @SerializedName("pages")
        public int pages;
        /**
         * records is null, not empty, if the JSON omits it, so iterate only after a null check.
         */
        @SerializedName("records")
        public List<RecordsBean> records;
        /**
         * orders is a wildcard list; Gson fills it with its default types (maps for objects,
         * Double for numbers), and the language lets nothing but null be added to a List<?>.
         */
        @SerializedName("orders")
        public List<?> orders;

        /**
         * One record. Each field's Java type decides what a read gets: String fields take JSON
         * strings or numbers as text, int and double fields read 0 when absent, and Object fields
         * keep the raw JSON value.
         */
        public static class RecordsBean {
            @SerializedName("id")
            public String id;
            @SerializedName("lineName")
            public String lineName;
            /**
             * Object fields like shipperId may hold a String, a Double (a JSON 42 becomes 42.0), a
             * Boolean, a map, a list or null, so test the type before casting.
             */
            @SerializedName("shipperId")
            public Object shipperId;
            @SerializedName("shipperName")
            public String shipperName;
            @SerializedName("goodsNameId")
            public String goodsNameId;
            @SerializedName("goodsName")
            public String goodsName;
            @SerializedName("goodsTypeId")
            public String goodsTypeId;
            @SerializedName("goodsType")
            public String goodsType;
            @SerializedName("goodsUntisId")
            public String goodsUntisId;
            @SerializedName("goodsUntis")
            public String goodsUntis;
            /**
             * demandTrainNumber is an int; a fractional JSON value such as 2.5 makes Gson throw,
             * failing the parse of the whole response.
             */
            @SerializedName("demandTrainNumber")
            public int demandTrainNumber;
            /**
             * agreementWeights is a double, while weightMin and weightMax below are Strings, so
             * arithmetic mixing them needs Double.parseDouble on the latter.
             */
            @SerializedName("agreementWeights")
            public double agreementWeights;
            /**
             * As Strings these bounds compare by text: "100" sorts before "30", so parse them
             * before comparing.
             */
            @SerializedName("weightMin")
            public String weightMin;
            @SerializedName("weightMax")
            public String weightMax;
            /**
             * Coordinates are Object: a JSON 116.4 arrives as Double 116.4 and a quoted value as a
             * String, so read them through a type check.
             */
            @SerializedName("loadingLongitude")
            public Object loadingLongitude;
            @SerializedName("loadingLatitude")
            public Object loadingLatitude;
            @SerializedName("loadingName")
            public String loadingName;
            /**
             * loadingTime and loadingTimeId are separate Strings; nothing here keeps them in step,
             * so setting one leaves the other unchanged.
             */
            @SerializedName("loadingTime")
            public String loadingTime;
            @SerializedName("loadingTimeId")
            public String loadingTimeId;
            @SerializedName("loadingAddress")
            public String loadingAddress;
            @SerializedName("loadingNumber")
            public Object loadingNumber;
            @SerializedName("loadingPhone")
            public String loadingPhone;
            @SerializedName("unloadLongitude")
            public Object unloadLongitude;
            @SerializedName("unloadLatitude")
            public Object unloadLatitude;
            @SerializedName("unloadName")
            public String unloadName;
            @SerializedName("unloadUnit")
            public String unloadUnit;
            @SerializedName("unloadAddress")
            public String unloadAddress;
            @SerializedName("unloadingTime")
            public String unloadingTime;
            @SerializedName("unloadingTimeId")
            public String unloadingTimeId;
            @SerializedName("unloadPhone")
            public String unloadPhone;
            @SerializedName("goods")
            public String goods;
            @SerializedName("goodsNumber")
            public String goodsNumber;
            @SerializedName("motorcadeName")
            public Object motorcadeName;
            /**
             * freightHope and carFreight are doubles that read 0.0 when absent, so zero cannot be
             * told apart from a missing value.
             */
            @SerializedName("freightHope")
            public double freightHope;
            @SerializedName("carFreight")
            public double carFreight;
            /**
             * transportationNumber is Object here but String in BaseData's result, so the same key
             * maps to different Java types in the two beans.
             */
            @SerializedName("transportationNumber")
            public Object transportationNumber;
            @SerializedName("realTrainNumber")
            public int realTrainNumber;
            /**
             * isDelete, isOrder, isSource, waybillType and transportationModeId are ints; absent
             * or null keys all read as 0.
             */
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("executorId")
            public Object executorId;
            @SerializedName("transportationModeId")
            public int transportationModeId;
            @SerializedName("transportationName")
            public String transportationName;
            @SerializedName("transportationCarId")
            public Object transportationCarId;
            @SerializedName("transportationDriverId")
            public Object transportationDriverId;
            @SerializedName("createCompanyId")
            public Object createCompanyId;
            @SerializedName("isCommon")
            public Object isCommon;
            @SerializedName("isOrder")
            public int isOrder;
            @SerializedName("waybillStatus")
            public Object waybillStatus;
            @SerializedName("sourceCloseTime")
            public Object sourceCloseTime;
            @SerializedName("waybillFrom")
            public Object waybillFrom;
            @SerializedName("isSource")
            public int isSource;
            @SerializedName("dischargerName")
            public String dischargerName;
            @SerializedName("freighterName")
            public String freighterName;
            @SerializedName("phone")
            public String phone;
            @SerializedName("transportationDriver")
            public Object transportationDriver;
            @SerializedName("transportationPhone")
            public Object transportationPhone;
            @SerializedName("transportationPlate")
            public Object transportationPlate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("updateBy")
            public Object updateBy;
            @SerializedName("updateTime")
            public Object updateTime;
            @SerializedName("sysOrgCode")
            public Object sysOrgCode;
            @SerializedName("praiseNumber")
            public Object praiseNumber;
            @SerializedName("transportCount")
            public Object transportCount;
            /**
             * unitPrice and price further down are Object, whereas priceName is a String; a
             * numeric price arrives as a Double.
             */
            @SerializedName("unitPrice")
            public Object unitPrice;
            @SerializedName("waybillTypeName")
            public Object waybillTypeName;
            @SerializedName("daysAgo")
            public Object daysAgo;
            @SerializedName("realname")
            public String realname;
            @SerializedName("loadingDateDay")
            public Object loadingDateDay;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("waybillType")
            public int waybillType;
            @SerializedName("waybillNumber")
            public Object waybillNumber;
            @SerializedName("loadingDate")
            public Object loadingDate;
            @SerializedName("unloadingData")
            public Object unloadingData;
            @SerializedName("allowanceFactor")
            public Object allowanceFactor;
            /**
             * The four appointDriver fields are Strings; any the JSON omits stay null rather than
             * empty.
             */
            @SerializedName("appointDriver")
            public String appointDriver;
            @SerializedName("appointDriverId")
            public String appointDriverId;
            @SerializedName("appointDriverLicense")
            public String appointDriverLicense;
            @SerializedName("appointDriverPhone")
            public String appointDriverPhone;
            @SerializedName("auditStatus")
            public Object auditStatus;
            @SerializedName("auditStatusName")
            public Object auditStatusName;
            @SerializedName("carType")
            public String carType;
            @SerializedName("carTypeName")
            public String carTypeName;
            /**
             * carryNumber, earnestMoney, haulDistance and loadingNumbers are doubles and read as
             * 0.0 when absent.
             */
            @SerializedName("carryNumber")
            public double carryNumber;
            @SerializedName("companyName")
            public String companyName;
            @SerializedName("createrAvatar")
            public Object createrAvatar;
            @SerializedName("earnestMoney")
            public double earnestMoney;
            @SerializedName("haulDistance")
            public double haulDistance;
            @SerializedName("lineNameId")
            public String lineNameId;
            @SerializedName("lineTitleLeft")
            public Object lineTitleLeft;
            @SerializedName("lineTitleRight")
            public Object lineTitleRight;
            @SerializedName("loadingAreaId")
            public String loadingAreaId;
            /**
             * loadingNumbers is a different key from loadingNumber above and is typed double
             * rather than Object.
             */
            @SerializedName("loadingNumbers")
            public double loadingNumbers;
            @SerializedName("loadingUnit")
            public String loadingUnit;
            @SerializedName("price")
            public Object price;
            @SerializedName("priceName")
            public String priceName;
            @SerializedName("serviceRequire")
            public String serviceRequire;
            @SerializedName("serviceRequireId")
            public Object serviceRequireId;
            @SerializedName("shipperPhone")
            public String shipperPhone;
            @SerializedName("unloadAreaId")
            public String unloadAreaId;
            /**
             * upstreamCustomersId is a String while the name and phone after it are Object, so
             * those two may hold non-String JSON values.
             */
            @SerializedName("upstreamCustomersId")
            public String upstreamCustomersId;
            @SerializedName("upstreamCustomersName")
            public Object upstreamCustomersName;
            @SerializedName("upstreamCustomersPhone")
            public Object upstreamCustomersPhone;
        }
    }
}
