/*
 * Single-method callback that hands an implementer a clicked item's text and value.
 */
package com.belsatra.huoladuo.myInterface;

public interface OnDictItemClickListener {
    void onDictItemClick(String text, String value);
}
