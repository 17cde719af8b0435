package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One region of sys/combo/list (provinces), getCityList or getCountyList. Only the names of its
 * own level are filled, so an empty province name means a city or county row. Also kept in Hawk
 * ("history").
 */
public class CityBean {
    @SerializedName("id")
    private String id;
    @SerializedName("provinceName")
    private String provinceName;
    @SerializedName("provinceCode")
    private String provinceCode;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("countyName")
    private String countyName;
    @SerializedName("countyCode")
    private String countyCode;

    public String getId() {
        return id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public String getCountyCode() {
        return countyCode;
    }
}
