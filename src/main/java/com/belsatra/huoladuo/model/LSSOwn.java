/*
 * Holds the shipper's profile as parsed by Gson from the JSON answer, with the outer code, message
 * and result envelope around a single ResultBean. LssOwnPresenter checks code against Const.OK
 * before it hands the whole object to the view. The object is then read through getters. Only the
 * two password flags have setters, so a caller holding an instance can update those flags locally
 * after the user sets a password.
 */
package com.belsatra.huoladuo.model;

import com.google.gson.annotations.SerializedName;

/**
 * The shipper's own record (sys/user/queryShipperInfo). Cached as JSON by LssUserUtil.
 * The certification keys are the ones RenZhengActivity posts to shipperAuth.
 */
public class LSSOwn {

    /**
     * Server text for the answer. LssOwnPresenter shows it unchanged when code is not Const.OK.
     */
    @SerializedName("message")
    private String message;
    /**
     * Read through getCode and compared with Const.OK. If the key is absent, Gson leaves the
     * primitive at 0.
     */
    @SerializedName("code")
    private int code;
    /**
     * Read only after the code check in LssOwnPresenter, so the view receives it only on a
     * successful answer.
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

    /**
     * Gson fills these private fields by reflection, so they need no setters. An absent string key
     * stays null, and an absent number key stays 0 (or 0.0 for the balance). A missing auditStatus
     * therefore reads as not 2, and a missing isPassword reads as "not set yet".
     */
    public static class ResultBean {
        /**
         * Primitive int, so an answer without the key gives 0 rather than null.
         */
        @SerializedName("unreadNumber")
        private int unreadNumber;
        @SerializedName("platformPhone")
        private String platformPhone;
        @SerializedName("shipperAppRemark")
        private String shipperAppRemark;
        /** 2 = certified. */
        @SerializedName("auditStatus")
        private int auditStatus;
        /** "1" = company shipper. */
        @SerializedName("shipperType")
        private String shipperType;
        /**
         * Stays null when the key is absent, like every String field here. Callers that display it
         * need to handle null.
         */
        @SerializedName("companyName")
        private String companyName;
        @SerializedName("shipperName")
        private String shipperName;
        @SerializedName("phone")
        private String phone;
        @SerializedName("avatar")
        private String avatar;
        /** 0 = no login password set yet, 1 = set. */
        @SerializedName("isPassword")
        private int isPassword;
        /** 0 = no pay password set yet, 1 = set. */
        @SerializedName("isPayPassword")
        private int isPayPassword;
        /**
         * A plain int flag. Unlike the two password flags above, it has no setter, so it can only
         * come from the server answer.
         */
        @SerializedName("isPay")
        private int isPay;
        /**
         * Held as a double. Gson puts 0.0 here when the key is absent.
         */
        @SerializedName("accountBalance")
        private double accountBalance;
        /**
         * id and shipperId are separate keys and are read separately. One must not be substituted
         * for the other.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("shipperId")
        private String shipperId;
        /**
         * The fields from here down are kept as plain strings exactly as sent. No URL, number or
         * date is parsed or checked on this class.
         */
        @SerializedName("identificationFrontUrl")
        private String identificationFrontUrl;
        @SerializedName("identificationBackUrl")
        private String identificationBackUrl;
        @SerializedName("identificationNumber")
        private String identificationNumber;
        @SerializedName("areaId")
        private String areaId;
        /** Area name of areaId. */
        @SerializedName("area")
        private String area;
        @SerializedName("detailAddress")
        private String detailAddress;
        @SerializedName("businessLicenseImgUrl")
        private String businessLicenseImgUrl;
        @SerializedName("socialCreditCode")
        private String socialCreditCode;
        @SerializedName("regAddress")
        private String regAddress;
        @SerializedName("registerPhone")
        private String registerPhone;
        @SerializedName("corpIdcardFrontUrl")
        private String corpIdcardFrontUrl;
        @SerializedName("corpIdcardBackUrl")
        private String corpIdcardBackUrl;
        @SerializedName("corpName")
        private String corpName;
        @SerializedName("corpIdcardNumber")
        private String corpIdcardNumber;
        /**
         * Kept as text. No date parsing happens here, so any format the server sends passes
         * through unchanged.
         */
        @SerializedName("legalPersonIdIndate")
        private String legalPersonIdIndate;

        public int getUnreadNumber() {
            return unreadNumber;
        }

        public String getPlatformPhone() {
            return platformPhone;
        }

        public String getShipperAppRemark() {
            return shipperAppRemark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public String getShipperType() {
            return shipperType;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getShipperName() {
            return shipperName;
        }

        public String getPhone() {
            return phone;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getIsPassword() {
            return isPassword;
        }

        /**
         * Only assigns the field on this instance. Nothing here sends the change to the server or
         * writes it to any cache.
         */
        public void setIsPassword(int isPassword) {
            this.isPassword = isPassword;
        }

        public int getIsPayPassword() {
            return isPayPassword;
        }

        /**
         * Same as setIsPassword: it changes only the in-memory copy.
         */
        public void setIsPayPassword(int isPayPassword) {
            this.isPayPassword = isPayPassword;
        }

        public int getIsPay() {
            return isPay;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public String getId() {
            return id;
        }

        public String getShipperId() {
            return shipperId;
        }

        public String getIdentificationFrontUrl() {
            return identificationFrontUrl;
        }

        public String getIdentificationBackUrl() {
            return identificationBackUrl;
        }

        public String getIdentificationNumber() {
            return identificationNumber;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getArea() {
            return area;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getBusinessLicenseImgUrl() {
            return businessLicenseImgUrl;
        }

        public String getSocialCreditCode() {
            return socialCreditCode;
        }

        public String getRegAddress() {
            return regAddress;
        }

        public String getRegisterPhone() {
            return registerPhone;
        }

        public String getCorpIdcardFrontUrl() {
            return corpIdcardFrontUrl;
        }

        public String getCorpIdcardBackUrl() {
            return corpIdcardBackUrl;
        }

        public String getCorpName() {
            return corpName;
        }

        public String getCorpIdcardNumber() {
            return corpIdcardNumber;
        }

        public String getLegalPersonIdIndate() {
            return legalPersonIdIndate;
        }
    }
}
