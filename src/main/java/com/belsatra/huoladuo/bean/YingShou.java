package com.belsatra.huoladuo.bean;

import java.util.List;

/**
 * The lists start null. The other fields default to empty text, index 0, a price of "0" and
 * isAdd true.
 */
public class YingShou {

    public List<String> type;
    public String typestr = "";
    public int typepos = 0;
    public List<String> shouzhi;
    public String shouzhistr = "";
    public int shouzhipos = 0;
    public String price = "0";
    public boolean isAdd = true;

}
