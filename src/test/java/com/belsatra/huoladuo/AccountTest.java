/*
 * Robolectric tests that drive the registration, agreement and password-reset screens as a user
 * would, and check both the toasts shown and what the server's store holds afterwards. Every
 * screen is reached from the login screen through fromLogin. typeCode and passwords then fill the
 * form fields that registration and reset share. Both screens must keep the same field-checking
 * order, run by checksInOrder, so changing the order in either one fails its test. The SMS code
 * typed is the one the server recorded for the phone.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.closeBeforeTheCodeArrives;
import static com.belsatra.huoladuo.LoginTest.tap;
import static com.belsatra.huoladuo.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.LssMyWangJiMiMaActivity;
import com.belsatra.huoladuo.ui.activity.LssMyZhuCeActivity;
import com.belsatra.huoladuo.ui.activity.LssZhuCeXieYiActivity;
import com.belsatra.huoladuo.ui.activity.RenZhengActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** J02 a platform page, J05 registration, J06 resetting the login password. */
public class AccountTest extends ServerTest {
    private static final String PHONE = "13800000002";

    /** The screen the login screen starts from its link with this id. */
    private <A extends Activity> A fromLogin(Class<A> screen, int link) {
        LssLoginActivity login = Robolectric.buildActivity(LssLoginActivity.class).setup().get();
        tap(login, link);
        Intent next = shadowOf(login).getNextStartedActivity();
        // Fails here when the link starts a different screen, instead of building the wrong
        // activity from the Intent.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Asks for an SMS code and types the one the stand-in sent. */
    private void typeCode(Activity a) {
        tap(a, R.id.tv_yanzhengma);
        TextView label = a.findViewById(R.id.tv_yanzhengma);
        Ui.await(() -> !"获取验证码".equals(label.getText().toString())); // the countdown runs
        // The code is read only after the label has changed, because the server records it while
        // answering the tap's request; reading earlier could find no code.
        type(a, R.id.et_yanzhengma, server.lastCode(PHONE));
    }

    /**
     * Types both password fields and submits; passing two different values provokes the mismatch
     * toast.
     */
    private static void passwords(Activity a, String first, String second) {
        type(a, R.id.et_mima, first);
        type(a, R.id.et_zaicimima, second);
        tap(a, R.id.tv_login);
    }

    @Test
    public void theRegistrationAgreementOpensInThePageScreen() {
        LssMyZhuCeActivity reg = fromLogin(LssMyZhuCeActivity.class, R.id.tv_zhuce);
        TextView xieyi = reg.findViewById(R.id.tv_xieyi);
        // The span at index 1 is the one expected to open the registration agreement, so the text
        // needs at least two spans.
        ClickableSpan[] links = ((Spanned) xieyi.getText()).getSpans(0, xieyi.length(), ClickableSpan.class);
        links[1].onClick(xieyi);
        Intent next = shadowOf(reg).getNextStartedActivity();

        LssZhuCeXieYiActivity page = Robolectric.buildActivity(LssZhuCeXieYiActivity.class, next).setup().get();
        assertTrue(Ui.texts(page).contains("示例物流网用户注册协议"));
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv_webview)).getLastLoadedUrl()
                .endsWith("agreement?agreementCode=shipperRegistered"));
        tap(page, R.id.img_zcxyback);
        assertTrue(page.isFinishing());
    }

    @Test
    public void registeringCreatesTheAccountAndOpensCertification() {
        LssMyZhuCeActivity reg = fromLogin(LssMyZhuCeActivity.class, R.id.tv_zhuce);
        ((CheckBox) reg.findViewById(R.id.cb_xieyi)).setChecked(true);
        type(reg, R.id.et_shoujihao, PHONE);
        typeCode(reg);
        // Mismatched passwords are refused before any request: the toast shows and no account is
        // stored.
        passwords(reg, "Abc12345", "Abc12354");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.account(PHONE));

        passwords(reg, "Abc12345", "Abc12345");
        // The screen finishes only after the server's answer, so this wait also ensures the
        // account exists before it is read.
        Ui.await(reg::isFinishing);
        Store.Account account = server.store.account(PHONE);
        assertEquals("Abc12345", account.password);
        Intent next = shadowOf(reg).getNextStartedActivity();
        assertEquals(RenZhengActivity.class.getName(), next.getComponent().getClassName());
        // The certification screen receives the new account's phone, password and shipperId in the
        // data bundle, the same keys CertificationTest.open builds.
        Bundle data = next.getBundleExtra("data");
        assertEquals(PHONE, data.getString("mobile"));
        assertEquals("Abc12345", data.getString("password"));
        assertEquals(account.shipperId, data.getString("shipperId"));
    }

    /** The checks both forms make, in order; a well-formed but wrong code is the server's to refuse. */
    private static void checksInOrder(Activity a) {
        // Each step types one field, found by its resource name, then submits and waits for the
        // expected toast. Fields keep earlier values, so each step clears one complaint and
        // exposes the next. For example, a seven-digit phone gives the phone error; the full phone
        // moves on to the empty code; a five-digit code gives the code error; a six-digit code
        // moves on to the empty password. The lowercase-only password fails the password rule
        // until Abc12345 is typed. Only the last step reaches the server, which refuses the code.
        String[][] steps = {{"et_shoujihao", "1380000", "请输入正确的手机号"}, {"et_shoujihao", PHONE, "验证码不能为空"},
                {"et_yanzhengma", "12345", "验证码输入错误，请重新输入"}, {"et_yanzhengma", "123456", "密码不能为空"},
                {"et_mima", "abc12345", "密码不能为空"}, {"et_zaicimima", "abc12345", "密码8到16位，必须包含大小写字母和数字"},
                {"et_mima", "Abc12345", "密码8到16位，必须包含大小写字母和数字"}, {"et_zaicimima", "Abc12345", "手机验证码错误"}};
        for (String[] step : steps) {
            // getIdentifier looks the id up by name at run time, so a renamed field shows up only
            // when this test runs.
            type(a, a.getResources().getIdentifier(step[0], "id", a.getPackageName()), step[1]);
            tap(a, R.id.tv_login);
            Ui.await(() -> step[2].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertFalse(a.isFinishing());
    }

    @Test
    public void theRegistrationScreenChecksItsFieldsInOrder() {
        LssMyZhuCeActivity reg = fromLogin(LssMyZhuCeActivity.class, R.id.tv_zhuce);
        tap(reg, R.id.tv_yanzhengma);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        // With the agreement box unchecked, submitting is refused before any field is checked.
        tap(reg, R.id.tv_login);
        assertEquals("请先阅读并同意隐私政策与用户协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.cb_xieyi)).setChecked(true);
        checksInOrder(reg);
        assertNull(server.store.account(PHONE));

        server.addAccount(PHONE, "Abc12345", true);
        tap(reg, R.id.tv_yanzhengma); // the phone is taken: the stand-in sends no code
        Ui.await(() -> ShadowToast.getLatestToast().getView() != null // utilcode's ToastUtils: a toast with its own view
                && Ui.texts(ShadowToast.getLatestToast().getView()).contains("该手机号已注册"));
        assertNull(server.lastCode(PHONE));
    }

    @Test
    public void aCodeSentAfterRegistrationOrResetClosedIsNoCrash() {
        // Reset needs the phone registered, so the account is added between the two runs; the
        // reset code is stored under the phone followed by /2.
        closeBeforeTheCodeArrives(LssMyZhuCeActivity.class, PHONE);
        assertNotNull(server.lastCode(PHONE));
        server.addAccount(PHONE, "Abc12345", true);
        closeBeforeTheCodeArrives(LssMyWangJiMiMaActivity.class, PHONE);
        assertNotNull(server.store.codes.get(PHONE + "/2"));
    }

    @Test
    public void resettingThePasswordReplacesTheOldOne() {
        Store.Account account = server.addAccount(PHONE, "Abc12345", true);
        LssMyWangJiMiMaActivity reset = fromLogin(LssMyWangJiMiMaActivity.class, R.id.tv_wangjimima);
        type(reset, R.id.et_shoujihao, PHONE);
        typeCode(reset);
        passwords(reset, "Xyz98765", "Xyz98756");
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        passwords(reset, "Xyz98765", "Xyz98765");
        Ui.await(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // The account returned by addAccount is the stored record, so its password field shows the
        // reset.
        assertEquals("Xyz98765", account.password);
    }

    @Test
    public void theResetScreenChecksItsFieldsInOrder() {
        server.addAccount(PHONE, "Abc12345", true);
        LssMyWangJiMiMaActivity reset = fromLogin(LssMyWangJiMiMaActivity.class, R.id.tv_wangjimima);
        tap(reset, R.id.tv_yanzhengma);
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        checksInOrder(reset);
        // Every check failed, so the stored password is unchanged.
        assertEquals("Abc12345", server.store.account(PHONE).password);
    }
}
