/*
 * Checks the splash on a fresh install, with no backend started. After the delay the privacy popup
 * shows; agreeing stores the consent flag and starts login, and a later launch skips the popup and
 * goes straight to login. Refusing closes the splash and stores nothing.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J01: the launcher shows the privacy popup after its animation, then routes. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void freshInstall() {
        SPUtils.getInstance().clear(); // utilcode keeps its SharedPreferences across tests
    }

    /**
     * Builds the splash and advances the main looper by 3 seconds, the wait after which the popup
     * is expected.
     */
    private static SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.idleFor(3000);
        return splash;
    }

    @Test
    public void agreeingStoresConsentAndOpensLoginThenSkipsThePopup() {
        SplashActivity splash = launch();
        View popup = Ui.popup();
        assertTrue(Ui.texts(popup).contains("隐私政策和用户协议"));
        assertTrue(Ui.texts(popup).contains("暂不使用"));

        Ui.click(popup, "同意");
        assertTrue(SPUtils.getInstance().getBoolean("hideXieYiKey", false));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LssLoginActivity.class.getName(), next.getComponent().getClassName());
        // Building the login screen from that intent checks that it opens and shows its login
        // text.
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class, next).setup().get();
        assertTrue(Ui.texts(login).contains("登录"));

        // With the flag now stored, a second launch shows no popup and routes straight to login.
        SplashActivity second = launch();
        assertNull(Ui.popup());
        assertEquals(LssLoginActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusingFinishesAndStoresNothing() {
        SplashActivity splash = launch();
        Ui.click(Ui.popup(), "暂不使用");
        assertTrue(splash.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("hideXieYiKey", false));
        // Refusing starts no other screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
