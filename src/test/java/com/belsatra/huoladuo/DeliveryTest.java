/*
 * Robolectric tests of the main screen: the delivery tab's paged list of batch orders and its
 * unread badge, an order's detail with its waybills, closing an order, the message screen, tab
 * switching, teardown and expired logins. Each test signs in, seeds records directly into the
 * server's store with order, createWaybill and addMessage, and then builds the screen through
 * openMain. openMain keeps the ActivityController in a field so a test can pause, resume or
 * destroy the screen. row scrolls a position into view before reading its texts, because
 * RecyclerView binds only the rows near the screen.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.ui.activity.BatchDetailActivity;
import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.LssMyNoticeActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuo.ui.fragment.HuoYunZhongXinFragment;
import com.belsatra.huoladuo.ui.fragment.OwnFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import backend.Store;

/** J10-J12, J18: the main screen, its delivery tab with the batch orders, their detail, closing, messages. */
public class DeliveryTest extends ServerTest {
    private Store.Account me;
    private ActivityController<MainActivity> controller;

    /** A batch order as the publishing screen leaves it in the store. */
    private Store.Rec order(String no) {
        // Seeds a record with every field the row and the detail show; isSource 0 shows as open
        // and 1 as closed, as the closing tests check.
        Store.Rec o = new Store.Rec().with("id", server.store.nextId()).with("shipperId", me.shipperId)
                .with("goodsNumber", no).with("loadingName", "江苏省南京市").with("unloadName", "上海市")
                .with("loadingAddress", "中山路1号").with("unloadAddress", "南京路2号").with("freighterName", "张三")
                .with("loadingPhone", "13900000001").with("dischargerName", "李四").with("unloadPhone", "13900000002")
                .with("goodsType", "煤炭").with("goodsName", "烟煤").with("goodsUntis", "吨").with("weightMin", 10)
                .with("weightMax", 30).with("transportationModeId", 0).with("transportationName", "按数量")
                .with("unitPrice", 50).with("carryNumber", 30).with("remarks", "轻拿轻放").with("isSource", 0);
        // Inserting at index 0 puts the newest order first, so after HY1 to HY12 the list starts
        // with HY12.
        server.store.orders.add(0, o);
        return o;
    }

    private MainActivity openMain() {
        Bundle data = new Bundle();
        // The screen is handed the current token in its data bundle.
        data.putString("token", App.token);
        controller = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data", data)).setup();
        Ui.idle();
        return controller.get();
    }

    private static RecyclerView rows(View root) {
        return root.findViewById(R.id.recycler_view);
    }

    private static View tab(MainActivity main, String tag) {
        // Returns the view of the fragment added under this tag; an unknown tag makes
        // findFragmentByTag return null and this call throw a NullPointerException.
        return main.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private static View tab(MainActivity main, Class<? extends Fragment> type) {
        // Finds a tab by fragment class for tabs looked up without a tag, returning null when none
        // is added.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /** The texts of the row at position (scrolled into view). */
    private static List<String> row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        Ui.idle();
        // findViewHolderForAdapterPosition returns null for an unbound row, which is why the
        // scroll comes first.
        return Ui.texts(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void theDeliveryTabListsMyBatchOrdersPageByPageWithTheUnreadCount() {
        me = signIn("13800000001", "Abc12345");
        // Twelve orders with pages of ten: the first load shows HY12 down to HY3, and reaching row
        // 9 loads HY2 and HY1.
        for (int i = 1; i <= 12; i++) order("HY" + i);
        for (int i = 0; i < 3; i++) server.addMessage(me, 0, "运单消息", "消息" + i);
        MainActivity main = openMain();
        RecyclerView rv = rows(tab(main, "tab_one"));
        Ui.await(() -> rv.getAdapter().getItemCount() == 10);

        // An open order without a waybill offers closing, editing, assigning a driver and ordering
        // again; a missing vehicle type shows a placeholder text.
        assertEquals(Arrays.asList("货单号:HY12", "未完成", "江苏省南京市", "  →  ", "上海市",
                "煤炭  烟煤 10 ~ 30吨", "暂无车型车长", "轻拿轻放", "关闭", "编辑", "指派司机", "再来一单"), row(rv, 0));
        assertEquals("货单号:HY3", row(rv, 9).get(0)); // reaching the last row loads page 2
        Ui.await(() -> rv.getAdapter().getItemCount() == 12);
        assertEquals("货单号:HY1", row(rv, 11).get(0));
        TextView badge = tab(main, "tab_one").findViewById(R.id.tv_xiaoxi);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.im_yuandian).getVisibility());

        tab(main, "tab_one").findViewById(R.id.im_xiaoxi).performClick();
        Ui.idle(); // ButterKnife re-enables clicks on the next loop
        assertEquals(LssMyNoticeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowOpensTheOrdersDetailWithItsWaybills() {
        me = signIn("13800000001", "Abc12345");
        Store.Rec o = order("HY1");
        Store.Rec w = server.createWaybill(o, server.store.drivers.get(0));
        MainActivity main = openMain();
        RecyclerView rv = rows(tab(main, "tab_one"));
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
        assertFalse(row(rv, 0).contains("编辑")); // a waybill exists: no more editing
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        // The row passes the order's id in the data bundle, and the detail loads its waybills with
        // it.
        assertEquals(o.s("id"), next.getBundleExtra("data").getString("id"));
        BatchDetailActivity detail = Robolectric.buildActivity(BatchDetailActivity.class, next).setup().get();
        RecyclerView waybills = detail.findViewById(R.id.recyclerView);
        Ui.await(() -> waybills.getAdapter() != null);
        Ui.idle();
        List<String> shown = Ui.texts(detail);
        // weightMin 10 and weightMax 30 with unit 吨 are shown as 10~30吨, and unitPrice 50 as
        // 50元/吨.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("未完成", "江苏省南京市", "南京路2号",
                "装货人:    张三        电话：13900000001", "货  单  号:    HY1", "货物数量:    10~30吨",
                "配载方式:    按数量", "50元/吨", "轻拿轻放", "运单号:" + w.s("transportationNumber"), "待装车")));

        waybills.findViewHolderForAdapterPosition(0).itemView.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), next.getComponent().getClassName());
        // A waybill row passes its own id as orderId.
        assertEquals(w.s("id"), next.getBundleExtra("data").getString("orderId"));
    }

    @Test
    public void theDetailShowsAClosedOrderByTripsAndAWaybillsAgreedWeight() {
        me = signIn("13800000001", "Abc12345");
        // transportationModeId 1 makes the price show per vehicle, so carFreight 800 appears as
        // 800元/车; empty remarks show the no-remarks text.
        Store.Rec o = order("HY1").with("transportationModeId", 1).with("carFreight", 800).with("remarks", "")
                .with("weightMin", 0).with("carTypeName", "厢式货车 9.6米");
        // An agreementWeight of 25 shows in the row as 25.0 with the unit, and freightGross 0
        // leaves no freight text.
        server.createWaybill(o, server.store.drivers.get(0)).with("agreementWeight", 25).with("freightGross", 0);
        // isSource 1 makes the detail show the order as closed.
        o.put("isSource", 1);
        Bundle data = new Bundle();
        data.putString("id", o.s("id"));
        BatchDetailActivity detail = Robolectric.buildActivity(BatchDetailActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        RecyclerView waybills = detail.findViewById(R.id.recyclerView);
        Ui.await(() -> waybills.getAdapter() != null);
        List<String> shown = Ui.texts(detail);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("已关闭", "800元/车", "厢式货车 9.6米", "暂无备注")));
        List<String> row = row(waybills, 0);
        assertTrue(row.toString(), row.contains("煤炭 25.0吨") && !row.toString().contains("运费"));
    }

    @Test
    public void closingAnOrderMarksItClosedAndTheRowFollows() {
        me = signIn("13800000001", "Abc12345");
        Store.Rec o = order("HY1");
        MainActivity main = openMain();
        RecyclerView rv = rows(tab(main, "tab_one"));
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
        // Clicks the close control inside the row, not the row itself, which would open the
        // detail.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_close).performClick();

        Ui.await(() -> row(rv, 0).contains("已关闭"));
        assertEquals("关闭成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, o.i("isSource"));
        List<String> shown = row(rv, 0);
        // A closed row shows the closed status as its second text and keeps only the order-again
        // action last.
        assertEquals(Arrays.asList("已关闭", "再来一单"), Arrays.asList(shown.get(1), shown.get(shown.size() - 1)));
        assertFalse(shown.contains("关闭") || shown.contains("指派司机"));
    }

    @Test
    public void aCloseTheServerCannotAnswerEndsTheWaitWithAMessage() {
        me = signIn("13800000001", "Abc12345");
        Store.Rec o = order("HY1");
        MainActivity main = openMain();
        RecyclerView rv = rows(tab(main, "tab_one"));
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
        // With the close path broken, the busy toast shows, no popup stays open and the order
        // stays open with isSource 0.
        server.breakPath("ntocc/tmsOrder/closeOrder");
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_close).performClick();

        Ui.await(() -> "服务器繁忙".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Ui.popup());
        assertEquals(0, o.i("isSource"));
    }

    @Test
    public void messagesAreListedByTypeMarkedReadAndClearedAndTheCountFollows() {
        me = signIn("13800000001", "Abc12345");
        // Three unread messages in two types make the Own tab's badge show 3.
        Store.Rec first = server.addMessage(me, 0, "运单消息", "运单YD1已由司机接单");
        server.addMessage(me, 0, "运单消息", "运单YD2已取消");
        Store.Rec audit = server.addMessage(me, 1, "审核消息", "认证已通过");
        MainActivity main = openMain();
        main.findViewById(R.id.menu_four).performClick();
        Ui.idle();
        View own = tab(main, OwnFragment.class);
        TextView badge = own.findViewById(R.id.tv_xiaoxi);
        Ui.await(() -> "3".equals(badge.getText().toString()));
        own.findViewById(R.id.im_xiaoxi).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LssMyNoticeActivity.class.getName(), next.getComponent().getClassName());
        // Pausing the main screen lets the later resume act as coming back from the message
        // screen.
        controller.pause();

        LssMyNoticeActivity notice = Robolectric.buildActivity(LssMyNoticeActivity.class, next).setup().get();
        View screen = notice.getWindow().getDecorView();
        RecyclerView list = rows(screen);
        Ui.await(() -> list.getAdapter().getItemCount() == 2);
        // Only the waybill type is listed first, and row 1 holds the first message added, so newer
        // messages come first.
        assertEquals(Arrays.asList("运单消息", "未读", "运单YD1已由司机接单"), row(list, 1).subList(0, 3));
        // Clicking one message marks only that one read; row 0 stays unread.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Ui.await(() -> !row(list, 1).contains("未读"));
        assertEquals(1, first.i("isItRead"));
        assertTrue(row(list, 0).contains("未读"));

        Ui.click(screen, "审核通知");
        // Switching to the audit type lists only the single audit message.
        Ui.await(() -> list.getAdapter().getItemCount() == 1 && row(list, 0).contains("认证已通过"));
        Ui.click(screen, "全部已读");
        Ui.await(() -> !row(list, 0).contains("未读"));
        assertEquals(1, audit.i("isItRead"));
        // Clearing removes only the shown type's messages: the audit record goes and the two
        // waybill messages remain.
        Ui.click(screen, "清空");
        Ui.await(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(server.store.messages.contains(audit));
        assertEquals(2, server.store.messages.size());

        controller.resume(); // back on the Own tab, which reloads the count
        // The badge drops to 1 because one of the two remaining messages was read.
        Ui.await(() -> "1".equals(badge.getText().toString()));
        assertEquals(View.VISIBLE, main.findViewById(R.id.im_yuandian).getVisibility());
    }

    @Test
    public void aFailingMessageListIsShown() {
        me = signIn("13800000001", "Abc12345");
        server.breakPath("ntocc/tmsMessagePush/queryList");
        Robolectric.buildActivity(LssMyNoticeActivity.class).setup();
        Ui.await(() -> "服务器繁忙".equals(Ui.toast()));
    }

    @Test
    public void tabsSwitchAndTheChosenOneComesBackOnResume() {
        me = signIn("13800000001", "Abc12345");
        order("HY1");
        MainActivity main = openMain();
        RecyclerView rv = rows(tab(main, "tab_one"));
        Ui.await(() -> rv.getAdapter().getItemCount() == 1);
        TextView deliveryText = main.findViewById(R.id.menu_one_text);
        TextView centreText = main.findViewById(R.id.menu_three_text);
        // Tab texts switch between two colours: the chosen tab takes 0xFFFF8B09 and the others
        // 0xFF656565.
        assertEquals(0xFFFF8B09, deliveryText.getCurrentTextColor());

        main.findViewById(R.id.menu_three).performClick();
        Ui.idle();
        // App.mainStatus holds the chosen tab's index, as checked here and below: 0 for delivery,
        // 2 for the centre tab, 3 for Own.
        assertEquals(2, App.mainStatus);
        assertEquals(0xFFFF8B09, centreText.getCurrentTextColor());
        assertEquals(0xFF656565, deliveryText.getCurrentTextColor());
        // Switching hides the delivery fragment instead of removing it, so the same RecyclerView
        // shows the reload later.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab_one").isHidden());
        assertTrue(tab(main, HuoYunZhongXinFragment.class).isShown());

        order("HY2"); // meanwhile: showing the delivery tab again reloads it, badge included
        // A hundred unread messages exceed what the badge shows, so it reads 99+.
        for (int i = 0; i < 100; i++) server.addMessage(me, 0, "运单消息", "消息" + i);
        main.findViewById(R.id.menu_one).performClick();
        Ui.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("货单号:HY2", row(rv, 0).get(0));
        Ui.await(() -> "99+".equals(((TextView) tab(main, "tab_one").findViewById(R.id.tv_xiaoxi)).getText().toString()));
        assertEquals(0, App.mainStatus);

        main.findViewById(R.id.menu_four).performClick();
        Ui.idle();
        assertEquals(3, App.mainStatus);
        // App.mainStatus is static state, so a new main screen opens on the tab chosen last.
        MainActivity again = openMain(); // a new main screen comes back to the Own tab
        assertTrue(tab(again, OwnFragment.class).isShown());
        assertEquals(0xFFFF8B09, ((TextView) again.findViewById(R.id.menu_four_text)).getCurrentTextColor());

        // Back on the main screen is consumed and sends the user to the home screen instead of
        // finishing.
        assertTrue(again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(again).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertFalse(again.isFinishing());
    }

    @Test
    public void closingTheMainScreenReleasesItsLocationClient() {
        me = signIn("13800000001", "Abc12345");
        // The location client starts only with these permissions granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = openMain();
        AMapLocationClient location = main.mLocationClient;
        Ui.await(location::isStarted);
        controller.pause().stop().destroy();
        Ui.await(() -> !location.isStarted()); // the client handles the stop on its own thread
    }

    @Test
    public void anExpiredLoginGoesBackToTheLoginScreen() {
        me = signIn("13800000001", "Abc12345");
        // Clearing the tokens makes every call made with the saved token fail as an expired login.
        server.store.tokens.clear();
        MainActivity main = openMain();
        Ui.await(() -> { // utilcode's permission screen may be started before or after it
            Intent next = shadowOf(main).getNextStartedActivity();
            return next != null && LssLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        Ui.await(() -> ShadowToast.getLatestToast() != null); // the list's own call gets the message
        assertEquals("Token失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
