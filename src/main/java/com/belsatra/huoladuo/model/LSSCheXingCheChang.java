/*
 * Gson maps the lists that a car-type and car-length picker offers: result holds carTypes, each
 * with an id and name, and carLength, each with a name only. Every item also carries a transient
 * select flag that Gson neither reads nor writes. A fresh parse therefore starts every item
 * unselected, and setSelect records the user's pick.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Car types and car lengths to pick from (ntocc/tmsOrder/queryCarTypeLength).
 */
public class LSSCheXingCheChang {

    @SerializedName("code")
    private int code;
    /**
     * Null when the key is absent, and each list inside it is null when its own key is absent.
     */
    @SerializedName("result")
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("carTypes")
        private List<CarTypesBean> carTypes;
        @SerializedName("carLength")
        private List<CarLengthBean> carLength;

        public List<CarTypesBean> getCarTypes() {
            return carTypes;
        }

        public List<CarLengthBean> getCarLength() {
            return carLength;
        }

        public static class CarTypesBean {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            /** Picked on the screen; not part of the JSON. */
            private transient boolean select;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Lengths carry only a name, so a picked length is identified by its text rather than by
         * an id.
         */
        public static class CarLengthBean {
            @SerializedName("name")
            private String name;
            /** Picked on the screen; not part of the JSON. */
            private transient boolean select;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
