/*
 * Maps a single evaluation record tied to a waybill: a numeric grade, tag ids and names, evaluatee
 * and appraiser identities, an assessment type and audit fields.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class CommentBean {

    @SerializedName("waybillNumber")
    public String waybillNumber;
    @SerializedName("waybillId")
    public String waybillId;
    /**
     * grade and assessmentType are ints; a missing key leaves 0, and a fractional JSON number
     * makes Gson throw.
     */
    @SerializedName("grade")
    public int grade;
    /**
     * The Object fields (assessment, the evaluatee and appraiser names and phones, createPhone,
     * updateBy, updateTime) hold whatever JSON type arrives, so cast only after an instanceof
     * check.
     */
    @SerializedName("assessment")
    public Object assessment;
    /**
     * assessmentTagIds and assessmentTagName are single Strings, so several tags arrive as one
     * string that this class does not split.
     */
    @SerializedName("assessmentTagIds")
    public String assessmentTagIds;
    @SerializedName("assessmentTagName")
    public String assessmentTagName;
    @SerializedName("evaluateeId")
    public String evaluateeId;
    @SerializedName("evaluateeName")
    public Object evaluateeName;
    @SerializedName("evaluateeType")
    public Object evaluateeType;
    @SerializedName("evaluateePhone")
    public Object evaluateePhone;
    @SerializedName("appraiserId")
    public String appraiserId;
    @SerializedName("appraiserName")
    public Object appraiserName;
    @SerializedName("appraiserPhone")
    public Object appraiserPhone;
    @SerializedName("assessmentType")
    public int assessmentType;
    @SerializedName("otherTag")
    public String otherTag;
    @SerializedName("isDelete")
    public int isDelete;
    @SerializedName("sysOrgCode")
    public String sysOrgCode;
    @SerializedName("id")
    public String id;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("createByName")
    public String createByName;
    @SerializedName("createPhone")
    public Object createPhone;
    @SerializedName("createTime")
    public String createTime;
    @SerializedName("updateBy")
    public Object updateBy;
    @SerializedName("updateTime")
    public Object updateTime;
}
