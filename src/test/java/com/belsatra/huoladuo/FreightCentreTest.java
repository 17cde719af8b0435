/*
 * Drives the freight centre tab and the goods-source detail screen under Robolectric, against
 * server from ServerTest. open signs in, seeds the store with orders, starts MainActivity and
 * keeps the HuoYunZhongXinFragment view in tab. label and pick then read that view, so open must
 * run before them; it also sets me and main. The static helpers result, choose and cell play the
 * region picker. result starts the screen the caller asked a result of, lets the test act in it,
 * then hands its result code and intent back. The tests cover paging, filtering by picked regions,
 * the picker's answer and the detail screen's links.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.ui.activity.LssCitySelectActivity;
import com.belsatra.huoladuo.ui.activity.LssHuoYuanXiangQingActivity;
import com.belsatra.huoladuo.ui.activity.LssZhuCeXieYiActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.fragment.HuoYunZhongXinFragment;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Store;

/** J35, J36: the freight centre tab (my orders by origin and destination) and a goods-source detail. */
public class FreightCentreTest extends ServerTest {
    /**
     * Full region names, each a province, city and district run together, used as order endpoints
     * and as expected row text. SJZ is also exactly the addressName the picker test expects for a
     * history entry.
     */
    private static final String SJZ = "河北省石家庄市长安区", JN = "山东省济南市历下区", NJ = "江苏省南京市玄武区";
    /**
     * me, main and tab are all set by open and stay null until it runs, so order(me, ...), label
     * and pick depend on it.
     */
    private Store.Account me;
    private MainActivity main;
    private View tab;

    /**
     * Inserts at index 0, so the newest order is first in store.orders. Each order gets a fresh id
     * from nextId and takes shipperId and phone from the account. The detail test later expects
     * that phone on the dial intent. The fixed fields make up the row text checked in the paging
     * test: goodsName, carTypeName, then weightMin~weightMax followed by goodsUntis gives "钢材  高栏
     * 9.6米  20~30吨".
     */
    private void order(Store.Account a, String from, String to) {
        server.store.orders.add(0, new Store.Rec().with("id", server.store.nextId()).with("shipperId", a.shipperId)
                .with("loadingName", from).with("unloadName", to).with("goodsName", "钢材").with("goodsUntis", "吨")
                .with("carTypeName", "高栏 9.6米").with("weightMin", "20").with("weightMax", "30").with("loadingDate", "2024-06-01")
                .with("phone", a.phone).with("shipperName", "张三").with("companyName", "张三物流有限公司")
                .with("remarks", "轻装轻卸")); // as published: no serviceRequire
    }

    /** Signs in, stores orders (from, to pairs) and opens the freight centre tab as MainActivity does. */
    private RecyclerView open(String... lines) {
        me = signIn("13800000001", "Abc12345");
        // lines is read in pairs, so six names make three orders. An odd count would throw at
        // lines[i + 1].
        for (int i = 0; i < lines.length; i += 2) order(me, lines[i], lines[i + 1]);
        // This order belongs to a second account and is added last, so it sits first in the store.
        // The counts the tests await leave it out: 24 names give 12 rows, not 13. So the tab must
        // list only the signed-in shipper's orders.
        order(server.addAccount("13800000002", "Abc12345", true), SJZ, JN); // another shipper's
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.tap(main, R.id.menu_three);
        // The fragment is found by type among the manager's fragments. If none matches, tab stays
        // null and the lookup below throws.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HuoYunZhongXinFragment) tab = f.getView();
        }
        return tab.findViewById(R.id.recycler_view);
    }

    /**
     * Waits until the adapter holds exactly rows items, not at least that many.
     */
    private static void await(RecyclerView list, int rows) {
        Ui.await(() -> list.getAdapter().getItemCount() == rows);
    }

    /**
     * Reads from tab, so it only works after open.
     */
    private String label(int id) {
        return ((TextView) tab.findViewById(id)).getText().toString();
    }

    /** Taps ll and picks the named regions in LssCitySelectActivity (any level is enough). */
    private void pick(int ll, String... names) {
        tab.findViewById(ll).performClick();
        // The click starts the picker for a result. result builds the picker, lets choose act in
        // it and returns its answer to main, after which the label is checked.
        result(main, city -> {
            assertTrue(city.getIntent().getBundleExtra("data") == null); // no level rule
            choose(city, names);
        });
    }

    /** Runs the screen that from started for a result through use, then hands its result back to from. */
    static void result(Activity from, java.util.function.Consumer<Activity> use) {
        // Idles first so the click's start for a result has been recorded before the shadow is
        // asked for it.
        Ui.idle();
        // Each call takes the next recorded start, so one call of result handles one started
        // screen. If nothing was started, sent is null and the next line throws.
        ShadowActivity.IntentForResult sent = shadowOf(from).getNextStartedActivityForResult();
        Activity to;
        try {
            // The class comes from the intent's component, and the activity is built with that
            // same intent. The picker therefore sees the caller's extras, such as the data bundle
            // checked in pick.
            to = Robolectric.buildActivity(Class.forName(sent.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), sent.intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded becomes a test failure rather than a checked
            // exception.
            throw new AssertionError(e);
        }
        use.accept(to);
        // Must follow use, since that is where the picker sets its result. The original intent,
        // result code and result intent are passed to from as its own result delivery.
        shadowOf(from).receiveResult(sent.intent, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        Ui.idle();
    }

    /** In LssCitySelectActivity: taps the named province, city and county in turn, then 确定. */
    static void choose(Activity city, String... names) {
        // Grids in province, city, county order. More than three names would overrun this array.
        int[] grids = {R.id.au_sheng, R.id.au_shi, R.id.au_xian};
        // Fewer names stop at a higher level; one name taps only the province grid.
        for (int i = 0; i < names.length; i++) cell(city, grids[i], names[i]);
        LoginTest.tap(city, R.id.tv_queding);
    }

    /** In LssCitySelectActivity: taps the named entry of a grid once it shows. */
    private static void cell(Activity city, int id, String name) {
        AdapterView<?> grid = city.findViewById(id);
        // A grid may still be hidden or not yet filled, so this waits for both conditions before
        // looking the entry up again.
        Ui.await(() -> grid.getVisibility() == View.VISIBLE && indexOf(grid, name) >= 0);
        int at = indexOf(grid, name);
        // performItemClick needs a view, so one is built from the adapter, with position and id
        // both set to the index.
        grid.performItemClick(grid.getAdapter().getView(at, null, grid), at, at);
    }

    /**
     * Returns the first position whose freshly built view shows name among its texts. Gives -1
     * when the adapter is missing or nothing matches.
     */
    private static int indexOf(AdapterView<?> grid, String name) {
        for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getCount(); i++) {
            if (Ui.texts(grid.getAdapter().getView(i, null, grid)).contains(name)) return i;
        }
        return -1;
    }

    @Test
    public void theTabListsMyOrdersPageByPage() {
        // Stored before open so the tab can read it when it is created.
        Hawk.put("city", "石家庄市");
        // Twelve pairs make twelve of my orders. The first load shows ten, and the second page
        // brings the other two.
        String[] lines = new String[24];
        for (int i = 0; i < 24; i += 2) {
            lines[i] = SJZ;
            lines[i + 1] = JN;
        }
        RecyclerView list = open(lines);
        await(list, 10);
        assertEquals("石家庄市", label(R.id.tv_shifadi)); // the stored city is only a label
        assertTrue(Ui.texts(list).contains(SJZ + " → " + JN));
        assertTrue(Ui.texts(list).contains("钢材  高栏 9.6米  20~30吨"));

        list.scrollBy(0, 100000); // to the bottom: page 2, the last
        await(list, 12);
        // A scroll past the last page loads nothing more, so the count stays at twelve.
        list.scrollBy(0, 100000);
        Ui.idle();
        assertEquals(12, list.getAdapter().getItemCount());

        // A thirteenth order goes to the front of the store. After the refresh the list is back to
        // ten rows and includes it, so a refresh starts again from page one.
        order(me, NJ, SJZ);
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh(); // pull to refresh
        await(list, 10);
        assertTrue(Ui.texts(list).contains(NJ + " → " + SJZ));
    }

    @Test
    public void originAndDestinationFilterOnTheNextRefreshAndResetClearsThem() {
        // Three orders: SJZ to JN, SJZ to NJ, and JN to NJ.
        RecyclerView list = open(SJZ, JN, SJZ, NJ, JN, NJ);
        await(list, 3);
        pick(R.id.ll_shifadi, "河北省", "石家庄市");
        assertEquals("石家庄市", label(R.id.tv_shifadi));
        assertEquals(3, list.getAdapter().getItemCount()); // not reloaded yet
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        // An origin city of 石家庄市 keeps the two orders leaving SJZ.
        await(list, 2);

        // A destination picked at province level only.
        pick(R.id.ll_mudidi, "江苏省");
        assertEquals("江苏省", label(R.id.tv_mudidi));
        LoginTest.tap(main, R.id.menu_three); // each tap on the tab refreshes it
        // Both filters together leave just SJZ to NJ.
        await(list, 1);
        assertEquals(SJZ + " → " + NJ, Ui.texts(list).get(0));

        // Reset clears both choices and reloads, bringing back all three orders.
        Ui.click(tab, "重置");
        await(list, 3);
        assertEquals("请选择始发地", label(R.id.tv_shifadi));
        assertEquals("请选择目的地", label(R.id.tv_mudidi));
    }

    @Test
    public void thePickerAnswersTheRegionsNowChosenAndTheTappedHistoryEntry() {
        // Built without a caller, so its answer is read from its own shadow.
        Activity city = Robolectric.buildActivity(LssCitySelectActivity.class).setup().get();
        cell(city, R.id.au_sheng, "河北省");
        cell(city, R.id.au_shi, "石家庄市");
        cell(city, R.id.au_xian, "长安区");
        // Taps tv_sheng so that choose can pick from the province grid again.
        LoginTest.tap(city, R.id.tv_sheng);
        choose(city, "山东省"); // another province: no city or county of it chosen yet
        // Only the province is answered, in both the code and the name.
        assertEquals("370000", shadowOf(city).getResultIntent().getStringExtra("addressCode"));
        assertEquals("山东省", shadowOf(city).getResultIntent().getStringExtra("addressName"));

        Activity again = Robolectric.buildActivity(LssCitySelectActivity.class).setup().get();
        cell(again, R.id.au_sheng, "河北省");
        cell(again, R.id.au_shi, "石家庄市");
        cell(again, R.id.au_xian, "桥西区"); // stored in the history before 长安区
        // A history entry answers at once, without 确定, with the full name and code of the stored
        // district.
        cell(again, R.id.au_history, "长安区");
        assertEquals("130102", shadowOf(again).getResultIntent().getStringExtra("addressCode"));
        assertEquals("河北省石家庄市长安区", shadowOf(again).getResultIntent().getStringExtra("addressName"));
    }

    @Test
    public void aRowOpensItsGoodsSourceDetail() {
        RecyclerView list = open(SJZ, JN);
        await(list, 1);
        // Clicking the row starts the detail screen from main.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LssHuoYuanXiangQingActivity.class.getName(), next.getComponent().getClassName());

        // Built with the row's intent so that it shows that order.
        Activity detail = Robolectric.buildActivity(LssHuoYuanXiangQingActivity.class, next).setup().get();
        assertTrue(Ui.texts(detail).containsAll(java.util.Arrays.asList(SJZ, JN, "张三", "张三物流有限公司", "0",
                "钢材", "高栏 9.6米", " 轻装轻卸")));
        LoginTest.tap(detail, R.id.im_dianhua);
        // The dial intent is read from the application's shadow, not the detail's.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the order's phone, which order copied from my account.
        assertEquals("tel:" + me.phone, dial.getDataString());

        LoginTest.tap(detail, R.id.rl_xieyi);
        // The agreement screen gets its title and page address in the Message bundle.
        Bundle page = shadowOf(detail).getNextStartedActivity().getBundleExtra("Message");
        assertEquals("运输协议", page.getString("title"));
        assertTrue(page.getString("urlname").endsWith("agreementCode=goodsTransport"));
        LoginTest.tap(detail, R.id.rl_bangzhu);
        Intent help = shadowOf(detail).getNextStartedActivity();
        assertEquals(LssZhuCeXieYiActivity.class.getName(), help.getComponent().getClassName());
        assertEquals("使用帮助", help.getBundleExtra("Message").getString("title"));
    }
}
