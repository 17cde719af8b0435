/*
 * Runs the launch screen. Once the splash image animation ends, it asks for agreement to the
 * privacy policy and user agreement, then sets up push and Bugly crash and upgrade reporting and
 * routes to login or the main screen. Agreement is remembered in SPUtils under "hideXieYiKey", so
 * after the first acceptance the dialog is skipped and startup goes straight to agree. Declining
 * closes the splash screen without setting anything up. The override of startActivity(Class)
 * finishes the splash whenever it launches a screen by class, so back does not return here.
 */
package com.belsatra.huoladuo.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.belsatra.huoladuo.R;
import com.belsatra.huoladuo.presenter.base.BasePresenterImp;
import com.belsatra.huoladuo.ui.activity.base.BaseActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.belsatra.huoladuo.widget.SpanStrPopup;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.BetaActivity;
import com.tencent.bugly.beta.ui.UILifecycleListener;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity<BasePresenterImp> {
    @BindView(R.id.img_splash)
    ImageView imgSplash;

    @Override
    public BasePresenterImp createPresenter() {
        return new BasePresenterImp();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        startAnim();
    }

    @Override
    public void initListeners() {

    }

    //开启动画
    public void startAnim() {
        // Because the next step is chained on onAnimationEnd, the agreement step never starts
        // before the animation finishes.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.splash);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                    initXieYi();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        imgSplash.startAnimation(animation);
    }
    @Override
    public void startActivity(Class act) {
        // Finishing right after the launch removes the splash from the back stack. The
        // Intent-based launches for the agreement pages do not go through this override, so the
        // splash stays underneath them and the dialog is still there when the user comes back.
        super.startActivity(act);
        finish();
    }

    /**
     * 隐私协议弹窗
     */
    private void initXieYi() {
        // The span offsets are character indices into this text. The first bracketed title,
        // including both brackets, covers 7 up to 18, and the second covers 18 up to 31, which is
        // the full length of the string. Editing the text therefore requires changing the offsets.
        SpannableString spannableString = new SpannableString("我已阅读并同意《示例云物流隐私协议》《示例云物流用户注册协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the agreement page in LssZhuCeXieYiActivity, passing the page title and
                // address inside a bundle stored under the "Message" extra.
                Bundle bundle = new Bundle();
                Intent intent = new Intent(SplashActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "示例云物流隐私协议");
                bundle.putString("urlname", "https://agreements.example/jeecg-boot/bigScreen_new/agreement?agreementCode=privacyPolicy");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The separate ForegroundColorSpan keeps the link coloured; this removes only the
                // default underline.
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 7, 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                Intent intent = new Intent(SplashActivity.this, LssZhuCeXieYiActivity.class);
                bundle.putString("title", "示例云物流用户注册协议");
                bundle.putString("urlname", "https://agreements.example/jeecg-boot/bigScreen_new/agreement?agreementCode=shipperRegistered");
                intent.putExtra("Message", bundle);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);  //去掉下划线
            }
        }, 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 18, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A saved true flag means the user agreed on an earlier launch, so the dialog is skipped.
        if (SPUtils.getInstance().getBoolean("hideXieYiKey",false)){
            agree();
        }else {
            // The popup cannot be dismissed by back or by a touch outside it, so the user must
            // pick one of the two buttons.
            new XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false).asCustom(new SpanStrPopup(this)
                    .setTitleContent("隐私政策和用户协议", spannableString, "暂不使用", "同意")
                    .setListener(new OnConfirmListener() {
                                     @Override
                                     public void onConfirm() {
                                         // The flag is saved before agree runs, so later launches
                                         // skip the dialog.
                                         SPUtils.getInstance().put("hideXieYiKey",true);
                                         agree();
                                     }
                                 },
                            new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    // Declining closes the splash screen without running the push
                                    // and reporting setup in agree.
                                    finish();
                                }
                            })).show();
        }
    }


    private void agree(){
        //极光推送
        JPushInterface.setDebugMode(false);    // 关闭SDK调试模式
        // Push is set up only after agreement, because agree is reached only from the confirm
        // button or the saved flag.
        JPushInterface.init(getApplicationContext());  // 初始化推送
        //bugly
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.upgradeDialogLayoutId = R.layout.upgrade_dialog;
        // These Beta fields are assigned before Bugly.init below, which takes the upgrade settings
        // into account when it starts.
        Beta.initDelay = 0;
        Beta.upgradeCheckPeriod = 1000;
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                // Only an upgrade screen hosted by BetaActivity gets a translucent status bar;
                // other hosts are left as they are.
                if (context instanceof BetaActivity) {
                    ((BetaActivity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);}
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
            }
            @Override

            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {}
            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {}
        };
        // 初始化Bugly
        Bugly.init(getApplicationContext(),  "YOUR_BUGLY_APP_ID", false);
        // A null stored user is sent to login. Otherwise MainActivity opens through the overridden
        // startActivity, which also finishes the splash.
        if (new LssUserUtil(this).getUser() == null) {
            LssLoginActivity.startLogin(SplashActivity.this);
        } else {
            startActivity(MainActivity.class);
        }
    }
}
