/*
 * Shows the platform's bank account details for an offline transfer, takes a photo of the transfer
 * proof, and submits a recharge request for the amount and account type passed in the "data"
 * bundle. On start the activity loads the stored login user and posts a query whose result fills
 * four text views. The upload tile either opens a single-image picker or, once an image is chosen,
 * opens a full-screen viewer. Confirm runs two steps: it uploads the image file, and only inside
 * that upload's onNext does it post the transfer using the returned image URL. The path field is
 * the shared state across all of this, and an empty string means no proof has been chosen.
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
import com.lzy.okgo.request.PostRequest;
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

public class PersonalRechargeActivity extends ToolBarActivity {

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
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_upload)
    ImageView ivUpload;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Passed to ImagePicker on each pick to supply the picker's UI and image loading.
     */
    private CustomImgPickerPresenter presenterImage = new CustomImgPickerPresenter();
    LSSLogin loginUser;
    /**
     * Local file path of the chosen proof image. The upload tile, the delete button and confirm
     * all test it against "", so every reset must set it back to "" rather than null.
     */
    String path = "";
    /**
     * Amount and account type from the launching bundle, sent unchanged as the "money" and
     * "accountType" fields.
     */
    String num = "";
    String type = "";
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
    LssUserUtil userUtil;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_recharge;
    }

    @Override
    protected CharSequence provideTitle() {
        return "线下转账";
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // The launching intent must carry a "data" bundle, or the next line fails on a null
        // bundle. A missing key only leaves num or type null.
        Bundle bundle = getIntent().getBundleExtra("data");
        num = bundle.getString("num");
        type = bundle.getString("type");
        userUtil = new LssUserUtil(getContext());
        // Every request reads loginUser.getResult().getToken(), so the stored user must carry a result
        // with a token before getData runs.
        loginUser = userUtil.getUser();
        tvAction.setText("联系客服");
        tvAction.setVisibility(View.VISIBLE);

        // Runs after loginUser is set, because the request header reads the user's token.
        getData();

    }

    @Override
    protected void action() {
        super.action();

        // 拨打客服电话
        PhoneUtils.dial("13800000000");
    }

    @Override
    public void initListeners() {

    }

    /**
     * One request body reused by every submit. It is cleared before each fill, so keys such as
     * orderNo from UpJson do not carry into a later confirm request.
     */
    Map<String, Object> mMap = new HashMap<>();

    @Override
    public boolean canAction() {
        return true;
    }

    @Override
    public BasePresenterImp createPresenter() {
        // No presenter is used. Every network call here is made directly with OkGo.
        return null;
    }

    @OnClick({R.id.iv_upload, R.id.iv_delete, R.id.tv_confirm, R.id.im_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                rlZhifu.setVisibility(View.GONE);
                break;
            case R.id.iv_upload:
                // The same tile serves two purposes: with no proof yet it opens the picker,
                // otherwise it previews the chosen image.
                if (path.equals("")) {
                    // Limited to one image with a 1:1 crop. Auto-complete on a single pick returns
                    // as soon as the image is chosen.
                    ImagePicker.withMulti(presenterImage)
                            .setMaxCount(1)
                            .setColumnCount(4)//设置列数
                            .setOriginal(false)//是否开启原图选项
                            .mimeTypes(MimeType.ofImage())//扫描类型设置
                            .setSelectMode(3)//选择模式
                            .setCropRatio(1, 1)//设置裁剪框比例
                            .showCamera(true)//是否启用拍照功能
                            .cropSaveInDCIM(false)//启用裁剪功能是否保存到DCIM目录
                            .setPreview(true)//是否预览
                            .setSinglePickWithAutoComplete(true)
                            .pick(this, new OnImagePickCompleteListener2() {
                                @Override
                                public void onImagePickComplete(ArrayList<ImageItem> items) {
                                    // At most one item can be selected, so the first item is the
                                    // chosen proof. Storing it here switches the tile into preview
                                    // mode.
                                    path = items.get(0).getPath();
                                    Glide.with(PersonalRechargeActivity.this)
                                            .load(path)
                                            .apply(new RequestOptions().error(R.drawable.takepic).placeholder(R.drawable.takepic))
                                            .into(ivUpload);
                                }

                                // On failure path keeps its previous value, so the tile stays in
                                // whichever mode it was in.
                                @Override
                                public void onPickFailed(PickerError error) {
                                }
                            });
                } else {
                    new XPopup.Builder(this)
                            .asImageViewer(ivUpload, path, new XpopupImageloader())
                            .show();
                }
                break;
            case R.id.iv_delete:
                path = "";
                // Loading the now-empty path cannot produce an image, so the tile falls back to
                // the takepic drawable, which is both the placeholder and the error image.
                Glide.with(this).load(path).apply(new RequestOptions().error(R.drawable.takepic).placeholder(R.drawable.takepic)).into(ivUpload);
                break;
            case R.id.tv_confirm:
                // Blocks submission until a proof image exists.
                if (path.equals("")) {
                    toast("请上传转账凭证");
                } else {
                    showDialog();
                    // Upload step. The returned image URL is required before the transfer can be
                    // posted, so the post is nested in onNext instead of running after this call.
                    UploadImageFileUtil.uploadSingleImageFile(loginUser.getResult().getToken(), new File(path), new Subscriber<UploadImage>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The progress dialog opened above is closed on both failure paths and
                            // in the post's callbacks. onCompleted leaves it alone.
                            toast("图片上传失败，请重新上传");
                            dismissDialog();
                        }

                        @Override
                        public void onNext(UploadImage uploadImage) {
                            mMap.clear();
                            mMap.put("accountType", type);
                            // uploadImage.result holds the server-side URL of the uploaded file,
                            // not the local path.
                            mMap.put("imgUrl", uploadImage.result);
                            mMap.put("money", num);
                            // Fixed recharge type for this screen. UpJson sends the same value.
                            mMap.put("rechargeType", "2");
                            PostRequest<String> postRequest = OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/offLineTransfer?")
                                    .headers("X-Access-Token", loginUser.getResult().getToken());
                            postRequest.upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    dismissDialog();
                                    OrderBean res = GsonUtils.fromJson(response.body(), OrderBean.class);
                                    // Only a code equal to Const.OK counts as success. Any other
                                    // code just shows the server message and keeps the screen open
                                    // so the user can retry.
                                    if (res.code == Const.OK) {
                                        toast(res.message);
                                        // Besides closing itself, also finishes any open
                                        // LssMyChongZhiActivity.
                                        ActivityUtils.finishActivity(LssMyChongZhiActivity.class);
                                        finish();
                                    } else {
                                        toast(res.message);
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
                    });
                }
                break;
        }
    }

    /**
     * Fetches the bank account the user should transfer to. The request has no body, only the
     * token header, and the result goes straight into the four text views.
     */
    private void getData() {

        PostRequest<String> postRequest = OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/queryOffLineMyBankUser")
                .headers("X-Access-Token", loginUser.getResult().getToken());
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                PlatformBankInfo res = GsonUtils.fromJson(response.body(), PlatformBankInfo.class);
                // A code other than Const.OK leaves the views as laid out and only shows the
                // message.
                if (res.code == Const.OK) {
                    tvName.setText(res.result.bankCertName);
                    tvId.setText(res.result.bankCardNo);
                    tvBank.setText(res.result.branchName);
                    tvNumber.setText(res.result.contactLine);
                } else {
                    toast(res.message);
                }

            }
        });
    }

    /**
     * Hides the rlZhifu panel, the same as the im_close case in the view-taking handler.
     */
    @OnClick(R.id.im_close)
    public void onViewClicked() {
        rlZhifu.setVisibility(View.GONE);
    }


    /**
     * Posts an offLineTransfer request for an image URL that is already uploaded, adding orderNo,
     * outTradeNo and smsCode to the same fields confirm sends. It opens the progress dialog itself
     * and parses the reply as Res rather than OrderBean.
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
        PostRequest<String> postRequest = OkGo.<String>post(Const.BASE + "tmsMyBankUser/tmsMyBankUser/offLineTransfer")
                .headers("X-Access-Token", loginUser.getResult().getToken());
        postRequest.upJson(GsonUtils.toJson(mMap)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissDialog();
                Res res = GsonUtils.fromJson(response.body(), Res.class);
                if (res.code == Const.OK) {
                    toast(res.message);
                    ActivityUtils.finishActivity(LssMyChongZhiActivity.class);
                    finish();
                } else {
                    toast(res.message);
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Unlike onSuccess, this path shows only the toast and does not close the progress
                // dialog.
                toast("服务器繁忙");
            }
        });
    }
}
