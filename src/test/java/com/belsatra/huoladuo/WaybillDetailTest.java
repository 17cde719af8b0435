/*
 * Robolectric tests of the waybill query results, a waybill's detail screen and the cancel screen
 * against the test server. Each test signs in first and builds waybills through
 * WaybillTest.waybill. Driver steps and direct edits to the server's records then set the state
 * the screens must show. open() passes the order id to a screen inside a "data" bundle, the same
 * way the screens pass it on, and next() checks which screen a tap started and with what id.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.bean.YunDanBean;
import com.belsatra.huoladuo.presenter.SelectOrderPresenter;
import com.belsatra.huoladuo.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuo.ui.activity.QuXiaoActivity;
import com.belsatra.huoladuo.ui.activity.SelectYunDanActivity;
import com.belsatra.huoladuo.ui.activity.ZhuangHuoActivity;
import com.belsatra.huoladuo.ui.view.SelectOrderView;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Store;
import backend.Store.Rec;

/** J20 query results, J21 a waybill's detail, J22 cancelling a waybill. */
public class WaybillDetailTest extends ServerTest {
    /**
     * The signed-in shipper's account, which owns every waybill WaybillTest.waybill makes here.
     */
    Store.Account me;

    @Before
    public void signInFirst() {
        me = signIn("13800000007", "Abc12345");
    }

    /**
     * Wraps orderId in a Bundle under "data" and lets the main looper run, so the screen's first
     * requests can answer before the test looks.
     */
    static <A extends Activity> A open(Class<A> screen, String orderId) {
        Bundle data = new Bundle();
        data.putString("orderId", orderId);
        A a = Robolectric.buildActivity(screen, new Intent().putExtra("data", data)).setup().get();
        Ui.idle();
        return a;
    }

    /**
     * Consumes the next started intent, so a second call sees the one started after it. It fails
     * if that intent is for another screen.
     */
    static Intent next(Activity a, Class<?> screen) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Queries with SelectOrderPresenter and stores the answer under "yundan", as the query screen would. */
    void queryAndStore(String transportationNumber) {
        // Runs the same presenter the query screen uses and stores its result under "yundan" with
        // Hawk, where SelectYunDanActivity reads it.
        SelectOrderPresenter query = new SelectOrderPresenter();
        // A one-element array, because the anonymous view below cannot assign a local variable.
        boolean[] done = {false};
        query.attachView(new SelectOrderView() {
            @Override
            public void success(YunDanBean bean, String msg) {
                Hawk.put("yundan", bean);
                done[0] = true;
            }

            @Override
            public void error(String msg) {
            }

            @Override
            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
        // Only the tenth argument, the transportation number, is given. Every other filter is
        // empty.
        query.queryList("", "", "", "", "", "", "", "", "", transportationNumber, "", "", "", "", "", "", "", "");
        // Only success sets done. If the query reports an error, the wait never ends and the test
        // fails there.
        Ui.await(() -> done[0]);
    }

    @Test
    public void queryResultsListTheStoredWaybillsAndOpenTheirDetail() {
        // Two waybills exist, but the query by the second one's number must list just that one.
        WaybillTest.waybill(server, me);
        Rec w = WaybillTest.waybill(server, me);
        queryAndStore(w.s("transportationNumber"));
        SelectYunDanActivity results = Robolectric.buildActivity(SelectYunDanActivity.class).setup().get();
        Ui.idle();
        RecyclerView rv = results.findViewById(R.id.recycler_view);
        assertEquals(1, rv.getAdapter().getItemCount());
        List<String> row = Ui.texts(rv.getChildAt(0));
        assertTrue(row.toString(), row.contains("运单号:" + w.s("transportationNumber")));
        assertTrue(row.contains("待装车"));
        assertFalse(Ui.texts(results).contains("暂无运单"));
        rv.getChildAt(0).performClick();
        // A row click opens the detail with that waybill's id as orderId.
        assertEquals(w.s("id"), next(results, OrderInfoActivity.class).getBundleExtra("data").getString("orderId"));

        // A number no waybill has still stores the answer, and the results screen then shows its
        // empty text.
        queryAndStore("YD0000");
        SelectYunDanActivity none = Robolectric.buildActivity(SelectYunDanActivity.class).setup().get();
        assertTrue(Ui.texts(none).contains("暂无运单"));
    }

    @Test
    public void theDetailShowsTheWaybillAndTheOperationsForItsState() {
        Rec w = WaybillTest.waybill(server, me);
        // Load, unload and receipt in this order bring the waybill to the delivered state with
        // four operation buttons.
        server.driverStep(w.s("id"), "load", 31, "");
        server.driverStep(w.s("id"), "unload", 30.5, "");
        server.driverStep(w.s("id"), "receipt", 0, server.url() + "/files/r.jpg");
        OrderInfoActivity detail = open(OrderInfoActivity.class, w.s("id"));
        Ui.await(() -> ((RecyclerView) detail.findViewById(R.id.rvbtn)).getChildCount() == 4);
        List<String> texts = Ui.texts(detail);
        assertTrue(texts.toString(), texts.contains("已运达"));
        assertTrue(texts.contains("运单号：" + w.s("transportationNumber")));
        assertTrue(texts.contains("装货人：张三        电话：13700000001"));
        // The goods line shows the loaded weight, 31.0, not the unloaded 30.5.
        assertTrue(texts.contains("货物信息：原煤 动力煤 31.0吨"));
        assertTrue(texts.contains(" 未申请"));
        assertEquals("[查看装货, 查看卸货, 查看回单, 确认回单]", Ui.texts(detail.findViewById(R.id.rvbtn)).toString());
        // The menu for cancelling is hidden once the waybill is delivered.
        assertEquals(View.GONE, detail.findViewById(R.id.img_more).getVisibility());
        Ui.click(detail.findViewById(R.id.rvbtn), "查看装货");
        assertEquals(w.s("id"), next(detail, ZhuangHuoActivity.class).getBundleExtra("data").getString("orderId"));

        // waiting to load: 取消运单 leaves the buttons for the menu, which opens the cancel screen
        Rec waiting = WaybillTest.waybill(server, me);
        OrderInfoActivity other = open(OrderInfoActivity.class, waiting.s("id"));
        Ui.await(() -> other.findViewById(R.id.img_more).getVisibility() == View.VISIBLE);
        // A waybill waiting to load has no operation buttons, so cancelling can only be started
        // from the menu.
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.rvbtn)).getAdapter().getItemCount());
        other.findViewById(R.id.img_more).performClick();
        assertTrue(Ui.texts(other.findViewById(R.id.canclecardview)).contains("取消运单"));
        other.findViewById(R.id.cancle_ll).performClick();
        assertEquals(waiting.s("id"), next(other, QuXiaoActivity.class).getBundleExtra("data").getString("orderId"));

        // another shipper's waybill
        Store.Account stranger = server.addAccount("13800000008", "Abc12345", true);
        // The Rec is the server's own record, so moving the waybill to another shipper makes the
        // detail request fail with the not-found toast.
        waiting.put("shipperId", stranger.shipperId);
        open(OrderInfoActivity.class, waiting.s("id"));
        Ui.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("运单不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDetailIsFilledAlsoWithoutALoaderName() {
        Rec w = WaybillTest.waybill(server, me);
        // A new waybill is the only order in the store, so index 0 is its order. Without a loader
        // name the loader row stays hidden while the rest is filled.
        server.store.orders.get(0).remove("freighterName");
        OrderInfoActivity detail = open(OrderInfoActivity.class, w.s("id"));
        Ui.await(() -> Ui.texts(detail).contains("运单号：" + w.s("transportationNumber")));
        assertEquals(View.GONE, detail.findViewById(R.id.zhuanghuoll).getVisibility());
    }

    @Test
    public void cancellingNeedsAReasonAndOnlyAWaybillWaitingToLoad() {
        Rec w = WaybillTest.waybill(server, me);
        QuXiaoActivity cancel = open(QuXiaoActivity.class, w.s("id"));
        RecyclerView reasons = cancel.findViewById(R.id.rv_data);
        // The reasons arrive asynchronously, so the test waits for all four rows before using
        // them.
        Ui.await(() -> reasons.getAdapter() != null && reasons.getAdapter().getItemCount() == 4);
        assertTrue(Ui.texts(reasons).toString(), Ui.texts(reasons).contains("司机无法按时到达"));

        // With neither a reason chosen nor a remark typed, the screen shows a toast and leaves
        // status 2.
        Ui.click(cancel.getWindow().getDecorView(), "确定取消");
        assertEquals("请选择或输入取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, w.i("waybillStatus"));

        ((View) Ui.find(reasons, "司机无法按时到达").getParent()).performClick();
        ((TextView) cancel.findViewById(R.id.beizhu)).setText("下周再发");
        Ui.click(cancel.getWindow().getDecorView(), "确定取消");
        Ui.await(cancel::isFinishing);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(6, w.i("waybillStatus"));
        // The chosen reason ids are stored each followed by a comma, so a single reason leaves a
        // trailing comma.
        assertEquals("1244544790694113302,", w.s("revocationReasonId"));
        assertEquals("下周再发", w.s("revocationReason"));

        Rec loaded = WaybillTest.waybill(server, me);
        // After the load step the server refuses to cancel, so the screen shows its refusal toast
        // and stays open.
        server.driverStep(loaded.s("id"), "load", 31, "");
        QuXiaoActivity late = open(QuXiaoActivity.class, loaded.s("id"));
        Ui.await(() -> ((RecyclerView) late.findViewById(R.id.rv_data)).getAdapter() != null);
        ((TextView) late.findViewById(R.id.beizhu)).setText("不发了");
        Ui.click(late.getWindow().getDecorView(), "确定取消");
        Ui.await(() -> "当前运单状态不可取消".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(late.isFinishing());
        // The refused request leaves the record's status at 2.
        assertEquals(2, loaded.i("waybillStatus"));
    }

    @Test
    public void aRemarkAloneCancelsWhenTheReasonsFailToLoad() {
        Rec w = WaybillTest.waybill(server, me);
        // Breaks the reason list request, which shows the generic busy toast, but the remark alone
        // still allows cancelling.
        server.breakPath("sys/dictItem/queryList");
        QuXiaoActivity cancel = open(QuXiaoActivity.class, w.s("id"));
        Ui.await(() -> "服务器繁忙,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) cancel.findViewById(R.id.beizhu)).setText("不发了");
        Ui.click(cancel.getWindow().getDecorView(), "确定取消");
        Ui.await(cancel::isFinishing);
        assertEquals(6, w.i("waybillStatus"));
    }
}
