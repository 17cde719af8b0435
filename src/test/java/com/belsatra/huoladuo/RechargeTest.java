/*
 * Drives the recharge flow against the test backend that ServerTest starts. After signIn, the
 * start screen takes an amount, and each radio choice starts its own transfer screen with the type
 * and amount in the "data" bundle. The platform screen then needs a picture before it submits a
 * transfer record for the backend to store.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;

import com.belsatra.huoladuo.ui.activity.LssMyChongZhiActivity;
import com.belsatra.huoladuo.ui.activity.PersonalRechargeActivity;
import com.belsatra.huoladuo.ui.activity.PlatformRechargeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Store;

/** J43: recharging by offline transfer to the shipper's own bank account or the platform's. */
public class RechargeTest extends ServerTest {

    @Test
    public void aTransferNeedsItsProofAndIsRecordedForReview() {
        Store.Account account = signIn("13800000004", "Abc12345");
        LssMyChongZhiActivity start = Robolectric.buildActivity(LssMyChongZhiActivity.class).setup().get();
        LoginTest.type(start, R.id.et_jine, "500");
        ((RadioButton) start.findViewById(R.id.rb_nonghang)).setChecked(true);
        LoginTest.tap(start, R.id.tv_confirm);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(PersonalRechargeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getBundleExtra("data").getString("type"));
        PersonalRechargeActivity own = Robolectric.buildActivity(PersonalRechargeActivity.class, next).setup().get();
        // The expected card number is the fixed prefix followed by the shipper id zero-padded to
        // 12 digits, so shipper id 4 gives 6228480000000000004; a non-numeric id would make
        // parseLong throw.
        String ownCard = "6228480" + String.format("%012d", Long.parseLong(account.shipperId));
        Ui.await(() -> Ui.texts(own).contains(ownCard)); // the shipper's own bank account
        assertTrue(Ui.texts(own).contains("货主0004物流有限公司"));

        ((RadioButton) start.findViewById(R.id.rb_pingtai)).setChecked(true);
        LoginTest.tap(start, R.id.tv_confirm);
        next = shadowOf(start).getNextStartedActivity();
        assertEquals(PlatformRechargeActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals("500", data.getString("num"));
        assertEquals("1", data.getString("type"));
        PlatformRechargeActivity screen = Robolectric.buildActivity(PlatformRechargeActivity.class, next).setup().get();
        Ui.await(() -> Ui.texts(screen).contains("15000101040012345"));
        assertTrue(Ui.texts(screen).contains("示例供应链管理有限公司"));

        // Without a picture, confirm only shows the proof toast; the same toast after the delete
        // shows that a removed picture counts as none.
        LoginTest.tap(screen, R.id.tv_confirm);
        assertEquals("请上传转账凭证", Ui.toast());
        LoginTest.tap(screen, R.id.iv_upload);
        OwnTabTest.pick(screen, OwnTabTest.png(screen, 20, 20));
        LoginTest.tap(screen, R.id.iv_delete); // the wrong picture: taken back
        LoginTest.tap(screen, R.id.tv_confirm);
        assertEquals("请上传转账凭证", Ui.toast());
        // Neither the pick nor the delete uploaded a file; only the later successful confirm does.
        assertTrue(server.store.files.isEmpty());

        LoginTest.tap(screen, R.id.iv_upload);
        OwnTabTest.pick(screen, OwnTabTest.png(screen, 20, 20));
        LoginTest.tap(screen, R.id.tv_confirm);
        // The submission answers off the main thread, so the test waits for the screen to finish
        // instead of asserting at once.
        Ui.await(screen::isFinishing);
        assertEquals("提交成功，等待平台审核", Ui.toast());
        assertTrue(start.isFinishing());
        Store.Rec transfer = server.store.transfers.get(0);
        assertEquals("1", transfer.s("accountType"));
        assertEquals("500", transfer.s("money"));
        assertEquals("2", transfer.s("rechargeType"));
        // The image URL's last path segment is the key the backend stored the upload under, which
        // ties the record to that file.
        String url = transfer.s("imgUrl");
        assertTrue(server.store.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void anExpiredLoginIsToldOnThePlatformAccount() {
        signIn("13800000004", "Abc12345");
        server.store.tokens.clear(); // the login has expired meanwhile
        // The intent is built by hand with the bundle the start screen would pass, so the screen's
        // load runs with the cleared token.
        Bundle data = new Bundle();
        data.putString("num", "500");
        data.putString("type", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformRechargeActivity.class).putExtra("data", data);
        PlatformRechargeActivity screen = Robolectric.buildActivity(PlatformRechargeActivity.class, intent).setup().get();
        Ui.await(() -> "Token失效，请重新登录".equals(Ui.toast()));
        // The error is only told; the screen stays open.
        assertFalse(screen.isFinishing());
    }
}
