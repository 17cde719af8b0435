/*
 * Robolectric tests of what a shipper does with a waybill against the test server: viewing
 * loading, unloading and receipt records, confirming a receipt, opening the policy, agreement and
 * track, uploading receipts, asking for, approving, rejecting and paying the freight, and rating
 * the driver. waybill() adds an order for the signed-in shipper and lets the server make a waybill
 * for its first driver. server.driverStep and direct edits to the returned Rec then set the state.
 * Screens are opened from the detail or from the waybill tab of the main screen, and the buttons
 * they show are tapped by text. Each later screen is built from the intent the earlier one
 * started, so it gets the same extras.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.activity.HuiDanShangChuanActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.activity.OrderInfoActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import backend.Store;
import backend.Store.Rec;

/** J23-J34: operations on a waybill, from its detail and its list row, against the backend stand-in. */
@Config(qualifiers = "h1200dp") // room for three list rows
public class WaybillOperationsTest extends ServerTest {
    private Store.Account shipper;

    @Before
    public void signedIn() {
        shipper = signIn("13800000008", "Abc12345");
    }

    /** A waybill of a new order of the shipper's, taken by the first platform driver. */
    private Rec waybill() {
        // 20 tonnes at a unit price of 50 give a freight of 1000, which the payment test expects
        // in the pay popup.
        Rec o = new Rec().with("id", server.store.nextId()).with("shipperId", shipper.shipperId).with("goodsType", "金属")
                .with("goodsName", "钢材").with("goodsUntis", "吨").with("weightMin", 20).with("weightMax", 20)
                .with("agreementWeights", 0).with("carryNumber", 20).with("unitPrice", 50).with("waybillType", 0)
                .with("loadingName", "杭州").with("loadingAddress", "1号库").with("freighterName", "王").with("loadingPhone", "13900000001")
                .with("unloadName", "上海").with("unloadAddress", "2号库").with("dischargerName", "李").with("unloadPhone", "13900000002")
                .with("carTypeName", "").with("remarks", "").with("serviceRequire", "");
        server.store.orders.add(o);
        // The returned Rec is the server's waybill record, so changes to it reach the screens on
        // their next request.
        return server.createWaybill(o, server.store.drivers.get(0));
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Takes key and value pairs into a "data" bundle. An odd count makes kv[i + 1] throw
     * ArrayIndexOutOfBoundsException.
     */
    private static Intent data(String... kv) {
        Bundle b = new Bundle();
        for (int i = 0; i < kv.length; i += 2) b.putString(kv[i], kv[i + 1]);
        return new Intent().putExtra("data", b);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Rethrows a timeout with all the screen's texts, which shows why the text never appeared.
     */
    private static void awaitText(Activity a, String text) {
        try {
            Ui.await(() -> Ui.find(root(a), text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + Ui.texts(a));
        }
    }

    /** The detail as a list row opens it, once its data is in. */
    private Activity detail(Rec w) {
        // Waits for the transportation number, which only appears once the detail request has
        // answered.
        Activity a = open(OrderInfoActivity.class, data("orderId", w.s("id")));
        awaitText(a, "运单号：" + w.s("transportationNumber"));
        return a;
    }

    /**
     * Runs the looper after the click, so toasts and started screens are there when the test
     * looks.
     */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        Ui.idle();
    }

    /** The screen that a started last, opened with the intent a sent. */
    private static Activity started(Activity a) {
        // Consumes the next started intent and builds its screen with that same intent, so its
        // extras reach the new screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        return open(classOf(next), next);
    }

    /** Taps the operation button text on the screen and opens the screen it starts. */
    private static Activity next(Activity a, String text) {
        Ui.click(root(a), text);
        return started(a);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** URLs of photos on the stand-in, joined as the app joins them. */
    private String photos(String... names) {
        // Adds a comma only before the second and later names. photos("a.jpg", "b.jpg") gives
        // "<url>/files/a.jpg,<url>/files/b.jpg".
        StringBuilder b = new StringBuilder();
        for (String n : names) b.append(b.length() == 0 ? "" : ",").append(server.url()).append("/files/").append(n);
        return b.toString();
    }

    /**
     * Counts adapter items, not laid-out rows. In upload mode this includes the add tile.
     */
    private static int gridSize(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void theLoadingRecordShowsTonnageTimeAndPhotos() {
        Rec w = waybill();
        // Two photo URLs, so the record screen's grid holds two items.
        server.driverStep(w.s("id"), "load", 12.5, photos("l1.jpg", "l2.jpg"));
        Activity record = next(detail(w), "查看装货");
        assertTrue(Ui.texts(record).contains("查看装货"));
        assertTrue(Ui.texts(record).contains("装货数量：12.5"));
        // driverStep writes loadingTime into the record, and the screen shows that same value.
        assertTrue(Ui.texts(record).contains("装货时间：" + w.s("loadingTime")));
        assertEquals(2, gridSize(record));
    }

    @Test
    public void theUnloadingRecordShowsTonnageTimeAndPhotos() {
        Rec w = waybill();
        server.driverStep(w.s("id"), "load", 12.5, "");
        server.driverStep(w.s("id"), "unload", 12.4, photos("u1.jpg"));
        Activity record = next(detail(w), "查看卸货");
        assertTrue(Ui.texts(record).contains("查看卸货"));
        assertTrue(Ui.texts(record).contains("卸货数量：12.4"));
        assertTrue(Ui.texts(record).contains("卸货时间：" + w.s("unloadTime")));
        assertEquals(1, gridSize(record));
    }

    /** A waybill the driver has loaded, unloaded and given a receipt for (photos: urls). */
    private Rec delivered(String urls) {
        // The steps go load, unload, receipt. The receipt step's Rec is returned with the photo
        // URLs.
        Rec w = waybill();
        server.driverStep(w.s("id"), "load", 20, "");
        server.driverStep(w.s("id"), "unload", 20, "");
        return server.driverStep(w.s("id"), "receipt", 0, urls);
    }

    @Test
    public void theReceiptIsShownReadOnlyAndATapOpensTheViewer() {
        Activity receipt = next(detail(delivered(photos("r1.jpg", "r2.jpg"))), "查看回单");
        // Viewing a receipt hides the submit button, and the grid has no add tile, so two photos
        // mean two items.
        assertEquals(View.GONE, receipt.findViewById(R.id.btn).getVisibility());
        assertEquals(2, gridSize(receipt)); // no add tile
        RecyclerView grid = receipt.findViewById(R.id.recycler_view);
        // Tapping the second photo opens the viewer at that photo, so it shows "2/2".
        grid.getChildAt(1).performClick();
        Ui.idle();
        assertTrue(Ui.texts(Ui.popup()).contains("2/2"));
    }

    @Test
    public void theConfirmViewerPagesToReceiptsBelowTheGridsEnd() {
        // 40 photos are more than the grid lays out, so the viewer must hold every URL, not only
        // the visible rows.
        String[] names = new String[40]; // more rows than the screen holds
        for (int i = 0; i < names.length; i++) names[i] = "r" + i + ".jpg";
        Activity confirm = next(detail(delivered(photos(names))), "确认回单");
        ((RecyclerView) confirm.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Ui.idle();
        // Paging to index 39, the last photo, must show "40/40".
        pager(Ui.popup()).setCurrentItem(39);
        assertTrue(Ui.texts(Ui.popup()).contains("40/40"));
    }

    /**
     * Searches depth first and returns the first ViewPager found, or null if there is none.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) return (ViewPager) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager p = pager(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void confirmingTheReceiptMovesTheWaybillToPayment() {
        Rec w = delivered(photos("r1.jpg"));
        Activity confirm = next(detail(w), "确认回单");
        assertEquals(1, gridSize(confirm));
        tap(confirm, R.id.btn);
        Ui.await(confirm::isFinishing);
        assertEquals("确认回单成功", ShadowToast.getTextOfLatestToast());
        // Confirming sets status 3 and marks the receipt confirmed.
        assertEquals(3, w.i("waybillStatus"));
        assertEquals(1, w.i("isConfirmReceipt"));
    }

    @Test
    public void thePolicyOpensInThePdfViewerOrTheStatusIsExplained() {
        Rec w = waybill();
        Activity d = detail(w);
        // With no policy URL the row offers insuring, and a tap only shows the not-yet-available
        // toast.
        assertTrue(Ui.texts(d).contains("点击投保"));
        tap(d, R.id.huowubaoxian);
        assertEquals("功能正在上线中...", ShadowToast.getTextOfLatestToast());
        server.driverStep(w.s("id"), "load", 20, "");
        server.driverStep(w.s("id"), "unload", 20, "");
        d = detail(w);
        tap(d, R.id.huowubaoxian);
        // Once unloaded, the insuring time has passed, and a tap explains that instead.
        assertEquals("运输已完成,超出投保时间", ShadowToast.getTextOfLatestToast());
        w.put("waybillStatus", 6);
        d = detail(w);
        tap(d, R.id.huowubaoxian);
        // Status 6 gets the cancelled-or-closed toast, and none of these taps starts a screen.
        assertEquals("运单已取消或已关闭", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());

        w.put("insuranceUrl", server.url() + "/files/policy.pdf");
        d = detail(w);
        tap(d, R.id.huowubaoxian);
        Activity pdf = started(d);
        assertTrue(Ui.texts(pdf).contains("查看保单"));
        // With a policy URL the PDF screen loads the bundled HTML viewer and passes the URL
        // unescaped as pdfpath.
        assertEquals("file:///android_asset/mypdf.html?pdfpath=" + w.s("insuranceUrl"),
                shadowOf((android.webkit.WebView) pdf.findViewById(R.id.wv_webview)).getLastLoadedUrl());
    }

    @Test
    public void theAgreementOpensAsPdfAndTheTrackAsAWebPage() {
        Rec w = waybill();
        Activity d = detail(w);
        tap(d, R.id.yunshuxieyi);
        Activity pdf = started(d);
        assertTrue(Ui.texts(pdf).contains("运输协议"));
        assertEquals("file:///android_asset/mypdf.html?pdfpath=" + w.s("shipperElectronicAgreementUrl"),
                shadowOf((android.webkit.WebView) pdf.findViewById(R.id.wv_webview)).getLastLoadedUrl());
        tap(d, R.id.guijiyunshu);
        // The track is opened as a web page whose title and address travel in a "Message" bundle.
        // The address ends with the waybill id.
        Bundle page = shadowOf(d).getNextStartedActivity().getBundleExtra("Message");
        assertEquals("运输轨迹", page.getString("title"));
        assertTrue(page.getString("urlname").endsWith("vehicleTrace?id=" + w.s("id")));

        // At this agreement state the agreement cannot be viewed yet, so a tap only shows a toast.
        w.put("protocolState", 1);
        d = detail(w);
        tap(d, R.id.yunshuxieyi);
        assertEquals("双方签订协议后可查看", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void theAgreementAndInsuranceRowsDoNothingWithoutTheDetail() {
        Rec w = waybill();
        // With the detail request broken, the rows have no data, and tapping them neither shows a
        // screen nor fails.
        server.breakPath("ntocc/tmsTransportNote/queryTransportNoteDetailMapById");
        Activity d = open(OrderInfoActivity.class, data("orderId", w.s("id")));
        Ui.await(() -> "服务器繁忙,请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        tap(d, R.id.yunshuxieyi);
        tap(d, R.id.huowubaoxian);
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void uploadModeSendsThePickedReceiptImages() throws Exception {
        Rec w = waybill();
        Activity upload = open(HuiDanShangChuanActivity.class, data("orderId", w.s("id"), "receiptImage", "", "title", "上传回单"));
        // Submitting with no image is refused, and isUpReceipt stays 0.
        tap(upload, R.id.btn);
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, w.i("isUpReceipt"));

        RecyclerView grid = upload.findViewById(R.id.recycler_view);
        // Before any image is picked, the add tile is the only item, at position 0.
        grid.getChildAt(0).findViewById(R.id.iv_upload).performClick(); // the add tile
        ClipData photos = null;
        for (String name : new String[]{"r1.jpg", "r2.jpg"}) {
            File f = new File(upload.getCacheDir(), name);
            Files.write(f.toPath(), ("receipt " + name).getBytes());
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            // The first file creates the ClipData and the second is added to it, as a picker
            // returns several images.
            if (photos == null) photos = new ClipData("photos", new String[]{"image/jpeg"}, item); else photos.addItem(item);
        }
        Intent picked = new Intent();
        picked.setClipData(photos);
        // Answers the picker request the add tile started with the two file URIs.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        Ui.await(() -> gridSize(upload) == 3); // two images and the add tile

        tap(upload, R.id.btn);
        Ui.await(upload::isFinishing);
        assertEquals("上传回单成功", ShadowToast.getTextOfLatestToast());
        // Each image is uploaded to the server's files path, and the URLs are joined by commas in
        // receiptImage.
        String[] urls = w.s("receiptImage").split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0].startsWith(server.url() + "/files/"));
        assertEquals(1, w.i("isUpReceipt"));
    }

    /** The 我的运单 tab of the main screen, once the row of waybill no is in. */
    private Activity list(String no) {
        // The main screen is given the current token in its data bundle, and the waybill tab is at
        // menu_two.
        Activity main = open(MainActivity.class, data("token", App.token));
        tap(main, R.id.menu_two);
        awaitText(main, "运单号:" + no);
        return main;
    }

    /** A waybill whose receipt is confirmed, at freight request state isApplyRemit. */
    private Rec payable(int isApplyRemit) {
        // Forces the confirmed-receipt state, status 3, and the given freight request state.
        return delivered(photos("r1.jpg")).with("isConfirmReceipt", 1).with("waybillStatus", 3)
                .with("isApplyRemit", isApplyRemit);
    }

    @Test
    public void applyingForTheFreightAsksThePayer() {
        Rec w = payable(0);
        Activity main = list(w.s("transportationNumber"));
        Ui.click(root(main), "申请运费");
        Ui.await(() -> Ui.find(root(main), "同意支付") != null); // the list reloads
        // Asking for the freight sets isApplyRemit to 1. The reloaded row then offers the payer's
        // approve button.
        assertEquals(1, w.i("isApplyRemit"));
    }

    @Test
    public void thePayerApprovesOrRejectsAFreightRequest() {
        Rec approved = payable(1);
        // The list shows newest first, so this waybill's buttons are found before the other's.
        Rec rejected = payable(1); // newest first: the first row
        Activity main = list(rejected.s("transportationNumber"));
        Ui.click(root(main), "拒绝支付");
        View popup = Ui.popup();
        assertTrue(Ui.texts(popup).contains("拒绝支付运费"));
        editText(popup).setText("回单看不清");
        Ui.click(popup, "确定");
        Ui.await(() -> Ui.find(root(main), "申请运费") != null);
        // Rejecting sets isApplyRemit to 3, stores the typed reason and lets the row offer asking
        // again.
        assertEquals(3, rejected.i("isApplyRemit"));
        assertEquals("回单看不清", rejected.s("refuseReason"));

        Ui.click(root(main), "同意支付");
        assertTrue(Ui.texts(Ui.popup()).contains("是否同意？"));
        Ui.click(Ui.popup(), "确定");
        Ui.await(() -> Ui.find(root(main), "确认支付") != null);
        // Approving sets isApplyRemit to 2, and the row then offers payment.
        assertEquals(2, approved.i("isApplyRemit"));
    }


    /**
     * Searches depth first and returns the first EditText, or null.
     */
    private static EditText editText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = editText(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void payingTakesTheFreightFromTheBalanceOnlyWithThePaymentPassword() {
        shipper.payPassword = "135790";
        shipper.balance = 1500;
        Rec w = payable(2); // 20 t at 50: 1000
        Activity main = list(w.s("transportationNumber"));
        Ui.click(root(main), "确认支付");
        Dialog pay = ShadowDialog.getLatestDialog();
        View popup = pay.getWindow().getDecorView();
        // The pay popup shows 20 t × 50 = 1000 as "1000.0" after a yen sign and two spaces.
        assertTrue(Ui.texts(popup).contains("\u00a5  1000.0"));
        EditText password = editText(popup);
        // A full six-digit password submits without any button. A wrong one shows a toast and
        // keeps the dialog and status 3.
        password.setText("246810");
        Ui.await(() -> String.valueOf(Ui.toast()).contains("支付密码错误"));
        assertTrue(pay.isShowing());
        assertEquals(3, w.i("waybillStatus"));

        password.setText("135790");
        Ui.await(() -> !pay.isShowing());
        assertEquals(4, w.i("waybillStatus"));
        // The right password sets status 4 and takes the freight from the balance: 1500 - 1000 =
        // 500.
        assertEquals(500, shipper.balance, 0.001);
        Ui.await(() -> Ui.find(root(main), "评价") != null);
    }

    @Test
    public void theRowOffersApprovalAndPaymentOnlyToAPayer() {
        shipper.info.put("isPay", 0);
        // Sets the shipper as not a payer and caches the own info again, since the list reads the
        // cached value.
        new LssUserUtil(RuntimeEnvironment.getApplication()).putOwn(Net.getService().QueryShipperInfo(App.token).toBlocking().first());
        Rec asked = payable(1);
        // These three waybills cover requested, approved and rejected requests, and none of them
        // offers approve or pay.
        payable(2);
        payable(3);
        Activity main = list(asked.s("transportationNumber"));
        List<String> texts = Ui.texts(main);
        assertFalse(texts.contains("同意支付"));
        assertFalse(texts.contains("确认支付"));
        assertTrue(texts.contains("申请运费")); // a refused request may be made again
    }

    /** A paid waybill (status 4). */
    private Rec finished() {
        // Status 4, with the freight request state also set to 4.
        return payable(4).with("waybillStatus", 4);
    }

    @Test
    public void ratingTheDriverStoresTagsStarsAndText() {
        Rec w = finished();
        Activity rate = next(list(w.s("transportationNumber")), "评价");
        awaitText(rate, "准时到达");
        Ui.click(root(rate), "准时到达");
        Ui.click(root(rate), "态度热情");
        ((RatingBar) rate.findViewById(R.id.pingjia)).setRating(4);
        ((EditText) rate.findViewById(R.id.beizhuet)).setText("装卸很仔细");
        Ui.click(root(rate), "提交评价");
        Ui.await(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        Rec c = server.store.comments.get(0);
        // The tag ids follow the order of the groups on the screen, not the order the tags were
        // tapped.
        assertEquals("c21,c11", c.s("assessmentTagIds")); // the groups in screen order
        // The rating is stored as text.
        assertEquals("4", c.s("grade"));
        assertEquals("装卸很仔细", c.s("otherTag"));
        assertEquals(w.s("id"), c.s("waybillId"));
        assertEquals(1, w.i("isEvaluateDriver"));
    }

    @Test
    public void theRatingsOfAWaybillAreShown() {
        Rec w = finished().with("isEvaluateDriver", 1);
        // One comment of assessment type 0. Its tag names are joined by a comma and show as
        // separate tags.
        server.store.comments.add(new Rec().with("shipperId", shipper.shipperId).with("waybillNumber", w.s("transportationNumber"))
                .with("assessmentType", 0).with("grade", 4).with("assessmentTagName", "准时到达,货物完好").with("otherTag", "下次还找他"));
        Activity ratings = next(list(w.s("transportationNumber")), "查看评价");
        Ui.await(() -> ratings.findViewById(R.id.ll_shipper).getVisibility() == View.VISIBLE);
        List<String> texts = Ui.texts(ratings);
        assertTrue(texts.contains("准时到达"));
        assertTrue(texts.contains("货物完好"));
        assertTrue(texts.contains("下次还找他"));
        assertEquals(4f, ((android.widget.RatingBar) ratings.findViewById(R.id.rb_pingjia_shipper)).getRating(), 0f);
        assertEquals(5, ((RatingBar) ratings.findViewById(R.id.rb_pingjia_shipper)).getNumStars()); // four of five stars
        // No other comment exists for this waybill, so the driver section shows its empty text.
        assertEquals(View.VISIBLE, ratings.findViewById(R.id.tv_driver_none).getVisibility());
    }
}
