/*
 * Robolectric tests that drive the Own tab's list screens against the test server from ServerTest.
 * Each test seeds server.store directly with orders and waybills, common lines or common drivers,
 * builds the screen, acts through the UI, and then checks both what is shown and what the store
 * holds. A @Before step signs in one shipper, and every seeded record carries that account's
 * shipperId so the screens' queries return it. Small helpers start a screen, wait for a
 * RecyclerView to reach a row count, find the visible row holding a text, read a TextView, and
 * read the class of the activity a screen started last.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.ui.activity.LssMyChangYongSiJiActivity;
import com.belsatra.huoladuo.ui.activity.LssMyChangYongXianLuActivity;
import com.belsatra.huoladuo.ui.activity.LssMyDangAnActivity;
import com.belsatra.huoladuo.ui.activity.LssMyXinZengChangYongDiZhiActivity;
import com.belsatra.huoladuo.ui.activity.LssMyXinZengSiJiActivity;
import com.belsatra.huoladuo.ui.activity.LssMyYaoQingHaoYouActivity;
import com.belsatra.huoladuo.ui.activity.LssPDFActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.Store;

/** J44-J49: contracts, common routes, common drivers and invite friends, from the Own tab. */
public class OwnListsTest extends ServerTest {
    /**
     * Area names for the loading and unloading ends, reused in seeded records and compared against
     * what the screens display.
     */
    private static final String SJZ = "河北省石家庄市长安区", JN = "山东省济南市历下区";
    /**
     * The signed-in account; its shipperId ties every seeded row to this user.
     */
    private Store.Account me;

    /**
     * Runs before each test, so every screen opens with a logged-in shipper.
     */
    @Before
    public void signedIn() {
        me = signIn("13800000001", "Abc12345");
    }

    /**
     * Builds the activity through setup (create, start, resume, visible) with a default intent, so
     * a screen that reads a data bundle finds none.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Waits through Ui.await until the adapter reports exactly rows items, so the same call waits
     * for a load and checks a count; passing 0 waits for an emptied list.
     */
    private static RecyclerView list(Activity screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        Ui.await(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** The shown row that holds text. */
    private static View row(RecyclerView list, String text) {
        // Only laid-out children are scanned, not every adapter item, so the text must be in a row
        // currently on screen; the failure message lists the texts that were found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Ui.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        throw new AssertionError(text + " not in " + Ui.texts(list));
    }


    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * getNextStartedActivity also takes that intent off the queue, so a second call returns the
     * activity started after it.
     */
    private static String next(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Adds a common line for the signed-in shipper straight to the store and returns that record,
     * so a test can later read the fields an edit wrote into it. The loading end is always SJZ
     * with area 130102 and distance 271.13; only the name and the unloading area vary.
     */
    private Store.Rec line(String name, String toCode, String toName) {
        // unloadPhone starts empty; the edit test fills it in through the screen.
        Store.Rec l = new Store.Rec().with("id", server.store.nextId()).with("shipperId", me.shipperId).with("lineName", name)
                .with("haulDistance", "271.13").with("loadingAreaId", "130102").with("loadingName", SJZ)
                .with("loadingAddress", "中山路1号").with("freighterName", "张三").with("loadingPhone", "13800000009")
                .with("unloadAreaId", toCode).with("unloadName", toName).with("unloadAddress", "经十路1号")
                .with("dischargerName", "李四").with("unloadPhone", "");
        server.store.lines.add(l);
        return l;
    }

    @Test
    public void contractsAreListedSearchedAndOpenedAsPdf() {
        // steel keeps the first waybill, the one made for the 钢材 order, so its number can be
        // searched and compared below.
        Store.Rec steel = null;
        for (String goods : new String[] {"钢材", "煤炭"}) {
            Store.Rec o = new Store.Rec().with("id", server.store.nextId()).with("shipperId", me.shipperId)
                    .with("goodsName", goods).with("goodsType", goods).with("loadingName", SJZ).with("unloadName", JN)
                    .with("transportationModeId", "1").with("carFreight", 3000);
            server.store.orders.add(o);
            // Each order gets a waybill for driver 9001, so the contract list below is expected to
            // hold two rows.
            Store.Rec w = server.createWaybill(o, Store.find(server.store.drivers, "9001"));
            if (steel == null) steel = w;
        }
        LssMyDangAnActivity screen = start(LssMyDangAnActivity.class);
        assertEquals("电子合同", text(screen, R.id.tv_title));
        RecyclerView list = list(screen, 2);

        String no = steel.s("transportationNumber");
        // The term is padded with spaces and must still narrow the list to one row.
        LoginTest.type(screen, R.id.et_sousuo, " " + no + " ");
        LoginTest.tap(screen, R.id.im_sousuo);
        list(screen, 1);
        // The contract number is HT followed by the waybill number without its first two
        // characters; for example, a number AB123 would show as 编号：HT123.
        assertTrue(Ui.texts(list).containsAll(Arrays.asList("编号：HT" + no.substring(2), "货名：钢材", "关联运单 " + no)));

        Ui.click(row(list, "查看协议"), "查看协议");
        // The PDF screen's intent is read from the application's queue of started activities.
        Intent pdf = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LssPDFActivity.class.getName(), pdf.getComponent().getClassName());
        // The waybill's agreement URL reaches the PDF screen in the data bundle under jsonStr,
        // along with a fixed title.
        assertEquals(steel.s("shipperElectronicAgreementUrl"), pdf.getBundleExtra("data").getString("jsonStr"));
        assertEquals("运输协议", pdf.getBundleExtra("data").getString("title"));
    }

    @Test
    public void routesAreListedRemovedAndEdited() {
        // kept survives the delete below; the second line goes to 南京, so the two rows differ by
        // name.
        Store.Rec kept = line("石家庄-济南", "370102", JN);
        line("石家庄-南京", "320102", "江苏省南京市玄武区");
        // The controller is kept, not just the activity, so the list can be paused and resumed
        // later.
        ActivityController<LssMyChangYongXianLuActivity> controller =
                Robolectric.buildActivity(LssMyChangYongXianLuActivity.class).setup();
        LssMyChangYongXianLuActivity screen = controller.get();
        RecyclerView list = list(screen, 2);

        // Deleting the 南京 row must leave the store equal to a list holding only kept.
        Ui.click(row(list, "石家庄-南京"), "删除");
        list(screen, 1);
        assertEquals("线路移除成功", Ui.toast());
        assertEquals(Arrays.asList(kept), server.store.lines);

        // 新增 starts the editor without a data bundle, unlike a row tap below, which opens it with
        // the line's values filled in.
        Ui.click(screen.getWindow().getDecorView(), "新增");
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(LssMyXinZengChangYongDiZhiActivity.class.getName(), add.getComponent().getClassName());
        assertNull(add.getBundleExtra("data"));

        row(list, "石家庄-济南").performClick();
        // The editor is built from the very intent the list started, so it gets the extras the app
        // passes.
        Activity edit = Robolectric.buildActivity(LssMyXinZengChangYongDiZhiActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(SJZ, text(edit, R.id.address_start));
        assertEquals("经十路1号", text(edit, R.id.street_end));
        LoginTest.type(edit, R.id.et_xianlu_name, "石家庄-济南专线");
        // A seven-digit unloading phone is refused with a toast; the eleven-digit one typed next
        // passes.
        LoginTest.type(edit, R.id.et_xiehuoshoujihao, "1390000");
        LoginTest.tap(edit, R.id.tv_queren);
        assertEquals("请输入正确的手机号", Ui.toast());
        LoginTest.type(edit, R.id.et_xiehuoshoujihao, "13900000009");
        LoginTest.tap(edit, R.id.tv_queren);
        Ui.await(edit::isFinishing);
        assertEquals("编辑成功", Ui.toast());
        // The edit changes the stored record: the name and phone are new, while the unloading area
        // 370102 set when seeding stays.
        assertEquals("石家庄-济南专线", kept.s("lineName"));
        assertEquals("13900000009", kept.s("unloadPhone"));
        assertEquals("370102", kept.s("unloadAreaId"));

        controller.pause().resume(); // back on the list
        Ui.await(() -> Ui.texts(list).contains("石家庄-济南专线"));
    }

    @Test
    public void aRouteIsAddedWithAreasStreetAndDistance() {
        // Started without extras, the confirm button reports missing fields in order: the line
        // name, then the loading area, then the unloading area.
        Activity add = start(LssMyXinZengChangYongDiZhiActivity.class);
        LoginTest.tap(add, R.id.tv_queren);
        assertEquals("请输入线路名称", Ui.toast());
        LoginTest.type(add, R.id.et_xianlu_name, "石家庄-济南");
        LoginTest.tap(add, R.id.tv_queren);
        assertEquals("请输入装货所在地区", Ui.toast());

        LoginTest.tap(add, R.id.ll_zh);
        // FreightCentreTest.result hands the started county picker to the lambda, which checks its
        // data bundle and answers with three levels.
        FreightCentreTest.result(add, city -> {
            assertEquals("xx", city.getIntent().getBundleExtra("data").getString("xx")); // a county is required
            FreightCentreTest.choose(city, "河北省", "石家庄市", "长安区");
        });
        assertEquals(SJZ, text(add, R.id.address_start));
        LoginTest.tap(add, R.id.tv_queren);
        assertEquals("请输入卸货所在地区", Ui.toast());

        LoginTest.tap(add, R.id.xiehuodizhi); // area and street through SelectAddressActivity
        // Inside the address screen the area comes from a nested county picker; then the street is
        // typed and confirmed.
        FreightCentreTest.result(add, select -> {
            LoginTest.tap(select, R.id.ll_area);
            FreightCentreTest.result(select, city -> FreightCentreTest.choose(city, "山东省", "济南市", "历下区"));
            LoginTest.type(select, R.id.et_street, "经十路1号");
            LoginTest.tap(select, R.id.tv_confirm);
        });
        assertEquals(JN, text(add, R.id.address_end));
        assertEquals("经十路1号", text(add, R.id.street_end));
        // The distance appears only after both areas are set, so it is awaited rather than read at
        // once.
        Ui.await(() -> text(add, R.id.et_juli).equals("271.13")); // 271131 m between the two counties

        LoginTest.type(add, R.id.et_zhuanghuoshoujihao, "1380000");
        LoginTest.tap(add, R.id.tv_queren);
        assertEquals("请输入正确的手机号", Ui.toast());
        LoginTest.type(add, R.id.et_zhuanghuoshoujihao, "13800000009");
        LoginTest.tap(add, R.id.tv_queren);
        Ui.await(add::isFinishing);
        assertEquals("新增线路成功", Ui.toast());
        // The store held no lines before this test, so index 0 is the new line; comparing seven
        // fields as one list shows every mismatch at once.
        Store.Rec l = server.store.lines.get(0);
        assertEquals(Arrays.asList(me.shipperId, "石家庄-济南", "271.13", "130102", "370102", "经十路1号", "13800000009"),
                Arrays.asList(l.s("shipperId"), l.s("lineName"), l.s("haulDistance"), l.s("loadingAreaId"),
                        l.s("unloadAreaId"), l.s("unloadAddress"), l.s("loadingPhone")));
    }

    @Test
    public void commonDriversAreListedSearchedAndRemoved() {
        // Each common-driver record is a copy of platform driver 9001 or 9002, given its own id
        // plus this shipper's id.
        for (String id : new String[] {"9001", "9002"}) {
            server.store.oftenDrivers.add(new Store.Rec(Store.find(server.store.drivers, id))
                    .with("id", server.store.nextId()).with("driverId", id).with("shipperId", me.shipperId));
        }
        Activity screen = start(LssMyChangYongSiJiActivity.class);
        assertEquals("常用司机", text(screen, R.id.tv_title));
        RecyclerView list = list(screen, 2);
        // Searching by phone narrows the list to the one row, 李志强, removed next.
        LoginTest.type(screen, R.id.et_sousuo, "13900000002");
        LoginTest.tap(screen, R.id.im_sousuo);
        list(screen, 1);

        Ui.click(row(list, "李志强"), "移除");
        list(screen, 0); // the search still applies
        assertEquals("司机移除成功", Ui.toast());
        // With 9001 left, the removed row was 9002.
        assertEquals(1, server.store.oftenDrivers.size());
        assertEquals("9001", server.store.oftenDrivers.get(0).s("driverId"));

        // 新增司机 opens the platform-driver search screen.
        Ui.click(screen.getWindow().getDecorView(), "新增司机");
        assertEquals(LssMyXinZengSiJiActivity.class.getName(), next(screen));
    }

    @Test
    public void aPlatformDriverIsSearchedAndAddedToTheCommonDrivers() {
        // This screen shows its own title and 重置 instead of 新增司机, and lists four platform drivers
        // while the search box is empty.
        Activity screen = start(LssMyXinZengSiJiActivity.class);
        assertTrue(Ui.texts(screen).containsAll(Arrays.asList("新增常用司机", "重置")));
        assertFalse(Ui.texts(screen).contains("新增司机"));
        RecyclerView list = list(screen, 4);

        // An empty search is refused with a toast.
        LoginTest.tap(screen, R.id.im_sousuo);
        assertEquals("查询条件不能为空", Ui.toast());
        LoginTest.type(screen, R.id.et_sousuo, "张海涛");
        LoginTest.tap(screen, R.id.im_sousuo);
        list(screen, 1);
        // 重置 restores all four rows and clears the search box.
        Ui.click(screen.getWindow().getDecorView(), "重置");
        list(screen, 4);
        assertEquals("", text(screen, R.id.et_sousuo));

        // Adding 张海涛 stores a common-driver record for driver 9003 under this shipper, and a fresh
        // common-drivers screen then lists him as its only row.
        Ui.click(row(list, "张海涛"), "添加");
        Ui.await(() -> "添加成功".equals(Ui.toast()));
        assertEquals("9003", server.store.oftenDrivers.get(0).s("driverId"));
        assertEquals(me.shipperId, server.store.oftenDrivers.get(0).s("shipperId"));
        assertTrue(Ui.texts(list(start(LssMyChangYongSiJiActivity.class), 1)).contains("张海涛"));
    }

    @Test
    public void aFailingPlatformDriverListIsShown() {
        // Making the server fail the platform-driver list path shows the busy toast instead of
        // rows.
        server.breakPath("ntocc/tmsOftenDriver/queryOftenDriverList");
        start(LssMyXinZengSiJiActivity.class);
        Ui.await(() -> "服务器繁忙".equals(Ui.toast()));
    }

    @Test
    public void theOwnTabOpensEachListAndInviteFriendsIsATitledScreen() {
        // Tab four holds the Own entries; next(main) takes each started intent in turn, so each
        // check sees only the screen its tap opened.
        MainActivity main = start(MainActivity.class);
        LoginTest.tap(main, R.id.menu_four);
        LoginTest.tap(main, R.id.ll_dangan);
        assertEquals(LssMyDangAnActivity.class.getName(), next(main));
        LoginTest.tap(main, R.id.ll_changyongxianlu);
        assertEquals(LssMyChangYongXianLuActivity.class.getName(), next(main));
        LoginTest.tap(main, R.id.ll_changyongsiji);
        assertEquals(LssMyChangYongSiJiActivity.class.getName(), next(main));
        LoginTest.tap(main, R.id.ll_yaoqing);
        Intent invite = shadowOf(main).getNextStartedActivity();
        assertEquals(LssMyYaoQingHaoYouActivity.class.getName(), invite.getComponent().getClassName());

        // The invite screen is built from the intent the tab started; tapping back finishes it.
        Activity screen = Robolectric.buildActivity(LssMyYaoQingHaoYouActivity.class, invite).setup().get();
        assertEquals("邀请好友", text(screen, R.id.tv_title));
        LoginTest.tap(screen, R.id.img_back);
        assertTrue(screen.isFinishing());
    }
}
