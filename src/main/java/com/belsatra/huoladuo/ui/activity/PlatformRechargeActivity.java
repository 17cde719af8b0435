/*
 * Shows the platform's offline bank account and lets the user submit a transfer voucher image for
 * a recharge. initThings reads the amount and account type from the "data" bundle and loads the
 * logged-in user. It then calls getData, which fills the bank detail views from the server. The
 * path field holds the chosen image and decides what the upload, delete and confirm taps do.
 * Confirm uploads the image first, then posts the returned URL with the amount to the transfer
 * endpoint; on success it closes this screen and LssMyChongZhiActivity.
 */
package com.belsatra.huoladuo.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.jungly.gridpasswordview.GridPasswordView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.OrderBean;
import com.belsatra.huoladuo.bean.Res;
import com.belsatra.huoladuo.bean.UploadImage;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.PlatformBankInfo;
import com.belsatra.huoladuo.network.Const;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.imagepicker.CustomImgPickerPresenter;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.UploadImageFileUtil;
import com.belsatra.huoladuo.widget.XpopupImageloader;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class PlatformRechargeActivity extends ToolBarActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_action)
    TextView tvAction;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_whitebar_layout)
    AppBarLayout appWhitebarLayout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.tv_banknum)
    TextView tvBanknum;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.im_close)
    ImageView imClose;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.tv_jaige)
    TextView tvJaige;
    @BindView(R.id.pswView)
    GridPasswordView pswView;
    @BindView(R.id.rl_zhifu)
    RelativeLayout rlZhifu;
    /**
     * Picker presenter passed to ImagePicker each time the upload view is tapped with no image
     * chosen.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    /**
     * Local file path of the chosen voucher image; the empty string means none is chosen, which
     * makes the upload tap open the picker and makes confirm refuse.
     */
    String path = "";
    /**
     * Amount from the launching bundle, sent as "money" in the transfer request.
     */
    String num = "";
    /**
     * Account type from the launching bundle, sent as "accountType".
     */
    String type = "";
    LssUserUtil userUtil;
    LSSLogin loginUser;

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Callers must pass a Bundle under "data"; without it getBundleExtra returns null and the
        // next line throws.
        Bundle bundle = getIntent().getBundleExtra("data");
        num = bundle.getString("num");
        type = bundle.getString("type");
        userUtil = new LssUserUtil(getContext());
        // Every request below reads its X-Access-Token from this user, so it must be loaded before
        // getData runs.
        loginUser = userUtil.getUser();
        tvAction.setText("联系客服");
        tvAction.setVisibility(View.VISIBLE);
        getData();
    }

    @Override
    protected void action() {
        super.action();
        // Toolbar action handler: opens the phone dialer with a fixed contact number.
        PhoneUtils.dial("10000000000");

    }

    /**
     * Request body shared by the confirm flow and UpJson; it is cleared before each fill so keys
     * from an earlier request are not sent again.
     */
    Map<String, Object> mMap = new HashMap<>();

    @OnClick({R.id.iv_upload, R.id.iv_delete, R.id.tv_confirm, R.id.im_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_upload:
                // With no image chosen the tap opens a one-image picker; once path is set, the
                // same tap opens a full-screen preview of that image instead.
                if (path.equals("")) {
                    ImagePicker.withMulti(presenterImage)//指定presenter
                            .setMaxCount(1)//设置选择的最大数
                            .setColumnCount(4)//设置列数
                            .setOriginal(false)//是否显示原图
                            .mimeTypes(MimeType.ofImage())//过滤选择图片或视频
                            .setSelectMode(3)//单选 或多选模式
                            .setCropRatio(1, 1)//设置拍照裁剪的宽高比
                            .showCamera(true)//显示拍照按钮
                            .cropSaveInDCIM(false)//裁剪拍照保存在DCIM
                            .setPreview(true)//是否显示预览
                            .setSinglePickWithAutoComplete(true)//单选的情况下是否直接返回
                            .pick(this, new OnImagePickCompleteListener2() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // The picker is capped at one item and returns as soon as it
                                    // is picked, so only index 0 is read.
                                    path = items.get(0).getPath();
                                    Glide.with(PlatformRechargeActivity.this).load(path).apply(new RequestOptions().error(R.drawable.takepic).placeholder(R.drawable.takepic)).into(ivUpload);
                                }

                                @Override
                                public void onPickFailed(PickerError error) {
                                }

                            });
                } else {
                    new XPopup.Builder(this).asImageViewer(ivUpload, path, new XpopupImageloader()).show();
                }
                break;
            case R.id.iv_delete:
                // Clearing path re-arms the picker; Glide cannot load the empty path, so the
                // takepic error drawable is shown again.
                path = "";
                Glide.with(this).load(path).apply(new RequestOptions().error(R.drawable.takepic).placeholder(R.drawable.takepic)).into(ivUpload);
                break;
            case R.id.tv_confirm:
                // A voucher is required before anything is sent to the server.
                if (path.equals("")) {
                    toast("请上传转账凭证");
                    return;
                }
                // The progress dialog is dismissed on every way the chain ends: upload error,
                // transfer success or failure, and transfer network error.
                showDialog();
                Subscriber<UploadImage> subscriber = new Subscriber<UploadImage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        toast("图片上传失败，请重新上传");
                        dismissDialog();
                    }

                    @Override
                    public void onNext(UploadImage uploadImage) {
                        // Second step of the chain: the URL returned by the image upload becomes
                        // imgUrl in the transfer body, alongside type, num and the fixed
                        // rechargeType "2".
                        mMap.clear();
                        mMap.put("accountType", type);
                        mMap.put("imgUrl", uploadImage.result);
                        mMap.put("money", num);
                        mMap.put("rechargeType", "2");
                        OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/offLineTransfer?")
                                .headers("X-Access-Token", loginUser.getResult().getToken())
                                .upJson(GsonUtils.toJson(mMap))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        dismissDialog();
                                        OrderBean bean = GsonUtils.fromJson(response.body(), OrderBean.class);
                                        // On success the recharge entry screen is finished too, so
                                        // the user returns past both screens; any other code only
                                        // shows the server message and stays.
                                        if (bean.code == Const.OK) {
                                            toast(bean.message);
                                            ActivityUtils.finishActivity(LssMyChongZhiActivity.class);
                                            finish();
                                        } else {
                                            toast(bean.message);
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        super.onError(response);
                                        dismissDialog();
                                        toast("服务器繁忙");
                                    }
                                });
                    }
                };
                // Starts the chain: uploads the local file with the user's token, and the
                // subscriber's onNext sends the transfer request.
                UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(), new File(path), subscriber);
                break;
            case R.id.im_close:
                // Hides the rlZhifu panel that holds the password grid.
                rlZhifu.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the platform's offline bank account and fills the contact, holder name, card number
     * and branch views; a non-OK code only shows the server's message.
     */
    private void getData() {

        OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        PlatformBankInfo bean = GsonUtils.fromJson(response.body(), PlatformBankInfo.class);
                        if (bean.code == Const.OK) {
                            tvNumber.setText(bean.result.platformContactLine);
                            tvName.setText(bean.result.platformBankCertName);
                            tvBanknum.setText(bean.result.platformBankCardNo);
                            tvBank.setText(bean.result.platformBranchName);
                        } else {
                            toast(bean.message);
                        }
                    }
                });
    }


    /**
     * Sends the same transfer body as the confirm flow plus orderNo, outTradeNo and smsCode, and
     * parses the reply as Res rather than OrderBean.
     */
    private void UpJson(String imgUrl, String orderNo, String outTradeNo, String smsCode) {
        showDialog();
        mMap.clear();
        mMap.put("accountType", type);
        mMap.put("imgUrl", imgUrl);
        mMap.put("money", num);
        mMap.put("rechargeType", "2");
        mMap.put("orderNo", orderNo);
        mMap.put("outTradeNo", outTradeNo);
        mMap.put("smsCode", smsCode);
        OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/offLineTransfer")
                .headers("X-Access-Token", loginUser.getResult().getToken())
                .upJson(GsonUtils.toJson(mMap))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        dismissDialog();
                        Res bean = GsonUtils.fromJson(response.body(), Res.class);
                        if (bean.code == Const.OK) {
                            toast(bean.message);
                            dismissDialog();
                            ActivityUtils.finishActivity(LssMyChongZhiActivity.class);
                            finish();
                        } else {
                            toast(bean.message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        dismissDialog();
                        toast("服务器繁忙");
                    }
                });
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used; this screen makes its requests directly through OkGo.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_platform_recharge;
    }

    @Override
    public boolean canAction() {
        // Reports the toolbar action as enabled; initThings also makes tvAction visible and sets
        // its text.
        return true;
    }

    @Override
    protected CharSequence provideTitle() {
        return "线下转账";
    }

    @Override
    public void initListeners() {

    }

}
