/*
 * Checks the invoice-title form and the invoicing-info screen against server from ServerTest. The
 * record the server keeps on the signed-in account shows what each save stored. save taps the save
 * control and waits for the toast that answers it. One test adds a title and then edits it from a
 * fresh screen. Another puts a record on the account and expects the info screen to render it. The
 * last breaks the query path and expects the failure report.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.tap;
import static com.belsatra.huoladuo.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belsatra.huoladuo.ui.activity.InVoiceInfoActivity;
import com.belsatra.huoladuo.ui.activity.LssMyFaPiaoTaiTouActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;

/** J57, J58: the invoice title (added, then edited) and the invoicing info that shows it. */
public class InvoiceTest extends ServerTest {

    private static void save(LssMyFaPiaoTaiTouActivity screen) {
        // Without this reset, the toast from an earlier save would satisfy the wait at once.
        ShadowToast.reset();
        tap(screen, R.id.tv_baocun);
        Ui.await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void theTitleIsAddedThenEdited() {
        Store.Account account = signIn("13800000012", "Abc12345");
        LssMyFaPiaoTaiTouActivity screen = Robolectric.buildActivity(LssMyFaPiaoTaiTouActivity.class).setup().get();
        Ui.await(() -> Ui.popup() == null); // none stored yet: the answer carries no record, the form stays empty
        type(screen, R.id.et_shuiwuhao, "91110000MA00000000");
        save(screen); // no title: the server refuses, the screen stays
        assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        // The refusal left nothing on the account.
        assertNull(account.invoice);

        type(screen, R.id.et_fapiaotaitou, "示例物流有限公司");
        type(screen, R.id.et_kaihuhang, "示例银行北京分行");
        save(screen);
        // The first accepted save adds the record and closes the screen.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        assertEquals("示例物流有限公司", account.invoice.s("invoiceTitle"));
        assertEquals("91110000MA00000000", account.invoice.s("taxRegAccount"));

        // A fresh screen loads the stored record. Waiting for the bank field ensures the form was
        // filled before the phone is typed, so the save does not go out with empty fields.
        screen = Robolectric.buildActivity(LssMyFaPiaoTaiTouActivity.class).setup().get();
        TextView bank = screen.findViewById(R.id.et_kaihuhang);
        Ui.await(() -> "示例银行北京分行".equals(bank.getText().toString()));
        type(screen, R.id.et_zhucedianhua, "010-88888888");
        save(screen);
        // With a record on file, the save counts as an edit. The unchanged title shows that the
        // loaded fields were sent back with it.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("010-88888888", account.invoice.s("regLandlinePhone"));
        assertEquals("示例物流有限公司", account.invoice.s("invoiceTitle"));
    }

    @Test
    public void theInvoicingInfoShowsTheStoredTitleAndKinds() {
        Store.Account account = signIn("13800000012", "Abc12345");
        // The screen renders invoiceNature 0 and type 1 as the two kind labels asserted below.
        account.invoice = new Store.Rec().with("id", "7").with("invoiceTitle", "示例物流有限公司")
                .with("taxRegAccount", "91110000MA00000000").with("invoiceNature", 0).with("type", 1);
        Bundle data = new Bundle();
        // The ids reach the screen inside the data bundle, as a comma-separated list.
        data.putString("transportationIds", "3001,3002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InVoiceInfoActivity.class).putExtra("data", data);
        InVoiceInfoActivity screen = Robolectric.buildActivity(InVoiceInfoActivity.class, intent).setup().get();
        Ui.await(() -> Ui.texts(screen).contains("示例物流有限公司"));
        assertTrue(Ui.texts(screen).containsAll(Arrays.asList("开票信息", "91110000MA00000000", "纸质发票", "增值税普通发票")));
        tap(screen, R.id.tv_confirm); // its handler is empty
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aFailedLoadOfTheInvoicingInfoIsReported() {
        signIn("13800000012", "Abc12345");
        // Makes the server fail this query, so the screen takes its error path.
        server.breakPath("ntocc/tmsInvoiceInfo/queryInvoiceInfo");
        Bundle data = new Bundle();
        data.putString("transportationIds", "3001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InVoiceInfoActivity.class).putExtra("data", data);
        Robolectric.buildActivity(InVoiceInfoActivity.class, intent).setup();
        Ui.await(() -> "服务器繁忙".equals(Ui.toast()));
        assertNull(Ui.popup()); // the loading dialog is gone
    }
}
