/*
 * Shows the shipper's personal-center screen and fills it from a shipper-info query.
 * initListeners, and later refreshOwnData, send that query with the token from the stored login,
 * and the result comes back through successown or errorown. successown caches the result with
 * LssUserUtil.putOwn, then fills the name, phone, avatar, hotline, description, unread badge and
 * verification icons. The hotline click reads its number from that cache, so it depends on a
 * successful query having been stored first. Tapping the avatar picks and crops an image, shows it
 * at once and uploads it, while the other click handlers open screens or dial a number.
 */
package com.belsatra.huoladuo.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.http.JsonCallback;
import com.belsatra.huoladuo.http.OkUtil;
import com.belsatra.huoladuo.http.ResponseBean;
import com.belsatra.huoladuo.model.LSSLogin;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.LssOwnPresenter;
import com.belsatra.huoladuo.ui.activity.LssMyChangYongSiJiActivity;
import com.belsatra.huoladuo.ui.activity.LssMyChangYongXianLuActivity;
import com.belsatra.huoladuo.ui.activity.LssMyDangAnActivity;
import com.belsatra.huoladuo.ui.activity.LssMyFaBuPiLiangHuoActivity;
import com.belsatra.huoladuo.ui.activity.LssMyNoticeActivity;
import com.belsatra.huoladuo.ui.activity.LssMyQianBaoActivity;
import com.belsatra.huoladuo.ui.activity.LssMySettingActivity;
import com.belsatra.huoladuo.ui.activity.LssMyYaoQingHaoYouActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.RenZhengActivity;
import com.belsatra.huoladuo.ui.fragment.base.ToolBarFragment;
import com.belsatra.huoladuo.ui.view.LssOwnView;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.utils.UploadImageUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class OwnFragment extends ToolBarFragment<LssOwnPresenter> implements LssOwnView {

    /**
     * Each bound field is set by OwnFragment_ViewBinding from the id in its annotation, and set
     * back to null when the binding is cleared, so these views are only usable between those two
     * points.
     */
    @BindView(R.id.im_xiaoxi)
    ImageView im_xiaoxi;
    @BindView(R.id.tv_shezhi)
    TextView tv_shezhi;
    @BindView(R.id.rl_renzheng)
    RelativeLayout rl_renzheng;
    @BindView(R.id.ll_qianbao)
    LinearLayout ll_qianbao;
    @BindView(R.id.ll_dangan)
    LinearLayout ll_dangan;
    @BindView(R.id.ll_fabupilianghuo)
    LinearLayout ll_fabupilianghuo;
    @BindView(R.id.ll_changyongxianlu)
    LinearLayout ll_changyongxianlu;
    @BindView(R.id.ll_changyongsiji)
    LinearLayout ll_changyongsiji;
    @BindView(R.id.ll_yaoqing)
    LinearLayout ll_yaoqing;
    @BindView(R.id.im_touxiang)
    ImageView im_touxiang;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.im_grrz)
    ImageView im_grrz;
    @BindView(R.id.ll_kefu)
    LinearLayout ll_kefu;
    @BindView(R.id.tv_gsdh)
    TextView tv_gsdh;
    @BindView(R.id.im_grsm)
    ImageView im_grsm;
    @BindView(R.id.tv_xiaoxi)
    TextView tv_xiaoxi;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    /**
     * Holds the latest result passed to successown; the hotline click reads the LssUserUtil cache
     * instead of this field.
     */
    LSSOwn lssown;

    @Override
    public int provideLayoutId() {
        return R.layout.fragment_own;
    }

    @Override
    protected String provideTitle() {
        return "个人中心";
    }

    /***
     * 公司电话点击
     */
    @OnClick(R.id.tv_gsdh)
    public void tv_gsdh() {
        //电话
        PhoneUtils.dial(new LssUserUtil(getContext()).getOwn().getResult().getPlatformPhone());
    }

    /***
     * 消息点击
     */
    @OnClick(R.id.im_xiaoxi)
    public void xiaoxiclick() {
        // This handler and the navigation handlers below each start one activity with no extras,
        // through the base fragment's startActivity(Class).
        startActivity(LssMyNoticeActivity.class);
    }


    /***
     * 设置点击
     */
    @OnClick(R.id.tv_shezhi)
    public void SheZhiClick() {
        startActivity(LssMySettingActivity.class);
    }

    /***
     * 人证认证点击
     */
    @OnClick(R.id.rl_renzheng)
    public void RenZhengClick() {
        startActivity(RenZhengActivity.class);
    }

    /***
     * 钱包点击
     */
    @OnClick(R.id.ll_qianbao)
    public void ll_qianbaoclick() {
        startActivity(LssMyQianBaoActivity.class);
    }

    /***
     * 档案点击
     */
    @OnClick(R.id.ll_dangan)
    public void danganclick() {
        startActivity(LssMyDangAnActivity.class);
    }

    /***
     * 发布批量货点击
     */
    @OnClick(R.id.ll_fabupilianghuo)
    public void fbplhclick() {
        startActivity(LssMyFaBuPiLiangHuoActivity.class);
    }

    /***
     * 常用线路点击
     */
    @OnClick(R.id.ll_changyongxianlu)
    public void cyxlclick() {
        startActivity(LssMyChangYongXianLuActivity.class);
    }

    /***
     * 常用司机点击
     */
    @OnClick(R.id.ll_changyongsiji)
    public void cysjclick() {
        startActivity(LssMyChangYongSiJiActivity.class);
    }

    /***
     * 邀请好友点击事件
     */
    @OnClick(R.id.ll_yaoqing)
    public void yaoqingclick() {
        //邀请码页面
        startActivity(LssMyYaoQingHaoYouActivity.class);
    }



    /***
     * 客服点击
     */
    @OnClick(R.id.ll_kefu)
    public void ll_kefu() {
        // Dials a fixed literal, unlike the hotline text, whose number comes from the server's
        // platform phone.
        PhoneUtils.dial("4000000000");
    }

    @Override
    public void initListeners() {

        // Reads the token from the stored login; unlike refreshOwnData, no loading dialog is
        // opened here, so a failure has no dialog to close.
        LssUserUtil userUtil = new LssUserUtil(getContext());

        LSSLogin lssLogin = userUtil.getUser();


        // A missing stored login or result throws here and is swallowed, so no query is sent and
        // the bound views keep their layout defaults.
        try {
            presenter.QueryShipperInfo(lssLogin.getResult().getToken());
        } catch (Exception e) {
            e.toString();
        }

    }

    @Override
    public LssOwnPresenter createPresenter() {
        return new LssOwnPresenter();
    }

    @Override
    protected void initThings(View view) {
        super.initThings(view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @OnClick(R.id.im_touxiang)
    public void txclick(View view) {
        // The clicked view is passed in by the binding but not used; the picker is started from
        // the host activity.
        selectTouXiang();
    }


    private void selectTouXiang() {
        // Only onSuccess is overridden, so a cancelled or failed pick changes nothing on screen.
        UploadImageUtil.getInstance().startSelectorWithCrop(getActivity(), new UploadImageUtil.OnUpdateImgListener() {
            @Override
            public void onSuccess(String data, File file) {
                // The cropped local file is shown as a circle before the upload, so the avatar
                // changes even if the server later rejects it.
                Glide.with(getContext()).load(file).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);
                // The data string from the picker, not the File, is what gets sent to the server.
                TouXiangShangChuan(data);
            }
        });
    }


    public void TouXiangShangChuan(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("avatar", content);
        // PUTs the JSON body {"avatar": content}; only success is handled here, and it toasts the
        // server's message whatever it says.
        OkUtil.putJson("ntocc/tmsShipper/changeAvatar", map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> bean) {

                toast(bean.getMessage());

            }
        });
    }


    /**
     * Callback for the shipper-info query; each group of views is filled in its own try block, so
     * a missing value in one group leaves the others updated.
     */
    @Override
    public void successown(LSSOwn lssown) {

        // Closes the dialog that refreshOwnData opens before sending the same query.
        dismissDialog();

        this.lssown = lssown;

        LssUserUtil userUtil = new LssUserUtil(getContext());

        // Stores the result so the hotline click can read the platform phone later, even after
        // this view is rebuilt.
        userUtil.putOwn(lssown);

        try {
            tv_gsdh.setText("服务热线:" + lssown.getResult().getPlatformPhone());
            tvDescription.setText(lssown.getResult().getShipperAppRemark());
        } catch (Exception e) {
        }

        //消息设置状态
        try {
            // If the host is not a MainActivity, this cast throws and the catch below hides the
            // badge.
            MainActivity mainActivity = (MainActivity) getActivity();

            // Any count above zero shows the badge and passes the same count to the activity; zero
            // or less hides it and passes 0.
            if (lssown.getResult().getUnreadNumber() > 0) {
                tv_xiaoxi.setVisibility(View.VISIBLE);
                mainActivity.isvisiblenotice(lssown.getResult().getUnreadNumber());

                // For example, 150 unread shows "99+", while 7 shows "7".
                if (lssown.getResult().getUnreadNumber() > 99) {
                    tv_xiaoxi.setText("99+");
                } else {
                    tv_xiaoxi.setText("" + lssown.getResult().getUnreadNumber());
                }

            } else {
                tv_xiaoxi.setVisibility(View.GONE);
                mainActivity.isvisiblenotice(0);
            }

        } catch (Exception e) {
            // Reached on a cast failure or a null result, so the badge is hidden whenever the
            // count cannot be read.
            tv_xiaoxi.setVisibility(View.GONE);
        }

        try {

            // Only status 2 shows im_grrz and hides im_grsm; any other value shows the reverse
            // pair.
            if (lssown.getResult().getAuditStatus() == 2) {
                //已验证了
                im_grrz.setVisibility(View.VISIBLE);
                im_grsm.setVisibility(View.GONE);
            } else {
                //未验证活驳回
                im_grrz.setVisibility(View.GONE);
                im_grsm.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {

        }
        try {
            // Type "1" shows the company name, and any other value shows the shipper name; a null
            // type throws, which also skips the phone and avatar below because they share this try
            // block.
            if (lssown.getResult().getShipperType().equals("1")) {
                tv_name.setText(lssown.getResult().getCompanyName());
            } else {
                tv_name.setText(lssown.getResult().getShipperName());
            }

            tv_phone.setText(lssown.getResult().getPhone());

            // The placeholder stays in place while loading and when the avatar URL is null or
            // fails to load.
            Glide.with(this).load(lssown.getResult().getAvatar()).placeholder(R.drawable.mrtouxiang).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(im_touxiang);


        } catch (Exception e) {
        }


    }

    /**
     * Error callback for the same query; it closes the refresh dialog and shows the error text as
     * given.
     */
    @Override
    public void errorown(String error) {
        dismissDialog();

        toast(error);
    }

    /**
     * Opens a loading dialog that successown or errorown closes, or that is closed here when no
     * stored login lets the request be sent.
     */
    public void refreshOwnData() {
        showDialog();
        LssUserUtil userUtil = new LssUserUtil(getContext());
        LSSLogin lssLogin = userUtil.getUser();
        try {
            presenter.QueryShipperInfo(lssLogin.getResult().getToken());
        } catch (Exception e) {
            e.toString();
            dismissDialog();
        }
    }

}
