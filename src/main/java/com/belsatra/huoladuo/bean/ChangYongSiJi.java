/*
 * Holds a paged response whose records describe drivers: contact and identity data, licence and
 * certificate images with expiry dates, audit state, a fleet link, blacklist status and an account
 * balance. Gson fills the tree from JSON, and apart from an unannotated isChecked flag that starts
 * false, every record field mirrors a JSON key.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangYongSiJi {

    /**
     * result is null if the key is absent, so callers must check it before reaching records.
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
         * A missing records key leaves null rather than an empty list.
         */
        @SerializedName("records")
        public List<RecordsBean> records;
        @SerializedName("orders")
        public List<?> orders;

        public static class RecordsBean {
            /**
             * isChecked has no SerializedName, so Gson matches it by field name: it stays false
             * unless the JSON has an isChecked key, and it is written back out under that name
             * when serializing.
             */
            public boolean isChecked = false;

            @SerializedName("id")
            public String id;
            @SerializedName("phone")
            public String phone;
            /**
             * type is an int, so absent or null reads as 0, the same as a sent zero.
             */
            @SerializedName("type")
            public int type;
            /**
             * dateOfCertification and the expiry dates are kept as the raw strings received; no
             * parsing or format check happens here, so ordering them needs parsing first.
             */
            @SerializedName("dateOfCertification")
            public String dateOfCertification;
            @SerializedName("driverName")
            public String driverName;
            @SerializedName("motorcadeId")
            public String motorcadeId;
            /**
             * Image URLs are Strings; a missing key leaves null, not an empty string.
             */
            @SerializedName("driverLicenseImgUrl")
            public String driverLicenseImgUrl;
            @SerializedName("driverLicenseExpDate")
            public String driverLicenseExpDate;
            @SerializedName("driverLicenseFileId")
            public String driverLicenseFileId;
            @SerializedName("workCertificateImgUrl")
            public String workCertificateImgUrl;
            @SerializedName("workCertificateExpDate")
            public String workCertificateExpDate;
            @SerializedName("workCertificateNumber")
            public String workCertificateNumber;
            @SerializedName("allowDrivingType")
            public String allowDrivingType;
            @SerializedName("vehicleTypeId")
            public String vehicleTypeId;
            @SerializedName("vehicleLicenseNumber")
            public String vehicleLicenseNumber;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateByName")
            public String updateByName;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByName")
            public String createByName;
            @SerializedName("createTime")
            public String createTime;
            @SerializedName("isDelete")
            public int isDelete;
            @SerializedName("sysOrgCode")
            public String sysOrgCode;
            /**
             * auditStatus, isReportDriverMessage and blacklistStatus are int codes; their text
             * counterparts such as auditStatusName arrive as separate Strings and are not derived
             * from them.
             */
            @SerializedName("auditStatus")
            public int auditStatus;
            @SerializedName("auditRemark")
            public String auditRemark;
            @SerializedName("driverId")
            public String driverId;
            @SerializedName("auditTime")
            public String auditTime;
            @SerializedName("auditorId")
            public String auditorId;
            @SerializedName("auditorName")
            public String auditorName;
            @SerializedName("isReportDriverMessage")
            public int isReportDriverMessage;
            @SerializedName("reportTime")
            public String reportTime;
            @SerializedName("reportById")
            public String reportById;
            @SerializedName("fileNumber")
            public String fileNumber;
            @SerializedName("attestationStatusName")
            public String attestationStatusName;
            @SerializedName("identificationFrontImgUrl")
            public String identificationFrontImgUrl;
            @SerializedName("identificationBackImgUrl")
            public String identificationBackImgUrl;
            @SerializedName("identificationNumber")
            public String identificationNumber;
            @SerializedName("certificationAuthority")
            public String certificationAuthority;
            @SerializedName("motorcadeName")
            public String motorcadeName;
            /**
             * vehicleTypeName is the one Object field in the record, so it may hold a String, a
             * Double, a map, a list or null depending on the JSON.
             */
            @SerializedName("vehicleTypeName")
            public Object vehicleTypeName;
            @SerializedName("auditStatusName")
            public String auditStatusName;
            @SerializedName("reportAbnormalReason")
            public String reportAbnormalReason;
            @SerializedName("blacklistStatus")
            public int blacklistStatus;
            @SerializedName("avatar")
            public String avatar;
            /**
             * accountBalance is a double: a JSON 150 reads as 150.0, and absence reads as 0.0.
             */
            @SerializedName("accountBalance")
            public double accountBalance;
        }
    }
}
