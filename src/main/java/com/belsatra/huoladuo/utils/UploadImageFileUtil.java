/*
 * Uploads one file as the multipart field file under the file's own name, passing the token as the
 * first argument of the upload call.
 */
package com.belsatra.huoladuo.utils;

import com.belsatra.huoladuo.bean.UploadImage;
import com.belsatra.huoladuo.network.Net;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 单张图片上传（multipart 字段名 file），结果在主线程回调
 */
public final class UploadImageFileUtil {

    private UploadImageFileUtil() {
    }

    public static void uploadSingleImageFile(String token, File file, Subscriber<UploadImage> subscriber) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // The network call runs on the io scheduler and callbacks arrive on the main thread, so
        // the subscriber may touch views.
        Net.getService().Upload(token, part)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
