/*
 * Collects a shipper's verification data (personal ID card, area, business license, registration
 * phone and legal representative ID), then either registers it or edits an existing record. Each
 * image pick records its slot in imgFlag. The upload callback stores the returned URL, shows a
 * preview and sends the URL to an OCR endpoint, whose reply fills the name, ID number, address and
 * expiry fields. submit validates everything in a fixed order, then posts a new authentication and
 * logs in through the presenter, or puts an edit. A "data" bundle in the launch intent selects the
 * registration flow; without it, the form is prefilled from the stored user.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.bean.IDCardBackBean;
import com.belsatra.huoladuo.bean.IDCardBean;
import com.belsatra.huoladuo.bean.ZhiZhaoBean;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.RenZhengPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.RenZhengView;
import com.belsatra.huoladuo.utils.Bun;
import com.belsatra.huoladuo.utils.DateUtils;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.UploadImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implements RenZhengView so the presenter can report the result of the login that follows a
 * successful registration through successLogin or errorLogin.
 */
public class RenZhengActivity extends ToolBarActivity<RenZhengPresenter> implements RenZhengView {

    /**
     * Slot codes: 1 personal front, 2 personal back, 3 license, 4 legal front, 5 legal back. It
     * must be set before selectImage, because the upload callback and both ID OCR callbacks read
     * it when they run later.
     */
    int imgFlag = 0;    //当前上传的图片类型

    @Override
    public RenZhengPresenter createPresenter() {
        return new RenZhengPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected CharSequence provideTitle() {
        // An empty title.
        return "";
    }

    @Override
    public void initListeners() {

    }

    //个人
    @BindView(R.id.iv_person_cardoff)
    ImageView iv_person_cardoff;        //身份证正面
    @BindView(R.id.iv_person_cardon)
    ImageView iv_person_cardon;         //身份证背面
    @BindView(R.id.tv_person_area)
    TextView tv_person_area;            //所在区域
    @BindView(R.id.tv_woshifaren)
    TextView tv_woshifaren;          //我是法人

    //企业
    @BindView(R.id.iv_yingyezhizhao)
    ImageView iv_yingyezhizhao;     //营业执照
    /**
     * Each URL is empty until its upload succeeds or initThings loads it; submit treats an empty
     * value as not uploaded.
     */
    String imgPerson1 = "";  //身份证正面
    String imgPerson2 = "";  //身份证反面
    String imgZhiZhao = "";  //营业执照
    String imgFaRen1 = "";   //法人身份证 人像面
    String imgFaRen2 = "";   //法人身份证 国徽面

    /**
     * Set either by the city picker result in onActivityResult or by the stored profile.
     */
    String areaID = ""; //选择的地区Code ID

    /**
     * These four are filled only from the launch bundle. An empty password later selects captcha
     * login instead of password login.
     */
    String mobile = "";
    String password = "";
    String captcha = "";
    String shipperId = "";

    /**
     * Copies the personal ID images and their OCR name, number and expiry into the legal
     * representative slots and reloads both legal previews from the URLs. The personal address is
     * not copied.
     */
    private void transfer() {
        imgFaRen1 = imgPerson1;
        Glide.with(getContext()).load(imgFaRen1).centerCrop().placeholder(R.drawable.authentication_off).into(iv_faren_cardoff);
        imgFaRen2 = imgPerson2;
        Glide.with(getContext()).load(imgFaRen2).centerCrop().placeholder(R.drawable.authentication_on).into(iv_faren_cardon);
        farenName = personName;
        farenIDCard = personIDCard;
        farenExpData = personExpData;
    }

    /**
     * Filled only by the license OCR or the stored profile, never typed by the user.
     */
    String qiyeName = "";
    String qiyeCode = "";
    String qiyeAddress = "";
    @BindView(R.id.et_qiye_phone)
    EditText et_qiye_phone;

    @BindView(R.id.iv_faren_cardoff)
    ImageView iv_faren_cardoff;        //法人身份证正面
    @BindView(R.id.iv_faren_cardon)
    ImageView iv_faren_cardon;         //法人身份证背面
    /**
     * Legal representative fields, set by OCR on slots 4 and 5, by transfer or by the stored
     * profile.
     */
    String farenName = "";
    String farenIDCard = "";
    String farenExpData = "";
    /**
     * Personal fields, set by OCR on slots 1 and 2 or by the stored profile.
     */
    String personName = "";
    String personIDCard = "";
    String personExpData = "";
    String personAddress = "";

    @BindView(R.id.tv_next)
    TextView tv_next;          //维护信息按钮
    /**
     * Checks the personal, license, phone and legal sections in that order. The first gap shows
     * its toast and returns, so no request is sent until every check passes, even though params is
     * filled section by section along the way.
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();

        if (StringUtils.isEmpty(imgPerson1)) {
            toast("请上传身份证正面");
            return;
        } else if (StringUtils.isEmpty(imgPerson2)) {
            toast("请上传身份证背面");
            return;
        } else if (TextUtils.isEmpty(personName)) {
            toast("姓名信息缺失，请重新上传身份证（人像面）");
            return;
        } else if (TextUtils.isEmpty(personIDCard)) {
            toast("身份证号信息缺失，请重新上传身份证（人像面）");
            return;
        } else if (TextUtils.isEmpty(areaID)) {
            toast("请选择所在地区");
            return;
        } else if (TextUtils.isEmpty(personAddress)) {
            toast("住址信息缺失，请重新上传身份证（人像面）");
            return;
        }
        params.put("identificationFrontUrl", imgPerson1);
        params.put("identificationBackUrl", imgPerson2);
        params.put("shipperName", personName);
        params.put("identificationNumber", personIDCard);
        params.put("areaId", areaID);
        params.put("detailAddress", personAddress);

        // The license name, credit code and address can only come from OCR, so a gap asks for a
        // new photo rather than typing.
        if (TextUtils.isEmpty(imgZhiZhao)) {
            toast("请上传营业执照");
            return;
        } else if (StringUtils.isEmpty(qiyeName)) {
            toast("企业名称信息缺失，请重新上传营业执照");
            return;
        } else if (StringUtils.isEmpty(qiyeCode)) {
            toast("社会统一码信息缺失，请重新上传营业执照");
            return;
        } else if (StringUtils.isEmpty(qiyeAddress)) {
            toast("企业地址信息缺失，请重新上传营业执照");
            return;
        }
        // Only emptiness is checked; the phone format is not validated here.
        String phone = et_qiye_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            toast("请输入注册电话");
            return;
        }
        params.put("businessLicenseImgUrl", imgZhiZhao);
        params.put("companyName", qiyeName);
        params.put("socialCreditCode", qiyeCode);
        params.put("registerPhone", phone);
        params.put("regAddress", qiyeAddress);

        // The shipper type is always "1" here. shipperId comes from the launch bundle, so it is
        // empty on the edit path until it is replaced below.
        params.put("shipperType", "1");
        params.put("shipperId", shipperId);

        if (TextUtils.isEmpty(imgFaRen1)) {
            toast("请上传法人身份证（人像面）");
            return;
        } else if (TextUtils.isEmpty(imgFaRen2)) {
            toast("请上传法人身份证（国徽面）");
            return;
        } else if (TextUtils.isEmpty(farenName)) {
            toast("法人姓名缺失，请重新上传法人身份证（人像面）");
            return;
        } else if (TextUtils.isEmpty(farenIDCard)) {
            toast("法人身份证号缺失，请重新上传法人身份证（人像面）");
            return;
        } else if (TextUtils.isEmpty(farenExpData)) {
            toast("法人身份证有效期缺失，请重新上传法人身份证（国徽）");
            return;
        }
        // isCorp is always "1", so every submission carries legal representative data.
        params.put("isCorp", "1");
        params.put("corpIdcardFrontUrl", imgFaRen1);
        params.put("corpIdcardBackUrl", imgFaRen2);
        params.put("corpName", farenName);
        params.put("corpIdcardNumber", farenIDCard);
        params.put("legalPersonIdIndate", farenExpData);

        // The button text picks the flow. "确定" posts a new authentication, and any other text,
        // such as "修改信息" set in initThings, sends an edit.
        if (tv_next.getText().toString().equals("确定")) {
            OkUtil.postJson("ntocc/tmsShipper/shipperAuth", params, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toast(data.getMessage());
                    Map<String, String> map = new HashMap<>();
                    // The login uses the credentials passed in at launch: mobile with captcha when
                    // no password was given, otherwise username and password. The presenter's
                    // answer returns through successLogin or errorLogin.
                    if (TextUtils.isEmpty(password)) {
                        map.put("mobile", mobile);
                        map.put("captcha", captcha);
                        presenter.Login(map);
                    } else {
                        map.put("username", mobile);
                        map.put("password", password);
                        presenter.MiMaLogin(map);
                    }
                }

                @Override
                public Context showLoadingDialog() {
                    return RenZhengActivity.this;
                }
            });
        } else {
            // The edit takes the record id and shipperId from the stored user and overwrites the
            // shipperId put earlier.
            params.put("id", new LssUserUtil(RenZhengActivity.this).getOwn().getResult().getId());
            params.put("shipperId", new LssUserUtil(RenZhengActivity.this).getOwn().getResult().getShipperId());
            OkUtil.putJson("ntocc/tmsShipper/edit", params, new JsonCallback<ResponseBean>() {
                @Override
                public void onSuccess(ResponseBean data) {
                    toast(data.getMessage());
                    // The edit flow just closes the page after the server message. It does not log
                    // in again.
                    finish();
                }

                @Override
                public Context showLoadingDialog() {
                    return RenZhengActivity.this;
                }
            });
        }
    }

    /**
     * One handler for every clickable view. Each image view sets its slot code before opening the
     * picker.
     */
    @OnClick({R.id.img_bacasdfk, R.id.iv_person_cardoff, R.id.iv_person_cardon, R.id.tv_person_area,
            R.id.iv_yingyezhizhao, R.id.tv_woshifaren, R.id.iv_faren_cardoff, R.id.iv_faren_cardon,
            R.id.tv_kefuaction, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_bacasdfk:
                finish();
                break;
            case R.id.iv_person_cardoff:
                imgFlag = 1;
                selectImage();
                break;
            case R.id.iv_person_cardon:
                imgFlag = 2;
                selectImage();
                break;
            case R.id.tv_person_area:
                Bundle bundle = new Bundle();
                // The picker is launched with a bundle under "data". Its result comes back to
                // onActivityResult with request code 1001.
                bundle.putString("xx", "xx");
                startActivityForResult(new Intent(getContext(), LssCitySelectActivity.class).putExtra("data", bundle), 1001);
                break;
            case R.id.iv_yingyezhizhao:
                imgFlag = 3;
                selectImage();
                break;
            case R.id.iv_faren_cardoff:
                imgFlag = 4;
                selectImage();
                break;
            case R.id.iv_faren_cardon:
                imgFlag = 5;
                selectImage();
                break;

            case R.id.tv_woshifaren:
                // Copying needs both personal images, the ID number and the expiry. If any is
                // empty, nothing is copied and a toast explains why.
                if (TextUtils.isEmpty(imgPerson1) || TextUtils.isEmpty(imgPerson2) || TextUtils.isEmpty(personIDCard) || TextUtils.isEmpty(personExpData)) {
                    toast("个人信息不足，无法自动将个人信息应用到法人信息");
                    return;
                }
                // With no legal name yet, the copy happens at once. Otherwise a confirm dialog
                // names the current legal representative, and transfer runs only on confirm.
                if (TextUtils.isEmpty(farenName)) {
                    transfer();
                } else {
                    new XPopup.Builder(this).asConfirm("", "当前法人：" + farenName + "，是否用个人信息将其替换？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            transfer();
                        }
                    }).show();
                }
                break;

            case R.id.tv_kefuaction:
                //客服热线
                PhoneUtils.dial("4000000000");
                break;
            case R.id.tv_next:
                submit();
                break;
        }
    }

    private void selectImage() {
        // Picks one image. The callback receives the uploaded URL and the local file. The preview
        // loads the local file, while the fields store the URL.
        UploadImageUtil.getInstance().startSelector(this, 1, new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String imgUrl, File file) {
                if (imgFlag == 1) {
                    imgPerson1 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_on).into(iv_person_cardoff);
                    // OCR follows each upload. Its onFinish dismisses the dialog, which the else
                    // branch below must do directly, because no OCR runs there.
                    IDCardOCR(imgUrl);
                } else if (imgFlag == 2) {
                    imgPerson2 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_person_cardon);
                    IDCardBackOCR(imgUrl);
                } else if (imgFlag == 3) {
                    //添加营业执照照片
                    imgZhiZhao = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_yingyezhizhao);
                    ZhiZhaoOCR(imgUrl);
                } else if (imgFlag == 4) {
                    //添加法人身份证照片
                    imgFaRen1 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_faren_cardoff);
                    IDCardOCR(imgUrl);
                } else if (imgFlag == 5) {
                    //添加法人身份证国徽面照片
                    imgFaRen2 = imgUrl;
                    Glide.with(getContext()).load(file).centerCrop().placeholder(R.drawable.authentication_off).into(iv_faren_cardon);
                    IDCardBackOCR(imgUrl);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    /**
     * Sends the URL for front-side recognition. A missing result or name is treated as a failed
     * read, and no field changes. Slot 1 fills the personal name, number and address. Any other
     * slot fills only the legal name and number.
     */
    public void IDCardOCR(String imgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("idCardImgUrl", imgUrl);
        map.put("idCardSide", "front");
        OkUtil.post("https://server.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBean>() {
            @Override
            public void onSuccess(IDCardBean data) {
                if (data.getWordsResult() == null || data.getWordsResult().getIdCardName() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }
                if (imgFlag == 1) {
                    //个人身份证正面
                    personName = data.getWordsResult().getIdCardName().getWords();
                    personIDCard = data.getWordsResult().getIdCardCode().getWords();
                    personAddress = data.getWordsResult().getAddress().getWords();
                } else {
                    //法人身份证正面
                    farenName = data.getWordsResult().getIdCardName().getWords();
                    farenIDCard = data.getWordsResult().getIdCardCode().getWords();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * Builds the expiry as "<start>-<end>": both dates go through DateUtils.dateConvertion with
     * "yyyy.MM.dd". An end date reading "长期" is kept as that text, giving "<start>-长期". Slot 2
     * stores it as personal expiry, any other slot as legal expiry.
     */
    public void IDCardBackOCR(String imgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("idCardImgUrl", imgUrl);
        map.put("idCardSide", "back");
        OkUtil.post("https://server.example:8081/ocrsAction/idCard", map, new JsonCallback<IDCardBackBean>() {
            @Override
            public void onSuccess(IDCardBackBean data) {
                if (data.getWordsResult() == null || data.getWordsResult().getIdCreateDate() == null) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }
                String dateTime = DateUtils.dateConvertion(data.getWordsResult().getIdCreateDate().getWords(), "yyyy.MM.dd") + "-" +
                        (data.getWordsResult().getIdEndDate().getWords().equals("长期") ? "长期" : DateUtils.dateConvertion(data.getWordsResult().getIdEndDate().getWords(), "yyyy.MM.dd"));
                if (imgFlag == 2) {
                    //个人身份证反面
                    personExpData = dateTime;
                } else {
                    //法人身份证背面
                    farenExpData = dateTime;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * Recognizes the license. The result is rejected when the name or credit code is missing or
     * reads "无", and then no company field changes.
     */
    public void ZhiZhaoOCR(String imgUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("businessLicenseImgUrl", imgUrl);
        OkUtil.post("https://server.example:8081/ocrsAction/businessLicense", map, new JsonCallback<ZhiZhaoBean>() {
            @Override
            public void onSuccess(ZhiZhaoBean data) {
                if (data.getWordsResult() == null || data.getWordsResult().getZhizhaoName() == null ||
                        data.getWordsResult().getZhizhaoName().getWords().equals("无") ||
                        data.getWordsResult().getSocialCode() == null ||
                        data.getWordsResult().getSocialCode().getWords().equals("无")) {
                    toast("证件识别失败，请重新上传并确保图片清晰");
                    return;
                }
                qiyeName = data.getWordsResult().getZhizhaoName().getWords();
                qiyeCode = data.getWordsResult().getSocialCode().getWords();
                qiyeAddress = data.getWordsResult().getAddress().getWords();

                // When the license's legal representative name matches the OCR personal name, the
                // user is offered a one-tap copy of the personal ID data into the legal section.
                String ocrFarenName = data.getWordsResult().getFaren().getWords();
                if (!TextUtils.isEmpty(ocrFarenName)) {
                    if (ocrFarenName.equals(personName)) {
                        new XPopup.Builder(RenZhengActivity.this).asConfirm("", "检测到法人姓名与个人姓名一致，是否用个人信息补全法人信息？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                transfer();
                            }
                        }).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissDialog();
            }
        });
    }

    /**
     * With the bundle, only credentials and shipperId are kept and the form starts empty. Without
     * it, every field and preview is loaded from the stored user, so submit's checks pass as long
     * as the stored record is complete.
     */
    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            mobile = bundle.getString("mobile", "");
            password = bundle.getString("password", "");
            captcha = bundle.getString("captcha", "");
            shipperId = bundle.getString("shipperId", "");
        } else {
            LSSOwn.ResultBean own = new LssUserUtil(this).getOwn().getResult();
            imgPerson1 = own.getIdentificationFrontUrl();
            Glide.with(getContext()).load(imgPerson1).centerCrop().placeholder(R.drawable.authentication_off).into(iv_person_cardoff);

            imgPerson2 = own.getIdentificationBackUrl();
            Glide.with(getContext()).load(imgPerson2).centerCrop().placeholder(R.drawable.authentication_on).into(iv_person_cardon);
            personName = own.getShipperName();
            personIDCard = own.getIdentificationNumber();
            areaID = own.getAreaId();
            tv_person_area.setText(own.getArea());
            personAddress = own.getDetailAddress();
            imgZhiZhao = own.getBusinessLicenseImgUrl();
            Glide.with(getContext()).load(imgZhiZhao).centerCrop().placeholder(R.drawable.authentication_off).into(iv_yingyezhizhao);
            qiyeName = own.getCompanyName();
            qiyeCode = own.getSocialCreditCode();
            qiyeAddress = own.getRegAddress();
            et_qiye_phone.setText(own.getRegisterPhone());
            imgFaRen1 = own.getCorpIdcardFrontUrl();
            Glide.with(getContext()).load(imgFaRen1).centerCrop().placeholder(R.drawable.authentication_off).into(iv_faren_cardoff);
            imgFaRen2 = own.getCorpIdcardBackUrl();
            Glide.with(getContext()).load(imgFaRen2).centerCrop().placeholder(R.drawable.authentication_on).into(iv_faren_cardon);
            farenName = own.getCorpName();
            farenIDCard = own.getCorpIdcardNumber();
            farenExpData = own.getLegalPersonIdIndate();
            // At audit status 2, every input is disabled and the copy and submit buttons are
            // hidden, so the page can only be viewed. Any other status exposes the submit button
            // as "修改信息".
            if (own.getAuditStatus() == 2) {
                iv_person_cardoff.setEnabled(false);
                iv_person_cardon.setEnabled(false);
                tv_person_area.setEnabled(false);
                iv_yingyezhizhao.setEnabled(false);
                et_qiye_phone.setEnabled(false);
                iv_faren_cardoff.setEnabled(false);
                iv_faren_cardon.setEnabled(false);
                tv_woshifaren.setVisibility(View.GONE);
                tv_next.setVisibility(View.GONE);
            } else {
                tv_next.setVisibility(View.VISIBLE);
                tv_next.setText("修改信息");
            }
        }
    }

    @Override
    public void successLogin(LSSLogin lssLogin) {
        new LssUserUtil(getContext()).putUser(lssLogin);
        try {
            JPushInterface.setAlias(getContext(), lssLogin.getResult().getUserInfo().getId(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {

                }
            });
        } catch (Exception e) {
        }
        toast(lssLogin.getMessage());
        // An exception while dismissing the dialog is swallowed, so the navigation below still
        // happens.
        try {
            dismissDialog();
        } catch (Exception e) {
        }
        startActivity(MainActivity.class, new Bun().putString("token", lssLogin.getResult().getToken()).ok());
        finish();
    }

    @Override
    public void errorLogin(String msg) {
        toast(msg);
        LssLoginActivity.startLogin(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            areaID = data.getStringExtra("addressCode");
            tv_person_area.setText(data.getStringExtra("addressName"));
        }
    }
}
