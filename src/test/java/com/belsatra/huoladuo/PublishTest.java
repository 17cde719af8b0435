/*
 * Robolectric tests for publishing batch goods and the screens built on it: the publish form,
 * republishing, editing, appointing a driver and sending an order to a driver. Sub-screens are
 * driven by hand. open builds the started activity from the caller's intent, reply feeds the
 * finished screen's result back to the caller, and area answers the county picker directly with a
 * code and a name. Goods and time slots come from wheel dialogs whose lists load in the
 * background, so wheelsAfterTap taps again until a NumberPicker offers the wanted item. placeOrder
 * posts an order through the network service, so the republish, edit and send tests start from a
 * stored order.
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
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.activity.AgainBatchActivity;
import com.belsatra.huoladuo.ui.activity.EditBatchActivity;
import com.belsatra.huoladuo.ui.activity.LssCheXingCheChangActivity;
import com.belsatra.huoladuo.ui.activity.LssCitySelectActivity;
import com.belsatra.huoladuo.ui.activity.LssMyFaBuPiLiangHuoActivity;
import com.belsatra.huoladuo.ui.activity.LssMyYunShuXieYiActivity;
import com.belsatra.huoladuo.ui.activity.SelectAddressActivity;
import com.belsatra.huoladuo.ui.activity.SelectXianLuActivity;
import com.belsatra.huoladuo.ui.activity.XuanZeSiJiActivity;
import com.belsatra.huoladuo.ui.activity.ZhiDingSiJiActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Store;

/** J13-J17: publishing batch goods, republishing, editing, appointing and sending to a driver. */
public class PublishTest extends ServerTest {
    private static final String PHONE = "13800000001";
    /**
     * Set by each test after sign-in; commonDrivers uses its shipperId.
     */
    private Store.Account shipper;


    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The screen the caller started last, opened with the caller's intent. */
    private static <T extends Activity> T open(Intent started, Class<T> screen) {
        // Checks the target class before building, so a wrong navigation fails here rather than
        // inside setup.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, started).setup().get();
        // Ui.idle lets the new screen's start-up work run before the test reads it.
        Ui.idle();
        return next;
    }

    /** Hands a finished screen's result back to the caller that started it with intent started. */
    private static void reply(Activity caller, Intent started, Activity done) {
        // Copies the result code and intent that done set before finishing into the caller's
        // onActivityResult.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        Ui.idle();
    }

    /** Taps row, checks that it opens the county picker, and answers as that picker does. */
    private static void area(Activity caller, int row, String code, String name) {
        tap(caller, row);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(LssCitySelectActivity.class.getName(), started.getComponent().getClassName());
        // The picker's data bundle must hold xx under the key xx.
        assertEquals("xx", started.getBundleExtra("data").getString("xx"));
        // The caller reads addressCode and addressName; for example, 130102 with 河北省石家庄市长安区 fills
        // the loading end.
        shadowOf(caller).receiveResult(started, Activity.RESULT_OK,
                new Intent().putExtra("addressCode", code).putExtra("addressName", name));
        Ui.idle();
    }

    /**
     * Depth-first walk that adds each NumberPicker under v to out in layout order, so index 1 is
     * the second wheel.
     */
    private static List<NumberPicker> wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    /** Taps id until it opens a wheel dialog that offers item (its list loads in the background). */
    private static List<NumberPicker> wheelsAfterTap(Activity a, int id, String item) {
        List<List<NumberPicker>> found = new ArrayList<>();
        // Each try taps, looks for a popup and succeeds only when some wheel lists item; otherwise
        // the dialog is dismissed so the next tap opens a fresh one. found.add returns true, which
        // ends the wait with the matching wheels stored.
        Ui.await(() -> {
            tap(a, id);
            View popup = Ui.popup();
            List<NumberPicker> w = popup == null ? new ArrayList<>() : wheels(popup, new ArrayList<>());
            for (NumberPicker p : w) if (Arrays.asList(p.getDisplayedValues()).contains(item)) return found.add(w);
            if (popup != null) ShadowDialog.getLatestDialog().dismiss();
            return false;
        });
        return found.get(0);
    }

    /** Picks 动力煤 (煤炭及制品 / 原煤) and waits for its value and allowance. */
    private static void pickGoods(Activity a) {
        wheelsAfterTap(a, R.id.ll_hwmc, "煤炭及制品");
        // The goods value is looked up after the choice, so its label is awaited.
        Ui.click(Ui.popup(), "确定");
        Ui.await(() -> "货值：900元/吨".equals(text(a, R.id.tv_goods_price)));
    }

    /** Picks 焦炭 once its value is taken off the platform: the lookup fails and the goods before stay. */
    private void pickUnpricedGoods(Activity a) {
        ((Map<?, ?>) server.store.catalog.get("factors")).remove("12");
        // The second wheel is set to index 1 before confirming.
        wheelsAfterTap(a, R.id.ll_hwmc, "焦炭").get(1).setValue(1);
        Ui.click(Ui.popup(), "确定");
        Ui.await(() -> "当前货物未进行货值配置，将无法发货，请前往后台进行配置！".equals(Ui.toast()));
    }

    /** Picks the first day and the given slot on the time row id. */
    private static void pickSlot(Activity a, int id, int slot) {
        // The slot indexes the second wheel; slot 1 gives 06:00-12:00 and slot 2 gives
        // 12:00-18:00, as the stored loading and unloading times below confirm.
        wheelsAfterTap(a, id, "06:00-12:00").get(1).setValue(slot);
        Ui.click(Ui.popup(), "确定");
    }

    /** Clicks the list row that shows text. */
    private static void row(View root, String text) {
        View v = Ui.find(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Ui.idle();
    }

    @Test
    public void publishByQuantityPlacesTheOrder() {
        shipper = signIn(PHONE, "Abc12345");
        LssMyFaBuPiLiangHuoActivity form = Robolectric.buildActivity(LssMyFaBuPiLiangHuoActivity.class).setup().get();
        Ui.idle();
        // The empty form stops at its first check, the loading address.
        tap(form, R.id.tv_xiadan);
        assertEquals("请补全装货地址", Ui.toast());
        tap(form, R.id.tv_hwysxy);
        LssMyYunShuXieYiActivity terms = open(shadowOf(form).getNextStartedActivity(), LssMyYunShuXieYiActivity.class);
        WebView page = terms.findViewById(R.id.wv_webview);
        // The agreement page is loaded with agreementCode=goodsTransport.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/agreement?agreementCode=goodsTransport"));

        area(form, R.id.ll_zh, "130102", "河北省石家庄市长安区");
        type(form, R.id.street_start, "中山路1号");
        tap(form, R.id.ll_xiehuodizhi); // the unloading end from the address screen
        Intent started = shadowOf(form).getNextStartedActivity();
        SelectAddressActivity address = open(started, SelectAddressActivity.class);
        area(address, R.id.ll_area, "370102", "山东省济南市历下区");
        type(address, R.id.et_street, "经十路88号");
        Ui.click(address.getWindow().getDecorView(), "确定");
        reply(form, started, address);
        assertEquals("山东省济南市历下区", text(form, R.id.address_end));
        assertEquals("经十路88号", text(form, R.id.street_end));

        type(form, R.id.et_start_nickname, "张三");
        type(form, R.id.et_start_phone, "13811112222");
        type(form, R.id.et_end_nickname, "李四");
        type(form, R.id.et_end_phone, "13833334444");
        pickGoods(form);
        assertEquals("允差率：0.3%", text(form, R.id.tv_allowance_factor));
        pickUnpricedGoods(form);
        pickSlot(form, R.id.start_timer, 1);
        // The start row shows the date, two spaces, then the slot.
        assertTrue(text(form, R.id.start_timer).endsWith("  06:00-12:00"));
        pickSlot(form, R.id.end_timer, 2);

        tap(form, R.id.ll_cxcc);
        started = shadowOf(form).getNextStartedActivity();
        LssCheXingCheChangActivity car = open(started, LssCheXingCheChangActivity.class);
        View carRoot = car.getWindow().getDecorView();
        Ui.await(() -> Ui.find(carRoot, "9.6米") != null);
        // The length and type rows are clicked, then 独占整车; the stored order later holds carType 2
        // and occupyConductor 1.
        row(carRoot, "9.6米");
        row(carRoot, "高栏");
        Ui.click(carRoot, "独占整车");
        Ui.click(carRoot, "确定");
        reply(form, started, car);
        assertEquals("9.6米 高栏", text(form, R.id.chengxingchechang));

        type(form, R.id.huowushuliang_end, "100");
        type(form, R.id.et_chengyun, "30");
        type(form, R.id.et_danjia, "50");
        ((CheckBox) form.findViewById(R.id.cb_hwysxy)).setChecked(true);
        tap(form, R.id.tv_xiadan);
        Ui.await(form::isFinishing);
        assertEquals("发单成功！", Ui.toast());

        // One stored order holds every choice: the unpriced goods did not replace 动力煤, and slots 1
        // and 2 became the loading and unloading times.
        assertEquals(1, server.store.orders.size());
        Store.Rec o = server.store.orders.get(0);
        assertEquals(shipper.shipperId, o.s("shipperId"));
        assertEquals("河北省石家庄市长安区", o.s("loadingName"));
        assertEquals("经十路88号", o.s("unloadAddress"));
        assertEquals("动力煤", o.s("goodsName"));
        assertEquals("原煤", o.s("goodsType"));
        assertEquals("按数量", o.s("transportationName"));
        assertEquals("30", o.s("carryNumber"));
        assertEquals("06:00-12:00", o.s("loadingTime"));
        assertEquals("12:00-18:00", o.s("unloadingTime"));
        assertEquals("2", o.s("carType"));
        assertEquals("1", o.s("occupyConductor"));
        assertEquals("0.3", o.s("allowanceFactor"));
    }

    /** Two of the platform's drivers (drivers.json) made the shipper's common drivers, as the add-driver screen leaves them. */
    private void commonDrivers() {
        // Copies the first two platform drivers with ids prefixed od; for example, driver 9001
        // becomes od9001.
        for (Store.Rec d : server.store.drivers.subList(0, 2)) {
            server.store.oftenDrivers.add(new Store.Rec(d).with("id", "od" + d.s("id")).with("driverId", d.s("id"))
                    .with("shipperId", shipper.shipperId));
        }
    }

    /** An order by quantity placed as the publish screen sends it; returns its id. */
    private String placeOrder() {
        // The keys and values are sent exactly as listed.
        Map<String, Object> m = new HashMap<>();
        String[] kv = {"loadingAreaId", "130102", "loadingAddress", "中山路1号", "freighterName", "张三", "loadingPhone", "13811112222",
                "unloadAreaId", "370102", "unloadAddress", "经十路88号", "dischargerName", "李四", "unloadPhone", "13833334444",
                "goodsNameId", "111", "goodsTypeId", "11", "goodsUntis", "吨", "weightMax", "100", "transportationModeId", "0",
                "carryNumber", "30", "unitPrice", "50", "carType", "2", "carTypename", "9.6米 高栏", "occupyConductor", "1",
                "allowanceFactor", "0.3", "price", "900", "appointDriverId", "", "id", "", "remarks", "轻装轻卸",
                "loadingDate", "2030-01-02", "loadingTimeId", "1237728771369623602", "unloadingData", "2030-01-03", "unloadingTimeId", "1237728771369623603"};
        // kv alternates key and value, so i steps by two.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        // waybillType goes in as an integer, unlike the string fields.
        m.put("waybillType", 1);
        // Uses the token stored at sign-in, so the order is placed as this shipper.
        String token = new LssUserUtil(RuntimeEnvironment.getApplication()).getUser().getResult().getToken();
        // toBlocking().first() waits for the Rx response before the store is read.
        assertEquals(200, Net.getService().TmsorderAdd(token, m).toBlocking().first().code);
        return server.store.orders.get(0).s("id");
    }

    /**
     * Builds an intent whose data bundle holds one string, such as the order id these screens
     * load.
     */
    private static Intent withData(Class<?> screen, String key, String value) {
        Bundle data = new Bundle();
        data.putString(key, value);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", data);
    }

    @Test
    public void publishByTripsWithAnAppointedDriver() {
        shipper = signIn(PHONE, "Abc12345");
        commonDrivers();
        // A saved line for this shipper; choosing it fills both ends of the form, phones included.
        server.store.lines.add(new Store.Rec().with("id", "L1").with("shipperId", shipper.shipperId).with("lineName", "石家庄-济南")
                .with("loadingAreaId", "130102").with("loadingName", "河北省石家庄市长安区").with("loadingAddress", "中山路1号")
                .with("freighterName", "张三").with("loadingPhone", "13811112222")
                .with("unloadAreaId", "370102").with("unloadName", "山东省济南市历下区").with("unloadAddress", "经十路88号")
                .with("dischargerName", "李四").with("unloadPhone", "13833334444"));
        LssMyFaBuPiLiangHuoActivity form = Robolectric.buildActivity(LssMyFaBuPiLiangHuoActivity.class).setup().get();
        Ui.idle();
        tap(form, R.id.ll_xianlu);
        Intent started = shadowOf(form).getNextStartedActivity();
        SelectXianLuActivity lines = open(started, SelectXianLuActivity.class);
        View linesRoot = lines.getWindow().getDecorView();
        Ui.await(() -> Ui.find(linesRoot, "石家庄-济南") != null);
        row(linesRoot, "石家庄-济南");
        reply(form, started, lines);
        Ui.await(() -> "石家庄-济南".equals(text(form, R.id.tv_xianlu)));
        assertEquals("河北省石家庄市长安区", text(form, R.id.address_start));
        assertEquals("13833334444", text(form, R.id.et_end_phone));

        pickGoods(form);
        // Switching to trips mode means the checks ask for trips and freight per car.
        tap(form, R.id.ll_checi_select);
        type(form, R.id.huowushuliang_end, "100");
        type(form, R.id.checi_et, "3");
        // tv_zhidingsiji runs the form checks before it opens the driver picker.
        tap(form, R.id.tv_zhidingsiji);
        assertEquals("请输入每车运费", Ui.toast());
        type(form, R.id.et_yunfei, "2000");
        tap(form, R.id.tv_zhidingsiji);
        assertEquals("请先同意《货物运输协议》", Ui.toast());
        ((CheckBox) form.findViewById(R.id.cb_hwysxy)).setChecked(true);
        tap(form, R.id.tv_zhidingsiji);
        started = shadowOf(form).getNextStartedActivity();
        XuanZeSiJiActivity pick = open(started, XuanZeSiJiActivity.class);
        View pickRoot = pick.getWindow().getDecorView();
        Ui.await(() -> Ui.find(pickRoot, "王建国") != null);
        Ui.click(pickRoot, "确定");
        // Confirming with no driver chosen is refused.
        assertEquals("请选择司机", Ui.toast());
        // Searching 李 hides 王建国; waiting for him to disappear shows the filter has applied.
        type(pick, R.id.et_sousuo, "李");
        tap(pick, R.id.im_sousuo);
        Ui.await(() -> Ui.find(pickRoot, "王建国") == null);
        row(pickRoot, "李志强");
        Ui.click(pickRoot, "确定");
        Ui.await(pick::isFinishing);
        // Only after the picker's result comes back does the form show the publish toast and
        // finish.
        reply(form, started, pick);
        assertEquals("发单成功！", Ui.toast());
        assertTrue(form.isFinishing());

        Store.Rec o = server.store.orders.get(0);
        assertEquals("9002", o.s("appointDriverId"));
        assertEquals("按车次", o.s("transportationName"));
        assertEquals("3", o.s("demandTrainNumber"));
        assertEquals("2000", o.s("carFreight"));
        assertEquals(1, server.store.waybills.size());
        assertEquals(o.s("id"), server.store.waybills.get(0).s("orderId"));
        assertEquals("李志强", server.store.waybills.get(0).s("transportationDriver"));
    }

    @Test
    public void republishSendsTheOrderAgainAsANewOne() {
        shipper = signIn(PHONE, "Abc12345");
        String id = placeOrder();
        // The republish screen loads the stored order by id and pre-fills the form.
        AgainBatchActivity again = open(withData(AgainBatchActivity.class, "id", id), AgainBatchActivity.class);
        Ui.await(() -> "河北省石家庄市长安区".equals(text(again, R.id.address_start)));
        assertEquals("动力煤", text(again, R.id.huowumingcheng));
        assertEquals("30", text(again, R.id.et_chengyun));
        type(again, R.id.et_start_nickname, "");
        tap(again, R.id.tv_xiadan);
        assertEquals("请输入装货人姓名", Ui.toast());
        type(again, R.id.et_start_nickname, "王五");
        pickUnpricedGoods(again);
        // A lone dot gets past the empty and zero checks and ends in 发单失败.
        type(again, R.id.huowushuliang_end, ".");
        tap(again, R.id.tv_xiadan);
        assertEquals("发单失败", Ui.toast());
        type(again, R.id.huowushuliang_end, "200");
        tap(again, R.id.tv_xiadan);
        Ui.await(again::isFinishing);
        assertEquals("发单成功！", Ui.toast());

        // Republishing adds a second order at index 0 with a new id; the first keeps its
        // freighterName 张三.
        assertEquals(2, server.store.orders.size());
        Store.Rec copy = server.store.orders.get(0);
        assertTrue(!id.equals(copy.s("id")));
        assertEquals("王五", copy.s("freighterName"));
        assertEquals("200", copy.s("weightMax"));
        assertEquals("动力煤", copy.s("goodsName"));
        assertEquals("原煤", copy.s("goodsType"));
        assertEquals("经十路88号", copy.s("unloadAddress"));
        assertEquals("9.6米 高栏", copy.s("carTypeName"));
        assertEquals("张三", server.store.orders.get(1).s("freighterName"));
    }

    @Test
    public void aFailingRouteListOrRepublishIsShown() {
        shipper = signIn(PHONE, "Abc12345");
        // breakPath makes the server fail this path, here the line list that SelectXianLuActivity
        // loads.
        server.breakPath("ntocc/tmsCommonLine/querySelectList");
        Robolectric.buildActivity(SelectXianLuActivity.class).setup();
        Ui.await(() -> "服务器繁忙".equals(Ui.toast()));

        String id = placeOrder();
        AgainBatchActivity again = open(withData(AgainBatchActivity.class, "id", id), AgainBatchActivity.class);
        Ui.await(() -> "河北省石家庄市长安区".equals(text(again, R.id.address_start)));
        // Breaking the add path after the form loads makes the submission fail, so the screen
        // stays open and no second order is stored.
        server.breakPath("ntocc/tmsOrder/add");
        tap(again, R.id.tv_xiadan);
        Ui.await(() -> "服务器繁忙,请稍后再试".equals(Ui.toast()));
        assertFalse(again.isFinishing());
        assertEquals(1, server.store.orders.size());
    }

    @Test
    public void editChangesTheStoredOrder() {
        shipper = signIn(PHONE, "Abc12345");
        String id = placeOrder();
        EditBatchActivity edit = open(withData(EditBatchActivity.class, "id", id), EditBatchActivity.class);
        // Quantity 100 appearing shows the stored order has reached the form.
        Ui.await(() -> "100".equals(text(edit, R.id.huowushuliang_end)));
        tap(edit, R.id.ll_checi_select);
        tap(edit, R.id.tv_xiadan);
        assertEquals("请输入需求车次", Ui.toast());
        type(edit, R.id.checi_et, "2");
        type(edit, R.id.et_yunfei, "1500");
        pickUnpricedGoods(edit);
        type(edit, R.id.huowushuliang_end, ".");
        tap(edit, R.id.tv_xiadan);
        assertEquals("发单失败", Ui.toast());
        type(edit, R.id.huowushuliang_end, "100");
        // The loading date and slot come from the stored order.
        assertEquals("2030-01-02  06:00-12:00", text(edit, R.id.start_timer));
        tap(edit, R.id.tv_xiadan);
        Ui.await(edit::isFinishing);
        assertEquals("修改成功！", Ui.toast());

        // The edit updates the order in place: the same id, still one order, trips mode with 2
        // trips at 1500.
        assertEquals(1, server.store.orders.size());
        Store.Rec o = server.store.orders.get(0);
        assertEquals(id, o.s("id"));
        assertEquals("按车次", o.s("transportationName"));
        assertEquals("2", o.s("demandTrainNumber"));
        assertEquals("1500", o.s("carFreight"));
        assertEquals("张三", o.s("freighterName"));
        assertEquals("原煤", o.s("goodsType"));
        assertEquals("2030-01-02", o.s("loadingDate"));
        assertEquals("12:00-18:00", o.s("unloadingTime"));
    }

    @Test
    public void editWithAnAppointedDriverSavesTheChangeAndCreatesTheWaybill() {
        shipper = signIn(PHONE, "Abc12345");
        commonDrivers();
        String id = placeOrder();
        EditBatchActivity edit = open(withData(EditBatchActivity.class, "id", id), EditBatchActivity.class);
        Ui.await(() -> "100".equals(text(edit, R.id.huowushuliang_end)));
        type(edit, R.id.huowushuliang_end, "120");
        tap(edit, R.id.tv_zhidingsiji);
        Intent started = shadowOf(edit).getNextStartedActivity();
        // The picker gets the edited order as JSON under jsonStr, including its id.
        assertTrue(started.getBundleExtra("data").getString("jsonStr").contains("\"id\":\"" + id + "\""));
        XuanZeSiJiActivity pick = open(started, XuanZeSiJiActivity.class);
        View root = pick.getWindow().getDecorView();
        Ui.await(() -> Ui.find(root, "王建国") != null);
        row(root, "王建国");
        Ui.click(root, "确定");
        Ui.await(pick::isFinishing);
        reply(edit, started, pick);
        assertEquals("修改成功！", Ui.toast());

        // The quantity change is saved, and the waybill is for 9001, the 王建国 row.
        assertEquals(1, server.store.orders.size());
        assertEquals("120", server.store.orders.get(0).s("weightMax"));
        assertEquals(id, server.store.waybills.get(0).s("orderId"));
        assertEquals("9001", server.store.waybills.get(0).s("driverId"));
    }

    @Test
    public void sendingAnOrderToADriverCreatesTheirWaybill() {
        shipper = signIn(PHONE, "Abc12345");
        commonDrivers();
        String id = placeOrder();
        // The send screen takes the order id under orderId and lists the common drivers.
        ZhiDingSiJiActivity send = open(withData(ZhiDingSiJiActivity.class, "orderId", id), ZhiDingSiJiActivity.class);
        View root = send.getWindow().getDecorView();
        Ui.await(() -> Ui.find(root, "李志强") != null);
        Ui.click(root, "确定");
        assertEquals("请选择司机", Ui.toast());
        row(root, "王建国");
        Ui.click(root, "确定");
        Ui.await(send::isFinishing);
        assertEquals("指派成功", Ui.toast());

        assertEquals(1, server.store.waybills.size());
        Store.Rec w = server.store.waybills.get(0);
        assertEquals(id, w.s("orderId"));
        assertEquals("9001", w.s("driverId"));
        // The order also records the appointed driver's name.
        assertEquals("王建国", server.store.orders.get(0).s("appointDriver"));
    }

    @Test
    public void checkDataAsksForEachFieldInOrderByQuantityAndByTrips() {
        shipper = signIn(PHONE, "Abc12345");
        LssMyFaBuPiLiangHuoActivity form = Robolectric.buildActivity(LssMyFaBuPiLiangHuoActivity.class).setup().get();
        Ui.idle();
        area(form, R.id.ll_zh, "130102", "河北省石家庄市长安区");
        tap(form, R.id.tv_xiadan);
        assertEquals("请补全卸货地址", Ui.toast());
        area(form, R.id.ll_xh, "370102", "山东省济南市历下区");
        // Each pair is a toast and the value that clears it; the loop checks that both names are
        // asked for before the phones.
        String[][] fields = {{"请输入装货人姓名", "张三"}, {"请输入卸货人姓名", "李四"},
                {"请输入装货人电话", "13811112222"}, {"请输入卸货人电话", "13833334444"}};
        int[] ids = {R.id.et_start_nickname, R.id.et_end_nickname, R.id.et_start_phone, R.id.et_end_phone};
        for (int i = 0; i < ids.length; i++) {
            tap(form, R.id.tv_xiadan);
            assertEquals(fields[i][0], Ui.toast());
            type(form, ids[i], fields[i][1]);
        }
        tap(form, R.id.tv_xiadan);
        assertEquals("请选择货物名称", Ui.toast());
        pickGoods(form);
        // Quantity 0 fails its own check, while a dot passes it and fails later.
        type(form, R.id.huowushuliang_end, "0");
        tap(form, R.id.tv_xiadan);
        assertEquals("货物数量不能为0", Ui.toast());
        type(form, R.id.huowushuliang_end, ".");
        tap(form, R.id.tv_xiadan);
        assertEquals("发单失败", Ui.toast());
        type(form, R.id.huowushuliang_end, "100");

        String[][] quantity = {{"请输入每车承运", "30"}, {"请输入承运单价", "50"}};
        int[] quantityIds = {R.id.et_chengyun, R.id.et_danjia};
        for (int i = 0; i < 2; i++) {
            tap(form, R.id.tv_xiadan);
            assertEquals(quantity[i][0], Ui.toast());
            type(form, quantityIds[i], quantity[i][1]);
        }
        tap(form, R.id.tv_xiadan);
        assertEquals("请先同意《货物运输协议》", Ui.toast());

        tap(form, R.id.ll_checi_select); // by trips the per-car load and unit price no longer count
        String[][] trips = {{"请输入需求车次", "3"}, {"请输入每车运费", "2000"}};
        int[] tripIds = {R.id.checi_et, R.id.et_yunfei};
        for (int i = 0; i < 2; i++) {
            tap(form, R.id.tv_xiadan);
            assertEquals(trips[i][0], Ui.toast());
            type(form, tripIds[i], trips[i][1]);
        }
        tap(form, R.id.tv_xiadan);
        assertEquals("请先同意《货物运输协议》", Ui.toast());
        // No submission passed every check, so nothing was stored.
        assertTrue(server.store.orders.isEmpty());
    }
}
