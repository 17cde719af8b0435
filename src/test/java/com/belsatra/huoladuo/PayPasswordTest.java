/*
 * Robolectric tests for the payment-password screen opened from settings. openFrom taps the
 * settings row, checks the wjorsz value in the Message bundle (0 on the first visit, 1 after a
 * password is stored) and builds the screen from that intent. sendCode requests a code and types
 * the one the server last issued for PHONE; submit types both passwords and waits for a fresh
 * toast. One test sets and then changes the password; the other checks the order of the screen's
 * input checks and that a wrong code leaves the account untouched.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.tap;
import static com.belsatra.huoladuo.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belsatra.huoladuo.ui.activity.LssMySettingActivity;
import com.belsatra.huoladuo.ui.activity.LssMyWangJiZhiFuMiMaActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;

/** J52: setting, then changing, the payment password from the settings screen. */
public class PayPasswordTest extends ServerTest {
    /**
     * Every test signs in with this phone, and sendCode reads the server's last code for it.
     */
    private static final String PHONE = "13800000012";

    private LssMyWangJiZhiFuMiMaActivity openFrom(LssMySettingActivity setting, int wjorsz) {
        tap(setting, R.id.ll_setzhifumima);
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(wjorsz, next.getBundleExtra("Message").getInt("wjorsz"));
        return Robolectric.buildActivity(LssMyWangJiZhiFuMiMaActivity.class, next).setup().get();
    }

    private void sendCode(LssMyWangJiZhiFuMiMaActivity screen) {
        tap(screen, R.id.tv_yanzhengma);
        TextView label = screen.findViewById(R.id.tv_yanzhengma);
        // The label leaving 获取验证码 shows the request went through before the code is read from the
        // server.
        Ui.await(() -> !"获取验证码".equals(label.getText().toString())); // the countdown runs
        type(screen, R.id.et_yanzhengma, server.lastCode(PHONE));
    }

    private void submit(LssMyWangJiZhiFuMiMaActivity screen, String password, String again) {
        type(screen, R.id.et_mima, password);
        type(screen, R.id.et_zaicimima, again);
        // Clearing toasts first makes the await below wait for this submission's toast, not an
        // earlier one.
        ShadowToast.reset();
        tap(screen, R.id.tv_login);
        Ui.await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void settingThenChangingThePaymentPassword() {
        Store.Account account = signIn(PHONE, "Abc12345");
        ActivityController<LssMySettingActivity> settings = Robolectric.buildActivity(LssMySettingActivity.class).setup();
        LssMyWangJiZhiFuMiMaActivity screen = openFrom(settings.get(), 0);
        assertTrue(Ui.texts(screen).containsAll(Arrays.asList("设置支付密码", PHONE)));
        sendCode(screen);
        submit(screen, "123456", "123465");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        submit(screen, "123456", "123456");
        assertEquals("支付密码设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("123456", account.payPassword);

        // Pausing and resuming settings reloads it; the row then reads 修改支付密码 and opens the screen
        // with wjorsz 1.
        settings.pause().resume();
        assertTrue(Ui.texts(settings.get()).contains("修改支付密码"));
        screen = openFrom(settings.get(), 1);
        assertTrue(Ui.texts(screen).contains("修改支付密码"));
        sendCode(screen);
        submit(screen, "654321", "654321");
        assertTrue(screen.isFinishing());
        assertEquals("654321", account.payPassword);
    }

    @Test
    public void theScreenChecksTheCodeAndThePasswordsInOrder() {
        Store.Account account = signIn(PHONE, "Abc12345");
        LssMyWangJiZhiFuMiMaActivity screen = openFrom(Robolectric.buildActivity(LssMySettingActivity.class).setup().get(), 0);
        tap(screen, R.id.tv_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // A five-character code gets its own message before any password check.
        type(screen, R.id.et_yanzhengma, "12345");
        tap(screen, R.id.tv_login);
        assertEquals("验证码输入错误，请重新输入", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_yanzhengma, "123456");
        // With only the first password filled, the empty repeat field still gives 支付密码不能为空.
        type(screen, R.id.et_mima, "123456");
        tap(screen, R.id.tv_login);
        assertEquals("支付密码不能为空", ShadowToast.getTextOfLatestToast());
        // 12345a is refused for not being six digits only.
        type(screen, R.id.et_zaicimima, "12345a");
        tap(screen, R.id.tv_login);
        assertEquals("密码必须由6位纯数字组成", ShadowToast.getTextOfLatestToast());
        assertNull(account.payPassword);

        submit(screen, "123456", "123456"); // a code the server never sent
        assertEquals("手机验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertNull(account.payPassword);
        // The profile still reports no payment password (0).
        assertEquals(0, new LssUserUtil(screen).getOwn().getResult().getIsPayPassword());
    }
}
