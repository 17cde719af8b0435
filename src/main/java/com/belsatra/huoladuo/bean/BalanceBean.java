/*
 * Maps an account object with an int accSts code and three double amounts, availBal, bal and
 * lastBal, exposed only through getters and setters.
 */
package com.belsatra.huoladuo.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are private, but Gson sets them by reflection without calling the setters; a key absent
 * from the JSON leaves 0 or 0.0.
 */
public class BalanceBean {

    @SerializedName("accSts")
    private int accSts;
    @SerializedName("availBal")
    private double availBal;
    @SerializedName("bal")
    private double bal;
    @SerializedName("lastBal")
    private double lastBal;

    public int getAccSts() {
        return accSts;
    }

    public void setAccSts(int accSts) {
        this.accSts = accSts;
    }

    public double getAvailBal() {
        return availBal;
    }

    public void setAvailBal(double availBal) {
        this.availBal = availBal;
    }

    public double getBal() {
        return bal;
    }

    public void setBal(double bal) {
        this.bal = bal;
    }

    public double getLastBal() {
        return lastBal;
    }

    public void setLastBal(double lastBal) {
        this.lastBal = lastBal;
    }
}
