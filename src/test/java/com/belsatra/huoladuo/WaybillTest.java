/*
 * Drives the app under Robolectric against the test server: each test signs in, seeds waybills
 * straight into the server's store, opens MainActivity on its second tab and reads the
 * MyYunDanFragment's status pages. Pages are ViewPager fragments in the list fragment's child
 * manager, and rows are read as lists of their texts through Ui. The helpers must run in order:
 * openList sets main and list, which page, rows, row, await and tab all need. The tests cover
 * paging, refresh after a driver step, the row actions, one waybill per status page and search by
 * waybill number.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuo.ui.activity.QuXiaoActivity;
import com.belsatra.huoladuo.ui.fragment.MyYunDanFragment;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Backend;
import backend.Store;
import backend.Store.Rec;

/** J19: my waybills in eight status pages, paging, refresh and search by waybill number. */
public class WaybillTest extends ServerTest {
    /**
     * Each test runs as this account; its shipperId owns every order that waybill() seeds.
     */
    Store.Account me;
    MainActivity main;
    /**
     * Found by openList; stays null if tab two adds no MyYunDanFragment, and then every page
     * helper throws.
     */
    MyYunDanFragment list;

    @Before
    public void signInFirst() {
        me = signIn("13800000007", "Abc12345");
    }

    /** A waybill of a new order of mine, taken by driver 9001 as the platform records it. */
    static Rec waybill(Backend server, Store.Account me) {
        // Holds the store lock so the new id, the order and its waybill are added as one step
        // against any other code that locks the same store.
        synchronized (server.store) {
            Rec o = new Rec().with("id", server.store.nextId()).with("shipperId", me.shipperId)
                    .with("goodsName", "动力煤").with("goodsType", "原煤").with("goodsUntis", "吨")
                    .with("weightMin", 30).with("weightMax", 32).with("transportationModeId", "2")
                    .with("carryNumber", 31).with("unitPrice", 100).with("loadingName", "山东省济南市历下区")
                    .with("unloadName", "河北省石家庄市长安区").with("loadingAddress", "经十路1号").with("unloadAddress", "中山路2号")
                    .with("freighterName", "张三").with("loadingPhone", "13700000001").with("dischargerName", "李四")
                    .with("unloadPhone", "13700000002").with("carTypeName", "高栏 9.6米").with("remarks", "轻装轻卸");
            server.store.orders.add(o);
            // Always takes the first driver in the store, whose name, phone and plate the row
            // assertions expect.
            return server.createWaybill(o, server.store.drivers.get(0));
        }
    }

    Rec waybill() {
        return waybill(server, me);
    }

    /** The app as the login screen leaves it, on tab two (我的运单). */
    void openList() {
        Bundle data = new Bundle();
        data.putString("token", App.token);
        // The token goes in a "data" bundle, as the login screen passes it; setup() runs the
        // activity through create, start and resume.
        main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("data", data)).setup().get();
        // Idle lets the fragment transaction of the tab switch finish before the fragments are
        // searched.
        main.findViewById(R.id.menu_two).performClick();
        Ui.idle();
        // If several MyYunDanFragments were present, the last one found would win.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyYunDanFragment) list = (MyYunDanFragment) f;
        }
    }

    View page(int i) {
        // The tag is the one FragmentPagerAdapter gives its pages; a page not yet created has no
        // fragment and gives null.
        Fragment f = list.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + i);
        return f == null ? null : f.getView();
    }

    RecyclerView rows(int i) {
        return page(i).findViewById(R.id.recycler_view);
    }

    /** Row pos of page i, scrolled into view. */
    View row(int i, int pos) {
        // Scrolls first because findViewHolderForAdapterPosition gives null for a row with no
        // bound view, and reads rows(i) again after idle.
        rows(i).scrollToPosition(pos);
        Ui.idle();
        return rows(i).findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits until page i holds n rows. */
    void await(int i, int n) {
        // page(i) is tested first so that a page not yet created makes the condition false instead
        // of throwing.
        Ui.await(() -> page(i) != null && rows(i).getAdapter().getItemCount() == n);
        Ui.idle();
    }

    void tab(int i) {
        ((TabLayout) list.getView().findViewById(R.id.tablayout)).getTabAt(i).view.performClick();
        Ui.idle();
    }

    @Test
    public void myWaybillsPageRefreshAndOpenADetailOrTheCancelScreen() {
        // Twelve waybills: the first page shows ten and the scroll below must append the other
        // two.
        for (int i = 0; i < 12; i++) waybill();
        Rec first = server.store.waybills.get(0);
        openList();
        assertTrue(Ui.texts(list.getView()).contains("我的运单"));
        await(0, 10);
        List<String> row = Ui.texts(row(0, 0));
        assertTrue(row.toString(), row.contains("运单号:" + first.s("transportationNumber")));
        assertTrue(row.contains("王建国 13900000001"));
        assertTrue(row.contains("冀A12345"));
        // weightMin 30, weightMax 32 and goodsUntis 吨 from waybill() give this line.
        assertTrue(row.contains("动力煤 30 ~ 32吨"));
        assertTrue(row.contains("待装车"));
        assertTrue(row.contains("取消订单"));

        rows(0).scrollBy(0, 100000); // to the end: the next page is appended
        await(0, 12);

        // The load step moves the first waybill to 运输中; the refresh reloads page one, so it falls
        // back from twelve rows to ten.
        server.driverStep(first.s("id"), "load", 31, "");
        ((SmartRefreshLayout) page(0).findViewById(R.id.refreshLayout)).autoRefresh();
        await(0, 10);
        row = Ui.texts(row(0, 0));
        assertTrue(row.toString(), row.contains("运输中"));
        assertTrue(row.contains("购买保险"));

        row(0, 1).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the id of waybills.get(1), the waybill behind row 1, in its data
        // bundle.
        assertEquals(server.store.waybills.get(1).s("id"), detail.getBundleExtra("data").getString("orderId"));

        row(0, 1).findViewById(R.id.im_dianhua).performClick();
        // The dial intent is read from the application's shadow, not from main's.
        assertEquals("tel:13900000001", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString());

        Ui.click(row(0, 1), "取消订单");
        Intent cancel = shadowOf(main).getNextStartedActivity();
        assertEquals(QuXiaoActivity.class.getName(), cancel.getComponent().getClassName());
        assertEquals(server.store.waybills.get(1).s("id"), cancel.getBundleExtra("data").getString("orderId"));
    }

    @Test
    public void eachPageListsTheWaybillsOfItsStatus() {
        // labels[k] and buttons[k] belong to tab k + 1; a null button means the row's action view
        // must be GONE.
        String[] labels = {"待装车", "运输中", "已运达", "总控审核中", "待支付", "已完成", "已取消"};
        String[] buttons = {"取消订单", "购买保险", "确认回单", null, "申请运费", "评价", null};
        String[] numbers = new String[labels.length];
        // Built from index 6 down to 0, so numbers[k] holds the waybill expected alone on tab k +
        // 1.
        for (int i = labels.length - 1; i >= 0; i--) {
            Rec w = waybill();
            numbers[i] = w.s("transportationNumber");
            if (i == 1 || i == 2) server.driverStep(w.s("id"), "load", 31, "");
            if (i == 2) server.driverStep(w.s("id"), "unload", 31, "");
            // Statuses 3 to 6 are set directly: for i = 4 the array gives {9, 3, 4, 6}[1] = 3,
            // expected to show 待支付.
            if (i >= 3) w.put("waybillStatus", new int[]{9, 3, 4, 6}[i - 3]);
        }
        openList();
        // Tab 0 shows all seven waybills, whatever their status.
        await(0, 7);
        for (int i = 1; i <= labels.length; i++) {
            tab(i);
            await(i, 1);
            List<String> row = Ui.texts(row(i, 0));
            assertTrue(i + " " + row, row.contains("运单号:" + numbers[i - 1]));
            assertTrue(i + " " + row, row.contains(labels[i - 1]));
            if (buttons[i - 1] != null) assertTrue(i + " " + row, row.contains(buttons[i - 1]));
            else assertEquals(View.GONE, row(i, 0).findViewById(R.id.tv_action).getVisibility());
        }
    }

    @Test
    public void theSearchBoxFiltersTheShownPageByWaybillNumber() {
        Rec a = waybill();
        Rec b = waybill();
        Rec c = waybill();
        // b and c are loaded, so they move to 运输中 while a stays 待装车.
        server.driverStep(b.s("id"), "load", 31, "");
        server.driverStep(c.s("id"), "load", 31, "");
        openList();
        await(0, 3);
        EditText search = list.getView().findViewById(R.id.et_sousuo);
        search.setText(a.s("transportationNumber"));
        // The search icon applies the box text to page 0, leaving one row.
        list.getView().findViewById(R.id.im_sousuo).performClick();
        await(0, 1);
        assertTrue(Ui.texts(row(0, 0)).contains("运单号:" + a.s("transportationNumber")));

        search.setText(b.s("transportationNumber"));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The wait is on the row text, since the count was already one before this search.
        Ui.await(() -> Ui.texts(row(0, 0)).contains("运单号:" + b.s("transportationNumber")));
        assertEquals(1, rows(0).getAdapter().getItemCount());

        // Empty text lifts the filter, so the reload brings back all three.
        search.setText("");
        main.findViewById(R.id.menu_two).performClick(); // a tap on the tab reloads the shown page
        await(0, 3);

        search.setText(c.s("transportationNumber"));
        tab(2); // 运输中 (b and c), first loaded now: the text in the box applies to it too
        // Only c is listed there, though b is in transit too.
        await(2, 1);
        assertTrue(Ui.texts(row(2, 0)).contains("运单号:" + c.s("transportationNumber")));
    }
}
