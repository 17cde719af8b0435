/*
 * Builds a tree for a picker: each node has label, name and pid, and its cargoTypeList holds child
 * nodes of the same class.
 */
package com.belsatra.huoladuo.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GoodsTypeItemBean implements IPickerViewData {
    /**
     * Fields start as empty strings and an empty list; Gson keeps these when a key is missing
     * because it runs the default constructor, but an explicit JSON null replaces them with null.
     */
    @SerializedName("label")
    public String label = "";
    @SerializedName("name")
    public String name = "";
    @SerializedName("pid")
    public String pid = "";

    @SerializedName("cargoTypeList")
    public ArrayList<GoodsTypeItemBean> cargoTypeList = new ArrayList<>();


    /**
     * The picker shows name as each item's text.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }
}
