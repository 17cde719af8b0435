/*
 * Serves XPopup's image viewer by having Glide load whatever uri object it is given into the
 * viewer's ImageView, ignoring the position.
 */
package com.belsatra.huoladuo.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

/**
 * XPopup 大图查看器的图片加载：用 Glide 加载本地路径或网络地址。
 */
public class XpopupImageloader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }
}
