/*
 * Robolectric tests of the certification screen in two uses. First certification is opened with
 * the account's data in an Intent, as after login or registration. Later it is opened from the Own
 * tab with no extras, read-only for a certified shipper and editable for one not yet approved.
 * photo answers the photo picker with a file holding one of the text constants and waits for the
 * upload and recognition calls. The stored record then holds the name, ID number, dates and
 * company taken from that text. shipper prepares a signed-in account with a filled certification
 * record, fetched and kept locally with putOwn before the screen is built.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.tap;
import static com.belsatra.huoladuo.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.ui.activity.LssCitySelectActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.RenZhengActivity;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.utils.Bun;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.lzy.okgo.OkGo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import backend.Store;

/** J07 certification after login (1010) or registration, J08 viewing and changing it from the Own tab. */
public class CertificationTest extends ServerTest {
    private static final String PHONE = "13800000003";
    /**
     * Texts written into the picked photo files; the fields asserted in the stored record, such as
     * the name, ID number, validity dates and company, come from them.
     */
    static final String FRONT = "姓名: 张三\n公民身份号码: 110101199001011234\n住址: 北京市东城区东四大街1号";
    static final String BACK = "签发日期: 20200101\n失效日期: 长期";
    static final String LICENSE = "单位名称: 张三物流有限公司\n社会信用代码: 91110101MA00000000\n地址: 北京市东城区东四大街2号\n法人: 张三";

    /** The screen as the login screen opens it on code 1010. */
    private RenZhengActivity open(Store.Account account) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenZhengActivity.class).putExtra("data",
                new Bun().putString("mobile", PHONE).putString("captcha", "").putString("password", "Abc12345")
                        .putString("shipperId", account.shipperId).ok());
        return Robolectric.buildActivity(RenZhengActivity.class, intent).setup().get();
    }

    /** Taps a photo, answers the picker with a text file (null: a JPEG), and waits for its upload and OCR. */
    private void photo(Activity a, int view, String text) throws IOException {
        // The file count taken before the tap lets the wait notice this upload and gives each scan
        // file its own name.
        int before = server.store.files.size();
        tap(a, view);
        File scan = new File(a.getCacheDir(), "scan" + before + ".txt");
        // With null the file holds raw bytes instead of text, which the ordering test expects to
        // produce the recognition-failure toast.
        Files.write(scan.toPath(), text == null ? new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF} : text.getBytes(StandardCharsets.UTF_8));
        ShadowActivity s = shadowOf(a);
        s.receiveResult(s.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        okhttp3.Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // The wait needs a new stored file, no OkGo HTTP call still running and an idle main
        // looper, so later steps see the form already filled from the answer.
        Ui.await(() -> server.store.files.size() > before && calls.runningCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Taps the grid cell showing name once the grid shows it. */
    private static void cell(Activity a, int grid, String name) {
        GridView g = a.findViewById(grid);
        Ui.await(() -> Ui.find(g, name) != null);
        // The matched view's parent is the grid row; performItemClick needs that row and its
        // adapter position to reach the grid's item listener.
        View row = (View) Ui.find(g, name).getParent();
        g.performItemClick(row, g.getPositionForView(row), 0);
        Ui.idle();
    }

    @Test
    public void certifyingStoresTheShipperAndLogsIn() throws IOException {
        Store.Account account = server.addAccount(PHONE, "Abc12345", false);
        RenZhengActivity auth = open(account);
        photo(auth, R.id.iv_person_cardoff, FRONT);
        photo(auth, R.id.iv_person_cardon, BACK);

        tap(auth, R.id.tv_person_area);
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        // The area picker is started for a result under request code 1001, and its reply is fed
        // back with the same Intent.
        assertEquals(1001, pick.requestCode);
        LssCitySelectActivity city = Robolectric.buildActivity(LssCitySelectActivity.class, pick.intent).setup().get();
        cell(city, R.id.au_sheng, "北京市");
        cell(city, R.id.au_shi, "北京市");
        tap(city, R.id.tv_queding);
        // Confirming with only the province and city chosen is refused; a county is required.
        assertEquals("请选择到县/区", ShadowToast.getTextOfLatestToast());
        cell(city, R.id.au_xian, "东城区");
        tap(city, R.id.tv_queding);
        assertTrue(city.isFinishing());
        // The picker's result code and Intent are handed back, and the screen shows province, city
        // and county joined into one name.
        shadowOf(auth).receiveResult(pick.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        assertEquals("北京市北京市东城区", ((TextView) auth.findViewById(R.id.tv_person_area)).getText().toString());

        photo(auth, R.id.iv_yingyezhizhao, LICENSE);
        Ui.click(Ui.popup(), "确定"); // the legal person is the shipper: his ID card fills the legal person's
        type(auth, R.id.et_qiye_phone, "01088886666");
        tap(auth, R.id.tv_next);
        Ui.await(auth::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());
        // A non-empty App.token after finishing shows the screen logged the account in once
        // certification was accepted.
        assertFalse(App.token.isEmpty());
        Store.Rec info = account.info;
        // 2 is the audit status that aCertifiedShipperSeesHisDataReadOnly sets up for a certified
        // shipper.
        assertEquals(2, info.i("auditStatus"));
        assertEquals("张三", info.s("shipperName"));
        assertEquals("110101199001011234", info.s("corpIdcardNumber"));
        assertEquals("110101", info.s("areaId"));
        assertEquals("张三物流有限公司", info.s("companyName"));
        // The back photo's issue date 20200101 and its end value are stored as 2020.01.01-长期.
        assertEquals("2020.01.01-长期", info.s("legalPersonIdIndate"));
        assertEquals("01088886666", info.s("registerPhone"));
    }

    @Test
    public void theFormChecksThePhotosAndTheirWordsInOrder() throws IOException {
        RenZhengActivity auth = open(server.addAccount(PHONE, "Abc12345", false));
        // Each failed check takes one submit, and photos are added one at a time to move the form
        // on to the next check.
        tap(auth, R.id.tv_next);
        assertEquals("请上传身份证正面", ShadowToast.getTextOfLatestToast());
        photo(auth, R.id.iv_person_cardoff, null);
        assertEquals("证件识别失败，请重新上传并确保图片清晰", ShadowToast.getTextOfLatestToast());
        // Even though recognition failed, the front counts as uploaded: the next check asks for
        // the back, and the missing name shows only once the back is in.
        tap(auth, R.id.tv_next);
        assertEquals("请上传身份证背面", ShadowToast.getTextOfLatestToast());
        photo(auth, R.id.iv_person_cardon, BACK);
        tap(auth, R.id.tv_next);
        assertEquals("姓名信息缺失，请重新上传身份证（人像面）", ShadowToast.getTextOfLatestToast());
        // Copying the personal data to the legal person's fields is refused while the name is
        // missing.
        tap(auth, R.id.tv_woshifaren);
        assertEquals("个人信息不足，无法自动将个人信息应用到法人信息", ShadowToast.getTextOfLatestToast());
        photo(auth, R.id.iv_person_cardoff, FRONT);
        tap(auth, R.id.tv_next);
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        // The audit status stays 0, so none of the failed submits changed the record.
        assertEquals(0, server.store.account(PHONE).info.i("auditStatus"));
    }

    /** A shipper whose certification the platform holds with this audit status, logged in as the login screen leaves him. */
    private Store.Account shipper(int auditStatus) {
        Store.Account account = signIn(PHONE, "Abc12345");
        // Giving each of these keys its own name as value makes every photo and address field
        // non-empty.
        for (String key : new String[] {"identificationFrontUrl", "identificationBackUrl", "businessLicenseImgUrl",
                "corpIdcardFrontUrl", "corpIdcardBackUrl", "detailAddress", "regAddress", "socialCreditCode"}) {
            account.info.put(key, key);
        }
        account.info.with("auditStatus", auditStatus).with("shipperName", "张三").with("identificationNumber", "110101199001011234")
                .with("areaId", "110101").with("companyName", "张三物流有限公司").with("registerPhone", "01088886666")
                .with("corpName", "张三").with("corpIdcardNumber", "110101199001011234").with("legalPersonIdIndate", "2020.01.01-长期");
        // Fetches the record with the current token through the app's service, blocking for the
        // first answer, and keeps it locally as the login screen does.
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(Net.getService().QueryShipperInfo(App.token).toBlocking().first());
        return account;
    }

    @Test
    public void aShipperNotYetApprovedChangesHisDataFromTheOwnTab() {
        Store.Account account = shipper(3);
        RenZhengActivity auth = Robolectric.buildActivity(RenZhengActivity.class).setup().get();
        assertTrue(Ui.texts(auth).containsAll(Arrays.asList("北京市北京市东城区", "01088886666", "修改信息")));
        // Clearing the phone shows that the screen still checks its fields when data is being
        // changed.
        type(auth, R.id.et_qiye_phone, "");
        tap(auth, R.id.tv_next);
        assertEquals("请输入注册电话", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_qiye_phone, "01066667777");
        tap(auth, R.id.tv_next);
        Ui.await(auth::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("01066667777", account.info.s("registerPhone"));
        // Fields left unedited keep their stored values after the change.
        assertEquals("张三物流有限公司", account.info.s("companyName"));
    }

    @Test
    public void aCertifiedShipperSeesHisDataReadOnly() {
        shipper(2);
        RenZhengActivity auth = Robolectric.buildActivity(RenZhengActivity.class).setup().get();
        assertTrue(Ui.texts(auth).containsAll(Arrays.asList("北京市北京市东城区", "01088886666")));
        // A certified shipper gets no legal-person button and no submit button, and the inputs and
        // photos are disabled.
        assertFalse(Ui.texts(auth).contains("我是法人"));
        assertEquals(View.GONE, auth.findViewById(R.id.tv_next).getVisibility());
        assertFalse(auth.findViewById(R.id.et_qiye_phone).isEnabled());
        assertFalse(auth.findViewById(R.id.iv_person_cardoff).isEnabled());
    }
}
