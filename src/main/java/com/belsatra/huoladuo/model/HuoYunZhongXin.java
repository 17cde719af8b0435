/*
 * Gson maps one page of the shipper's freight-centre orders into private fields behind getters.
 * The envelope carries code and message, and its result holds the page counters and records. Each
 * record describes one order: route ends, goods and weight range, car type, loading date, shipper
 * contact and company, waybill count, service needs, remarks and avatar. Every record value stays
 * a string as sent, so numbers such as the weights and the count are parsed, if at all, by whoever
 * reads them.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the shipper's orders for the freight centre (ntocc/tmsOrder/queryMyList).
 */
public class HuoYunZhongXin {

    /**
     * Envelope status; it is 0 when absent, so a missing code can't be told apart from a sent 0.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    /**
     * Null when the response has no result key.
     */
    @SerializedName("result")
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Read from the JSON but without a getter; only getPages() and getRecords() reach callers.
         */
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        /**
         * Null when the key is missing; an empty array gives an empty list.
         */
        @SerializedName("records")
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            @SerializedName("id")
            private String id;
            @SerializedName("loadingName")
            private String loadingName;
            @SerializedName("loadingAddress")
            private String loadingAddress;
            @SerializedName("unloadName")
            private String unloadName;
            @SerializedName("unloadAddress")
            private String unloadAddress;
            @SerializedName("goodsName")
            private String goodsName;
            @SerializedName("goodsUntis")
            private String goodsUntis;
            /**
             * weightMin and weightMax stay text, for example "10" and "30". A reader building a
             * range such as 10~30 must join or parse them itself and may get null.
             */
            @SerializedName("weightMin")
            private String weightMin;
            @SerializedName("weightMax")
            private String weightMax;
            @SerializedName("carTypeName")
            private String carTypeName;
            /**
             * The loading date is kept as the server formats it; nothing parses it here.
             */
            @SerializedName("loadingDate")
            private String loadingDate;
            @SerializedName("phone")
            private String phone;
            @SerializedName("shipperName")
            private String shipperName;
            @SerializedName("companyName")
            private String companyName;
            /** The shipper's number of waybills (the detail screen's "jiaoyiliang"). */
            @SerializedName("transportCount")
            private String transportCount;
            @SerializedName("serviceRequire")
            private String serviceRequire;
            @SerializedName("remarks")
            private String remarks;
            /**
             * The avatar is kept as sent; it is null when the key is absent or the JSON value is
             * null.
             */
            @SerializedName("avatar")
            private String avatar;

            public String getId() {
                return id;
            }

            public String getLoadingName() {
                return loadingName;
            }

            public String getLoadingAddress() {
                return loadingAddress;
            }

            public String getUnloadName() {
                return unloadName;
            }

            public String getUnloadAddress() {
                return unloadAddress;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsUntis() {
                return goodsUntis;
            }

            public String getWeightMin() {
                return weightMin;
            }

            public String getWeightMax() {
                return weightMax;
            }

            public String getCarTypeName() {
                return carTypeName;
            }

            public String getLoadingDate() {
                return loadingDate;
            }

            public String getPhone() {
                return phone;
            }

            public String getShipperName() {
                return shipperName;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getTransportCount() {
                return transportCount;
            }

            public String getServiceRequire() {
                return serviceRequire;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
