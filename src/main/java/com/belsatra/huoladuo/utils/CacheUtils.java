/*
 * Static facade over one disk cache directory. Each put stores a value under a key, and the
 * matching get reads it back through the same shared instance. getCacheSize renders the bytes in
 * use as a readable size, and clearAll empties the whole directory.
 */
package com.belsatra.huoladuo.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;

import com.blankj.utilcode.util.CacheDiskUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class CacheUtils {
    public static final String DIRSRC = "ntocc_shipper";
    /**
     * Created once when the class loads; every method goes through this one instance, so all keys
     * share one directory.
     */
    public static CacheDiskUtils cache = CacheDiskUtils.getInstance(DIRSRC);
    public static final double KB = 1000;
    public static final double MB = KB * KB;

    public static String getCacheSize() {
        double size = cache.getCacheSize();

        // Units are decimal, 1000 bytes per KB, and the KB text switches to MB once it is longer
        // than six characters, which is from 1000.00 KB upward: 123456 bytes gives "123.46" and
        // stays "123.46KB", while 1234567 bytes gives "1234.57" and becomes "1.23MB".
        if ((String.format("%.2f", size / KB)).length() > 6) {
            return String.format("%.2f", size / MB) + "MB";
        } else {
            return String.format("%.2f", size / KB) + "KB";
        }
    }


    public static void clearAll() {
        cache.clear();
    }

    public static void putString(String key, String value) {
        cache.put(key, value);
    }

    public static void putJson(String key, JSONObject value) {
        cache.put(key, value);
    }

    public static void putBitmap(String key, Bitmap value) {
        cache.put(key, value);
    }

    public static void putDrawable(String key, Drawable value) {
        cache.put(key, value);
    }

    public static void putParcelable(String key, Parcelable value) {
        cache.put(key, value);
    }

    public static void putSerializable(String key, Serializable value) {
        cache.put(key, value);
    }

    public static String getString(String key) {
        return cache.getString(key);
    }

    public static JSONObject getJson(String key) {
        return cache.getJSONObject(key);
    }

    public static Bitmap getBitmap(String key) {
        return cache.getBitmap(key);
    }

    public static Drawable getDrawable(String key) {
        return cache.getDrawable(key);
    }

    public static <T> T getParcelable(String key, Parcelable.Creator<T> creator) {
        return cache.getParcelable(key, creator);
    }

    public static Object getSerializable(String key) {
        return cache.getSerializable(key);
    }
}
