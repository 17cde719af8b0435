/*
 * Lets the user pick images, compresses them, and uploads each result, passing the server's
 * returned string and the local file to a listener. Both picker entry points feed the picked paths
 * into compressImage, which shows a shared loading popup and starts compression. Each compressed
 * file goes to uploadPic, whose finish callback dismisses the popup. The process-wide singleton
 * keeps that popup between calls.
 */
package com.belsatra.huoladuo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UploadImageUtil {

    /**
     * volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    private static volatile UploadImageUtil sInstance;

    /**
     * Built from the Context of a compressImage call; a call from another screen builds a new one.
     */
    private LoadingPopupView popupView;


    private UploadImageUtil() {

    }

    public static UploadImageUtil getInstance() {
        if (sInstance == null) {
            synchronized (UploadImageUtil.class) {
                if (sInstance == null) {
                    sInstance = new UploadImageUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * Single-pick flow with a square crop of ratio 15:15; the Context must be an Activity because
     * pick receives it cast to one.
     */
    public void startSelectorWithCrop(final Context mContext, final OnUpdateImgListener listener){
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(1)//设置选择的最大数
                .setColumnCount(4)//列数
                .setOriginal(false)//是否初始化原图选项
                .cropSaveInDCIM(false)//裁剪后的图片不保存到DCIM目录
                .mimeTypes(MimeType.ofImage())//选择类型，示例为只显示图片
                .setSelectMode(3)
                .setCropRatio(15,15)//裁剪比例
                .showCamera(true)//显示拍照
                .setPreview(true)//是否开启预览
                .setSinglePickWithAutoComplete(true)
                .pick((Activity) mContext,new OnImagePickCompleteListener() {  //设置选图完成监听
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        List<String> paths = new ArrayList<>();
                        for(int i=0; i< items.size(); i++){
                            // Uses the crop output path rather than the source file.
                            paths.add(items.get(0).getCropUrl());
                        }
                        compressImage(mContext,paths,listener);
                    }
                });
    }

    /**
     * Multi-pick flow allowing up to maxCount images with GIFs filtered out; here too the Context
     * must be an Activity.
     */
    public void startSelector(final Context mContext, final int maxCount, final OnUpdateImgListener listener) {
        ImagePicker.withMulti(new CustomImgPickerPresenter())//指定presenter
                .setMaxCount(maxCount)//设置选择的最大数
                .setColumnCount(4)//列数
                .mimeTypes(MimeType.ofImage())//选择类型，示例为只显示图片
                .filterMimeTypes(MimeType.GIF)//过滤gif图片
                .showCamera(true)//显示拍照
                .setPreview(true)//支持预览
                .setPreviewVideo(false)
                .setSinglePickImageOrVideoType(true)
                .setSinglePickWithAutoComplete(true)  //单选自动完成
                .setOriginal(true)//原图按钮
                .cropSaveInDCIM(false)//裁剪后的图片不保存到DCIM目录，存放在App内部目录
                .setDefaultOriginal(false) //不默认勾选原图
                .setSelectMode(0)    //默认选择模式
                .pick((Activity) mContext, new OnImagePickCompleteListener() {//设置选图完成监听
                    @Override
                    public void onImagePickComplete(ArrayList<ImageItem> items) {
                        List<String> paths = new ArrayList<>();
                        for(int i=0; i< items.size(); i++){
                            // Original file paths are passed on, so compression works on the
                            // uncropped images.
                            paths.add(items.get(i).getPath());
                        }
                        compressImage(mContext,paths,listener);
                    }
                });
    }

    //压缩图片
    private void compressImage(Context mContext, List<String> paths,final OnUpdateImgListener listener) {
        // The popup is reused only when it was built from the same Context, so it always belongs
        // to the calling screen.
        if(popupView == null || popupView.getContext() != mContext){
            popupView = new XPopup.Builder(mContext)
                    .asLoading();
        }
        popupView.show();

        Luban.with(mContext)
                .load(paths)                     // 传入要压缩的图片列表
                .ignoreBy(100)  // 忽略不压缩图片的大小
                .setTargetDir(App.ImageDir)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIF files are excluded from compression.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) { //压缩完成后执行
                        uploadPic(mContext,file,listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e.getMessage());
                        ToastUtils.showShort("压缩失败: " + e.getMessage());
                        // No upload starts after a failure, so the popup is dismissed here instead
                        // of in onFinish.
                        dismiss();
                    }
                }).launch();   //启动压缩
    }

    private void uploadPic(final Context mContext,final File file,final OnUpdateImgListener listener){
        // Sends the compressed file as the part named "file".
        OkUtil.upload("https://api.example/jeecg-boot/oss/file/upload", null, "file", file, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> responseBean) {
                // The response's result string is passed on together with the local compressed
                // file.
                listener.onSuccess(responseBean.getResult(),file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closing the popup here ends the loading state started in compressImage.
                dismiss();
            }

            @Override
            public Context showLoadingDialog() {
                // Returns the Context only when no popup exists; on the path from compressImage
                // popupView is already set, so null is returned.
                return popupView == null ? mContext : null;
            }
        });
    }

    private void dismiss(){
        if(popupView != null){
            popupView.smartDismiss();
        }
    }

    /**
     * Receives the server's result string and the compressed file for each uploaded image.
     */
    public interface OnUpdateImgListener{
        void onSuccess(String url,File file);
    }
}
