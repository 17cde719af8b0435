/*
 * Fluent builder around an Android Bundle: each put call stores one value under its key and
 * returns the same builder so calls can chain, and ok() returns the held Bundle field itself, so
 * any later put through the builder still changes that Bundle.
 */
package com.belsatra.huoladuo.utils;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class Bun {
    private Bundle bundle;

    public Bun() {
        this.bundle = new Bundle();
    }

    public Bun putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Bun putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Bun putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Bun putSerializable(String key, Serializable value) {
        bundle.putSerializable(key, value);
        return this;
    }

    public Bun putParcelable(String key, Parcelable value) {
        bundle.putParcelable(key, value);
        return this;
    }

    public Bundle ok() {
        return bundle;
    }
}
