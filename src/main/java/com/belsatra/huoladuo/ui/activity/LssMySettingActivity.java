/*
 * Settings screen that shows the cache size and app version, and labels the two password rows as
 * "set" or "change" from flags in the locally cached user record. Each row click goes to another
 * activity, a confirm dialog, a Bugly upgrade check or the phone dialer. The generated binding
 * fills the view fields and routes clicks here. onResume reloads the flags every time the screen
 * comes to the front, and szzfClick picks its target from the pay flag, so the page it opens
 * always follows the last onResume. initThings creates the userUtil field that lxwmclick reads,
 * and logout clears three cached records before opening the login screen.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.model.LSSOwn;
import com.belsatra.huoladuo.presenter.LssSettingPresenter;
import com.belsatra.huoladuo.ui.activity.base.ToolBarActivity;
import com.belsatra.huoladuo.ui.view.LssSettingView;
import com.belsatra.huoladuo.utils.CacheUtils;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.tencent.bugly.beta.Beta;

/**
 * 设置
 *
 */
public class LssMySettingActivity extends ToolBarActivity<LssSettingPresenter> implements LssSettingView {
    //实例化工具类
    LssUserUtil userUtil;

    @BindView(R.id.img_backs)
    ImageView img_backs;

    @BindView(R.id.clear_ll)
    LinearLayout clear_ll;
    @BindView(R.id.cache_size)
    TextView cache_size;

    @BindView(R.id.ll_guanyuwomen)//关于我们
            LinearLayout ll_guanyuwomen;
    @BindView(R.id.ll_lianxiwomen)//联系我们
            LinearLayout ll_lianxiwomen;
    @BindView(R.id.tv_version)//版本号
            TextView tvVersion;

    @BindView(R.id.tv_tuichu)//退出登录
            TextView tv_tuichu;

    @BindView(R.id.ll_setzhifumima)//支付密码
            LinearLayout ll_setzhifumima;
    @BindView(R.id.ll_setloginpassword)//登录密码
            LinearLayout ll_setloginpassword;

    @BindView(R.id.tv_zhifumima)//支付密码
            TextView tv_zhifumima;

    @BindView(R.id.tv_denglumima)//登录密码
            TextView tv_denglumima;

    @BindView(R.id.ll_shoujiandizhi)//地址
            LinearLayout ll_shoujiandizhi;

    @BindView(R.id.ll_yinnsi)//隐私
            LinearLayout ll_yinnsi;

    @BindView(R.id.ll_banbengengxin)//版本更新
            LinearLayout ll_banbengengxin;

    /**
     * 0 means not set and 1 means set, as onResume reads them. Both stay 0 until onResume runs,
     * and any other value leaves the labels unchanged and makes szzfClick open nothing.
     */
    int ispassword=0;
    int ispaypassword=0;

    //清除缓存
    @OnClick(R.id.clear_ll)
    public void clearClick() {
        // The prompt embeds the size text currently shown. Only the confirm path clears anything,
        // and the cancel listener does nothing.
        new XPopup.Builder(LssMySettingActivity.this)
                .asConfirm("清除缓存", "是否清除应用所产生的" + cache_size.getText().toString() + "缓存数据？",
                        "取消", "清除",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //清除缓存
                                CacheUtils.clearAll();
                                // Reads the size again after clearing, so the label shows whatever
                                // remains instead of the old figure.
                                cache_size.setText(CacheUtils.getCacheSize());
                                toast("清除成功");
                            }
                        }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false)
                .show();


    }



    /**
     * 点击头部左侧按钮回调
     */
    @OnClick(R.id.img_backs)
    public void SettingClick() {
        finish();
    }

    /**
     * 版本更新
     * */
    @OnClick(R.id.ll_banbengengxin)
    public void bbgxclikc(){
        // Asks the Bugly upgrade module to check for a newer version when the row is tapped.
        Beta.checkUpgrade(true,false);
    }


    /**
     * 退出登录
     * */
    @OnClick(R.id.tv_tuichu)
    public void tuichuclick(){
        // This overload takes only a confirm listener, so dismissing the dialog leaves all cached
        // data in place.
        new XPopup.Builder(LssMySettingActivity.this).asConfirm("提示", "您确定退出当前账号", new OnConfirmListener() {

            @Override
            public void onConfirm() {
                toast("退出成功");
                // Builds a fresh LssUserUtil rather than reusing the field, then removes the own,
                // verification and user records before starting the login screen.
                LssUserUtil util = new LssUserUtil(getContext());
                util.removeOwnInfo();//个人信息
                util.removeRenZheng();//认证信息
                util.removeUserInfo();//用户信息
                LssLoginActivity.startLogin(LssMySettingActivity.this);

            }
        }).show();
    }

    /**
     * 协议管理
     * */
    @OnClick(R.id.ll_yinnsi)
    public void ysgClick(){
        startActivity(LssMyYinSiActivity.class);
    }

    /**
     * 收件地址
     * */
    @OnClick(R.id.ll_shoujiandizhi)
    public void sjdzClick(){
        startActivity(LssMyShouJianDiZhiActivity.class);
    }


    /**
     * 设置支付密码
     * */
    @OnClick(R.id.ll_setzhifumima)
    public void szzfClick(){
        // Flags 0 and 1 open the same activity and differ only in the "wjorsz" int carried in a
        // bundle under the key "Message". For example, after onResume reads IsPayPassword 1, the
        // page receives wjorsz 1.
        if (ispaypassword==0) {//代表没有设置过支付密码 跳转到设置页面进行设置
            Bundle bundle = new Bundle();
            Intent intent = new Intent(LssMySettingActivity.this, LssMyWangJiZhiFuMiMaActivity.class);
            bundle.putInt("wjorsz", 0);
            intent.putExtra("Message", bundle);
            startActivity(intent);

        } else if (ispaypassword==1){
            //代表已经设置了支付密码
            //页面跳转为修改支付密码
            Bundle bundle = new Bundle();
            Intent intent = new Intent(LssMySettingActivity.this, LssMyWangJiZhiFuMiMaActivity.class);
            bundle.putInt("wjorsz", 1);
            intent.putExtra("Message", bundle);
            startActivity(intent);
        }
    }

    /**
     * 登录验证-设置登录密码
     * */
    @OnClick(R.id.ll_setloginpassword)
    public void dzdlClick(){
        // Always opens the same page; ispassword only changes the row's label.
        startActivity(LssMyWangJiMiMaActivity.class);
    }



    /**
     * 关于我们-联系我们
     * */
    @OnClick(R.id.ll_lianxiwomen)
    public void lxwmclick() {
     // Reads the platform phone from the cached own info through the userUtil field, which initThings
     // sets before any click can fire. dial only opens the dialer with the number filled in.
     String phone = userUtil.getOwn().getResult().getPlatformPhone();
        PhoneUtils.dial(phone);
    }


    /**
     * 关于我们
     * */
    @OnClick(R.id.ll_guanyuwomen)
    public void gywmclick(){

        // Passes a title and a page address to the agreement screen in a bundle under "Message",
        // the same extra key the pay-password page reads.
        Bundle bundle = new Bundle();
        Intent intent = new Intent(this , LssZhuCeXieYiActivity.class);
        bundle.putString("title", "关于我们");
        bundle.putString("urlname","https://www.company.example/jeecg-boot/bigScreen_new/agreement?agreementCode=aboutUs");

        intent.putExtra("Message", bundle);
        startActivity(intent);





    }





    @Override
    protected int provideContentViewId() {
        // The layout must contain every id bound above, because the binding treats each one as
        // required.
        return R.layout.activity_lss_setting;
    }

    @Override
    protected CharSequence provideTitle() {
        return "设置";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made on pages opened from here show up.
        // For example, after a pay password is set, the row reads as "change".
        cache_size.setText(CacheUtils.getCacheSize());
        tvVersion.setText(AppUtils.getAppVersionName());
        // This local variable shadows the userUtil field and is used only for this refresh.
        LssUserUtil userUtil = new LssUserUtil(LssMySettingActivity.this);
        LSSOwn own = userUtil.getOwn();
        // getResult is dereferenced without a check, so the cached own record must exist whenever
        // this screen resumes.
        ispassword = own.getResult().getIsPassword();//0没有设置过登陆密码 1代表已经设置了登录密码
         ispaypassword = own.getResult().getIsPayPassword();//0没有设置过支付密码 1代表已经设置了支付密码
        if (ispaypassword==0){
            tv_zhifumima.setText("设置支付密码");

        }else if (ispaypassword==1){
            tv_zhifumima.setText("修改支付密码");
        }
        // Values other than 0 or 1 keep the layout's default text.
        if(ispassword==0){
            tv_denglumima.setText("设置登录密码");
        }else if(ispassword==1){
            tv_denglumima.setText("修改登录密码");
        }


    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Must run before lxwmclick, which reads userUtil without checking it.
        userUtil = new LssUserUtil(this);
    }

    @Override
    public LssSettingPresenter createPresenter() {
        return new LssSettingPresenter();
    }

    @Override
    public void initListeners() {

    }


}
