/*
 * Carries one receivable entry for a transport record in the form Gson reads or writes: totals as
 * doubles, identifiers and rate inputs such as unitPrice, kilometer and coefficient as strings,
 * and a list of SpecialExpensesBean rows for extra costs. Fields are public with no logic, so
 * nothing here ties totalPrice or specialFees to the rows or to the rate inputs.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YingShouLuRu {

    @SerializedName("receivable")
    public double receivable;
    @SerializedName("unitName")
    public String unitName;
    @SerializedName("specialFees")
    public double specialFees;
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("contractQuotationNum")
    public String contractQuotationNum;
    @SerializedName("quotationId")
    public String quotationId;
    @SerializedName("tmsTransportId")
    public String tmsTransportId;
    @SerializedName("coefficient")
    public String coefficient;
    @SerializedName("upperClientId")
    public String upperClientId;
    @SerializedName("upperClientName")
    public String upperClientName;
    @SerializedName("conductor")
    public String conductor;
    @SerializedName("conductorName")
    public String conductorName;
    @SerializedName("paymentMethod")
    public String paymentMethod;
    @SerializedName("unit")
    public String unit;
    @SerializedName("kilometer")
    public String kilometer;
    @SerializedName("unitPrice")
    public String unitPrice;
    @SerializedName("amount")
    public String amount;
    /**
     * Null, not empty, when the key is absent, so loop over it only after a null check.
     */
    @SerializedName("specialExpenses")
    public List<SpecialExpensesBean> specialExpenses;

    /**
     * Each row carries its cost as a string, next to the cost type's id and name and the id of the
     * transport record it belongs to.
     */
    public static class SpecialExpensesBean {
        @SerializedName("costTypeId")
        public String costTypeId;
        @SerializedName("costType")
        public String costType;
        @SerializedName("cost")
        public String cost;
        @SerializedName("incomeExpenses")
        public String incomeExpenses;
        @SerializedName("transportationNumberId")
        public String transportationNumberId;

    }
}
