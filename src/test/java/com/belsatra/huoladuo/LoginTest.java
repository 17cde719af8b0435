/*
 * Drives the login screen through SMS-code and password sign-in against server from ServerTest. It
 * also holds helpers the other tests share: type sets a field's text, tap clicks a view and idles,
 * and closeBeforeTheCodeArrives destroys a screen while its code request is still open. open
 * builds a screen with the agreement box checked and the phone filled in. loginWithPassword
 * switches to password mode and returns what the screen started next, or null on refusal. The
 * tests check the started screen, the token in App, the stored user and the toasts.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.RenZhengActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** J03, J04: logging in by SMS code and by password, against the backend stand-in. */
public class LoginTest extends ServerTest {
    private static final String PHONE = "13800000001";

    private LssLoginActivity open() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        type(login, R.id.et_shoujihao, PHONE);
        return login;
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Asks for an SMS code on screen and closes it before the answer comes in. */
    static void closeBeforeTheCodeArrives(Class<? extends Activity> screen, String phone) {
        // setup brings the activity to resumed before the code is requested.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
        type(controller.get(), R.id.et_shoujihao, phone);
        controller.get().findViewById(R.id.tv_yanzhengma).performClick();
        controller.pause().stop().destroy(); // the answer can only come in on the next main-loop pass
        Ui.await(() -> Ui.popup() == null); // the answer came in: its loading popup is gone
    }

    static void tap(Activity a, int id) {
        // Idling runs the work the click posted. Answers from the server may still need a
        // Ui.await.
        a.findViewById(id).performClick();
        Ui.idle();
    }

    private Intent loginWithPassword(String password) {
        LssLoginActivity login = open();
        // tv_mmdl switches to password entry, which reads et_yanzhengma1 instead of et_yanzhengma.
        tap(login, R.id.tv_mmdl);
        type(login, R.id.et_yanzhengma1, password);
        tap(login, R.id.tv_login);
        // Either outcome ends the wait: success finishes the screen, and refusal shows a toast.
        Ui.await(() -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        // Returns null when the screen started nothing, as after a refusal.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void smsCodeLoginOpensTheMainScreen() {
        server.addAccount(PHONE, "Abc12345", true);
        LssLoginActivity login = open();
        tap(login, R.id.tv_yanzhengma);
        TextView label = login.findViewById(R.id.tv_yanzhengma);
        Ui.await(() -> !"获取验证码".equals(label.getText().toString())); // the countdown runs
        // lastCode reads the code the server issued, so it only has a value once the request has
        // gone out.
        type(login, R.id.et_yanzhengma, server.lastCode(PHONE));
        tap(login, R.id.tv_login);
        Ui.await(login::isFinishing);

        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertFalse(App.token.isEmpty());
        // The token handed to MainActivity in the data bundle is the same one kept in App.
        assertEquals(App.token, main.getBundleExtra("data").getString("token"));
        assertEquals(PHONE, new LssUserUtil(login).getUser().getResult().getUserInfo().getPhone());
    }

    @Test
    public void aCodeSentAfterTheScreenClosedIsNoCrash() {
        server.addAccount(PHONE, "Abc12345", true);
        closeBeforeTheCodeArrives(LssLoginActivity.class, PHONE);
        // The request still reached the server even though the screen was gone.
        assertNotNull(server.lastCode(PHONE));
    }

    @Test
    public void passwordLoginOpensTheMainScreenOnTheDeliveryTab() {
        server.addAccount(PHONE, "Abc12345", true);
        Intent next = loginWithPassword("Abc12345");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        Ui.idle();
        // tab_one is the fragment shown first.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_one").isVisible());
    }

    @Test
    public void theScreenChecksItsFieldsBeforeSendingAnything() {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        // Each attempt stops at the first failing check, in this order: agreement, phone format,
        // code, and then the password once in password mode.
        tap(login, R.id.tv_login);
        assertEquals("请先阅读并同意隐私政策与用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        // A seven-digit number fails the format check.
        type(login, R.id.et_shoujihao, "1380000");
        tap(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_shoujihao, PHONE);
        tap(login, R.id.tv_login);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.tv_mmdl);
        tap(login, R.id.tv_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // No token was issued, so nothing reached the server's sign-in.
        assertTrue(server.store.tokens.isEmpty());
    }

    @Test
    public void anUncertifiedShipperIsSentToCertification() {
        // false makes the account uncertified.
        Store.Account account = server.addAccount(PHONE, "Abc12345", false);
        Intent next = loginWithPassword("Abc12345");
        assertEquals(RenZhengActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals(PHONE, data.getString("mobile"));
        // The screen passes the typed credentials, together with shipperId, to certification in
        // the data bundle.
        assertEquals("Abc12345", data.getString("password"));
        assertEquals(account.shipperId, data.getString("shipperId"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() {
        server.addAccount(PHONE, "Abc12345", true);
        // A refused login starts no screen.
        assertNull(loginWithPassword("Abc99999"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("密码"));
        // No user was stored after the refusal.
        assertNull(new LssUserUtil(org.robolectric.RuntimeEnvironment.getApplication()).getUser());
    }
}
