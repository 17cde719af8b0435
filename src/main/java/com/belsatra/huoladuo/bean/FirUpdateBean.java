/*
 * Maps an app update description: version and versionShort strings, build, install URL, name,
 * changelog and an update time.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

public class FirUpdateBean {

    @SerializedName("version")
    public String version;
    /**
     * updatedAt is an int, so a JSON number above 2147483647 fails to parse.
     */
    @SerializedName("updated_at")
    public int updatedAt;
    @SerializedName("versionShort")
    public String versionShort;
    @SerializedName("build")
    public String build;
    @SerializedName("install_url")
    public String installUrl;
    @SerializedName("name")
    public String name;
    @SerializedName("changelog")
    public String changelog;

}
