/*
 * Maps one JSON object with id, interfaceTabsValue and interfaceTabsName keys onto a Gson-readable
 * bean, with getters and setters over the same public fields.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the public fields by reflection, so the setters are not run during parsing; callers
 * may read either the fields or the getters and see the same values.
 */
public class AgreementBean {
    @SerializedName("id")
    public String id;
    @SerializedName("interfaceTabsValue")
    public String interfaceTabsValue;
    @SerializedName("interfaceTabsName")
    public String interfaceTabsName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInterfaceTabsValue() {
        return interfaceTabsValue;
    }

    public void setInterfaceTabsValue(String interfaceTabsValue) {
        this.interfaceTabsValue = interfaceTabsValue;
    }

    public String getInterfaceTabsName() {
        return interfaceTabsName;
    }

    public void setInterfaceTabsName(String interfaceTabsName) {
        this.interfaceTabsName = interfaceTabsName;
    }
}
