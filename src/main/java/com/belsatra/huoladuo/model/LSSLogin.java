package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * Login/register answer. Stored as JSON by LssUserUtil, so it must survive a Gson round trip.
 * code 200 = signed in, 1010 = signed in but not yet certified.
 */
public class LSSLogin {

    @SerializedName("message")
    private String message;
    @SerializedName("code")
    private int code;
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
        @SerializedName("token")
        private String token;
        @SerializedName("userInfo")
        private UserInfoBean userInfo;
        /** The shipper record; its id is the shipperId. */
        @SerializedName("data")
        private DataBean data;

        public String getToken() {
            return token;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public DataBean getData() {
            return data;
        }

        public static class UserInfoBean {
            @SerializedName("id")
            private String id;
            /** "team" is a driver account. */
            @SerializedName("userRole")
            private String userRole;
            @SerializedName("phone")
            private String phone;

            public String getId() {
                return id;
            }

            public String getUserRole() {
                return userRole;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class DataBean {
            @SerializedName("id")
            private String id;

            public String getId() {
                return id;
            }
        }
    }
}
