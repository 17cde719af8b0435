/*
 * Robolectric tests of the receiving-address list, opened from settings, and of the add and edit
 * form, checked against the records in the server's store. logIn signs in before each test. That
 * account's shipperId must appear on every stored and saved record. pickArea answers the form's
 * picker request with a fixed county code and name without building the picker. stored seeds
 * records directly into the store. submit clears old toasts so that its wait ends on the toast
 * from this submission.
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
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.ui.activity.LssCitySelectActivity;
import com.belsatra.huoladuo.ui.activity.LssMyAddAddressActivity;
import com.belsatra.huoladuo.ui.activity.LssMySettingActivity;
import com.belsatra.huoladuo.ui.activity.LssMyShouJianDiZhiActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import backend.Store;
import backend.Store.Rec;

/** J53, J54: the receiving addresses from the settings screen: list, add, edit, delete. */
public class AddressTest extends ServerTest {
    private Store.Account account;

    @Before
    public void logIn() {
        // Runs before every test, so each screen finds a logged-in account.
        account = signIn("13800000012", "Abc12345");
    }

    private LssMyShouJianDiZhiActivity openList() {
        LssMySettingActivity setting = Robolectric.buildActivity(LssMySettingActivity.class).setup().get();
        tap(setting, R.id.ll_shoujiandizhi);
        Intent next = shadowOf(setting).getNextStartedActivity();
        return Robolectric.buildActivity(LssMyShouJianDiZhiActivity.class, next).setup().get();
    }

    /** Picks the area as LssCitySelectActivity answers: code and joined name of a county. */
    private static void pickArea(LssMyAddAddressActivity form) {
        tap(form, R.id.ll_dizhixuanze);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(LssCitySelectActivity.class.getName(), pick.getComponent().getClassName());
        // The picker request must carry a data bundle holding "xx" under the key "xx".
        assertEquals("xx", pick.getBundleExtra("data").getString("xx"));
        // The result carries addressCode and addressName, which the form shows as its area.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("addressCode", "110105").putExtra("addressName", "北京市北京市朝阳区"));
    }

    private Rec stored(String name, int isDefault) {
        // Builds a record with every field the row and the form show; isDefault 1 makes it the
        // address labelled default, 0 leaves it unlabelled.
        Rec r = new Rec().with("id", server.store.nextId()).with("shipperId", account.shipperId).with("receivingName", name)
                .with("phone", "13900000000").with("countyCode", "110101").with("location", "北京市北京市东城区")
                .with("streetAddress", "东四大街1号").with("postalCode", "100010").with("isDefault", isDefault);
        server.store.addresses.add(r);
        return r;
    }

    private static View row(Activity list, int i) {
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        // Rows appear only once the list has loaded, so the wait requires more than i children
        // before child i is read; getChildAt counts only laid-out views.
        Ui.await(() -> rv.getChildCount() > i);
        return rv.getChildAt(i);
    }

    private static LssMyAddAddressActivity form(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LssMyAddAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LssMyAddAddressActivity.class, next).setup().get();
    }

    private static void submit(LssMyAddAddressActivity form) {
        // Resetting first keeps an earlier toast, such as a validation message, from ending the
        // wait.
        ShadowToast.reset();
        tap(form, R.id.tv_tijiaorenzheng);
        Ui.await(() -> ShadowToast.getLatestToast() != null);
    }

    @Test
    public void addingAnAddressWithTheAreaFromThePicker() {
        LssMyShouJianDiZhiActivity list = openList();
        tap(list, R.id.tv_addshoujiandizhi);
        LssMyAddAddressActivity form = form(list);
        type(form, R.id.et_shoujianren, "张三");
        submit(form);
        // With only the name filled, submitting stops at the missing area.
        assertEquals("请选择所在地", ShadowToast.getTextOfLatestToast());

        pickArea(form);
        assertTrue(Ui.texts(form).contains("北京市北京市朝阳区"));
        type(form, R.id.et_xiangxidizhi, "建国路8号");
        type(form, R.id.et_youbian, "100020");
        type(form, R.id.et_shoujihao, "13900000001");
        // Tapping this icon makes the new address the default, checked below as isDefault 1.
        tap(form, R.id.im_moren);
        submit(form);

        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // The store started empty, so the new address is at index 0.
        Rec a = server.store.addresses.get(0);
        assertEquals(account.shipperId, a.s("shipperId"));
        assertEquals("110105", a.s("countyCode"));
        assertEquals("北京市北京市朝阳区", a.s("location"));
        assertEquals("张三", a.s("receivingName"));
        assertEquals(1, a.i("isDefault"));
    }

    @Test
    public void aFormLaunchedWithADataBundleWithoutAnIdAdds() {
        // A data bundle without an id still means adding: the form saves a new record instead of
        // editing one.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LssMyAddAddressActivity.class).putExtra("data", new Bundle());
        LssMyAddAddressActivity form = Robolectric.buildActivity(LssMyAddAddressActivity.class, intent).setup().get();
        type(form, R.id.et_shoujianren, "张三");
        pickArea(form);
        type(form, R.id.et_xiangxidizhi, "建国路8号");
        type(form, R.id.et_youbian, "100020");
        type(form, R.id.et_shoujihao, "13900000001");
        submit(form);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", server.store.addresses.get(0).s("receivingName"));
    }

    @Test
    public void aRefusedSaveIsReported() {
        LssMyAddAddressActivity form = Robolectric.buildActivity(LssMyAddAddressActivity.class).setup().get();
        type(form, R.id.et_shoujianren, "张三");
        pickArea(form);
        type(form, R.id.et_xiangxidizhi, "建国路8号");
        type(form, R.id.et_youbian, "100020");
        type(form, R.id.et_shoujihao, "13900000001");
        server.store.tokens.clear(); // the login has expired meanwhile
        submit(form);
        // Without a valid token the save is refused; the form shows the generic busy message,
        // stays open and stores nothing.
        assertEquals("服务器繁忙,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(server.store.addresses.isEmpty());
    }

    @Test
    public void theListShowsEditsAndDeletesAddresses() {
        Rec home = stored("李四", 1);
        stored("王五", 0);
        LssMyShouJianDiZhiActivity list = openList();
        // Row 0 is the default record; its area and street are shown joined by one space.
        assertTrue(Ui.texts(row(list, 0)).containsAll(Arrays.asList("李四", "默认", "北京市北京市东城区 东四大街1号")));
        assertFalse(Ui.texts(row(list, 1)).contains("默认"));

        // Clicking a row opens the form in edit mode, filled from that record.
        row(list, 0).performClick();
        LssMyAddAddressActivity form = form(list);
        assertTrue(Ui.texts(form).containsAll(Arrays.asList("李四", "北京市北京市东城区", "东四大街1号", "100010")));
        type(form, R.id.et_xiangxidizhi, "东四大街2号");
        submit(form);
        assertEquals("编辑成功", ShadowToast.getTextOfLatestToast());
        assertEquals("东四大街2号", home.s("streetAddress"));
        // Editing keeps the default flag the record already had.
        assertEquals(1, home.i("isDefault"));

        // Deleting the second row removes only that record, and the list shrinks to one row.
        Ui.click(row(list, 1), "删除");
        Ui.await(() -> "地址删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store.addresses.size());
        assertEquals("李四", server.store.addresses.get(0).s("receivingName"));
        RecyclerView rv = list.findViewById(R.id.recycler_view);
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theFormChecksItsFieldsInOrder() {
        LssMyAddAddressActivity form = Robolectric.buildActivity(LssMyAddAddressActivity.class).setup().get();
        String[] messages = {"请填写收件人信息", "请选择所在地", "请填写详细地址", "请填写邮编", "请填写手机号"};
        // Each round submits, checks one message and then fills exactly that field, so the next
        // submit reaches the next check. The phone is never filled, so the last round ends at the
        // phone message and nothing is saved.
        for (int i = 0; i < messages.length; i++) {
            tap(form, R.id.tv_tijiaorenzheng);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            if (i == 0) type(form, R.id.et_shoujianren, "张三");
            if (i == 1) pickArea(form);
            if (i == 2) type(form, R.id.et_xiangxidizhi, "建国路8号");
            if (i == 3) type(form, R.id.et_youbian, "100020");
        }
        assertTrue(server.store.addresses.isEmpty());
    }
}
