/*
 * Exercises the settings screen for a signed-in shipper: logging out and where the next launch
 * goes, clearing the cache behind a confirmation popup, the update check through Bugly's Beta, and
 * the contact and about rows. Each test reaches the screen through open(). The cache test fills
 * the cache first, and the update test runs the splash first to set Bugly up.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.LssMySettingActivity;
import com.belsatra.huoladuo.ui.activity.LssZhuCeXieYiActivity;
import com.belsatra.huoladuo.ui.activity.SplashActivity;
import com.belsatra.huoladuo.utils.CacheUtils;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** J09, J50, J51, J56: the settings screen from the Own tab. */
public class SettingTest extends ServerTest {
    private static final String PHONE = "13800000012";

    /**
     * Signs PHONE in before building the screen, and returns the controller so a test can pause
     * and resume the screen later.
     */
    private ActivityController<LssMySettingActivity> open() {
        signIn(PHONE, "Abc12345");
        return Robolectric.buildActivity(LssMySettingActivity.class).setup();
    }

    @Test
    public void logOutForgetsTheUserAndTheNextStartGoesToLogin() {
        LssMySettingActivity setting = open().get();
        assertTrue(Ui.texts(setting).containsAll(Arrays.asList("设置", "设置支付密码", "修改登录密码")));
        // Logging out asks first; only the popup's confirm button clears the stored user, the
        // shipper data and the token.
        tap(setting, R.id.tv_tuichu);
        assertTrue(Ui.texts(Ui.popup()).contains("您确定退出当前账号"));
        Ui.click(Ui.popup(), "确定");

        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        LssUserUtil users = new LssUserUtil(setting);
        assertNull(users.getUser());
        assertNull(users.getOwn());
        // The token is reset to an empty string, not to null.
        assertEquals("", App.token);
        assertEquals(LssLoginActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());

        SPUtils.getInstance().put("hideXieYiKey", true); // the privacy popup was agreed to before
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances past the splash delay; because logout cleared the stored user, the splash
        // routes to login.
        Ui.idleFor(3000);
        assertEquals(LssLoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItAfterAConfirmation() {
        // new char[3000] holds 3000 NUL characters, so the replace yields 3000 x characters;
        // storing them before the screen opens makes the shown size nonzero.
        CacheUtils.putString("order", new String(new char[3000]).replace('\0', 'x'));
        ActivityController<LssMySettingActivity> controller = open();
        LssMySettingActivity setting = controller.get();
        TextView size = setting.findViewById(R.id.cache_size);
        String before = size.getText().toString();
        // 0.00KB is how the screen shows an empty cache.
        assertNotEquals("0.00KB", before);

        tap(setting, R.id.clear_ll);
        // The confirmation quotes the exact size string shown on the screen.
        assertTrue(Ui.texts(Ui.popup()).contains("是否清除应用所产生的" + before + "缓存数据？"));
        Ui.click(Ui.popup(), "取消");
        // Cancel leaves the cache as it was, as measured by the same size string.
        assertEquals(before, CacheUtils.getCacheSize());
        tap(setting, R.id.clear_ll);
        Ui.click(Ui.popup(), "清除");
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // The entry is gone after clearing, but the label keeps its old text until the screen
        // shows again.
        assertNull(CacheUtils.getString("order"));
        controller.pause().resume(); // the size is read again when the screen shows
        assertEquals("0.00KB", size.getText().toString());
    }

    @Test
    public void checkingForUpdatesRunsWithoutAnUpgradeServer() {
        SPUtils.getInstance().put("hideXieYiKey", true);
        Robolectric.buildActivity(SplashActivity.class).setup(); // sets Bugly up
        // Lets the splash's delayed work run before the settings screen opens.
        Ui.idleFor(3000);
        LssMySettingActivity setting = open().get();
        assertEquals("1.0.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        tap(setting, R.id.ll_banbengengxin);
        // The check runs asynchronously. First the checking toast must have been shown, and then
        // the latest toast must be Bugly's up-to-date message.
        Ui.await(() -> ShadowToast.showedToast(Beta.strToastCheckingUpgrade));
        Ui.await(() -> Beta.strToastYourAreTheLatestVersion.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void contactDialsThePlatformAndAboutOpensItsPage() {
        LssMySettingActivity setting = open().get();
        tap(setting, R.id.ll_lianxiwomen);
        // The dial intent is read from the application's record of started activities, not from
        // the settings screen's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number must match the platform phone in the backend's catalog.
        assertEquals("tel:" + server.store.catalog.s("platformPhone"), dial.getData().toString());

        tap(setting, R.id.ll_guanyuwomen);
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertEquals(LssZhuCeXieYiActivity.class.getName(), about.getComponent().getClassName());
        // The about page reuses the agreement screen and is told apart by its title and by the
        // URL's agreementCode.
        assertEquals("关于我们", about.getBundleExtra("Message").getString("title"));
        assertTrue(about.getBundleExtra("Message").getString("urlname").endsWith("agreementCode=aboutUs"));
    }
}
