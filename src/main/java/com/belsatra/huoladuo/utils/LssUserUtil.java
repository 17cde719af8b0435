/*
 * Persists login-related data in three private SharedPreferences files, each holding one string: a
 * raw identity-verification string, the login response and a profile object, the latter two
 * serialized with Gson. Values are cleared by overwriting them with an empty string, and readers
 * treat both empty and the literal "null" as absent. Saving or clearing the login also updates the
 * app-wide token held in App, so the token follows the stored user.
 */
package com.belsatra.huoladuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;

public class LssUserUtil {
    private final Context context;

    public LssUserUtil(Context context) {
        this.context = context;
    }

    //获取实名认证
    public String getRenZheng() {
        SharedPreferences sp = context.getSharedPreferences("renzheng", Context.MODE_PRIVATE);
        String jsonStr = sp.getString("renzheng", "");

        // Both an empty value and the text "null" count as nothing stored, and the caller then
        // gets an empty string.
        if (!"".equals(jsonStr) && !"null".equals(jsonStr)) {
            return jsonStr;
        }
        return "";
    }

    //清除实名认证
    public void removeRenZheng() {
        SharedPreferences sp = context.getSharedPreferences("renzheng", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("renzheng", "");
        // commit writes synchronously, so the cleared value is on disk before the method returns.
        editor.commit();
    }

    public void putUser(LSSLogin user) {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userInfo", new Gson().toJson(user));
        editor.commit();
        // user and its result must be non-null here, or this line throws after the JSON has
        // already been committed.
        App.token = user.getResult().getToken();
    }

    public LSSLogin getUser() {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        String jsonStr = sp.getString("userInfo", "");

        // Gson serializes a null object as the text "null", so that string is treated like an
        // empty entry and null is returned.
        if (!"".equals(jsonStr) && !"null".equals(jsonStr)) {
            return new Gson().fromJson(jsonStr, LSSLogin.class);
        }
        return null;
    }

    public void removeUserInfo() {
        SharedPreferences sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("userInfo", "");
        editor.commit();
        // Clearing the token with the stored user keeps App.token from outliving the logout.
        App.token = "";
    }

    //保存信息
    public void putOwn(LSSOwn own) {
        SharedPreferences sp = context.getSharedPreferences("own", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();// 获取编辑器
        editor.putString("ownInfo", new Gson().toJson(own));
        editor.commit();
    }

    //获取信息
    public LSSOwn getOwn() {
        SharedPreferences sp = context.getSharedPreferences("own", Context.MODE_PRIVATE);
        String jsonStr = sp.getString("ownInfo", "");
        if (!"".equals(jsonStr) && !"null".equals(jsonStr)) {
            return new Gson().fromJson(jsonStr, LSSOwn.class);
        }
        return null;
    }

    public void removeOwnInfo() {
        SharedPreferences sp = context.getSharedPreferences("own", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("ownInfo", "");
        editor.commit();
    }
}
