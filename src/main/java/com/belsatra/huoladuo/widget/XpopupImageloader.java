package com.belsatra.huoladuo.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * XPopup 大图查看器的图片加载：用 Glide 加载本地路径或网络地址。
 */
public class XpopupImageloader implements XPopupImageLoader {

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        Glide.with(imageView).load(uri).into(imageView);
    }

    /**
     * 本地文件返回该文件，其它（网络地址等）返回 null。
     */
    @Override
    public File getImageFile(Context context, Object uri) {
        if (uri instanceof File) {
            return (File) uri;
        }
        if (uri != null) {
            File file = new File(uri.toString());
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }
}
