/*
 * Robolectric tests of the wallet screens against the test server, covering the balance screen,
 * withdrawing to a bank card, choosing a card and adding one. Each test first calls shipper(),
 * which signs in, sets balances and the pay password on the server's account record, and caches
 * the shipper's own info the way the app does. Only after that can card() bind cards to that
 * account. The tests then drive screens through the shared LoginTest and Ui helpers. They check
 * results both in the views and toasts and in server.store, whose account fields and record lists
 * the server reads and writes directly.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsatra.huoladuo.app.App;
import com.belsatra.huoladuo.bean.BankClassBean;
import com.belsatra.huoladuo.network.Net;
import com.belsatra.huoladuo.ui.activity.LssMyBangKaActivity;
import com.belsatra.huoladuo.ui.activity.LssMyQianBaoActivity;
import com.belsatra.huoladuo.ui.activity.LssMyTiXianActivity;
import com.belsatra.huoladuo.ui.activity.YinHangKaLieBiaoActivity;
import com.belsatra.huoladuo.utils.LssUserUtil;
import com.jungly.gridpasswordview.GridPasswordView;
import com.rey.material.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import backend.Store;

/** J39-J42: the wallet, withdrawing to a bank card, choosing a card, adding a card. */
public class WalletTest extends ServerTest {
    /**
     * The server's account record for the signed-in shipper. Tests change its fields in place and
     * later read balance back to see what a withdrawal took.
     */
    private Store.Account account;

    /** A signed-in shipper with these balances and pay password 123456, cached as the Own tab leaves it. */
    private void shipper(double balance, double bankBalance) {
        account = signIn("13800000003", "Abc12345");
        account.balance = balance;
        account.bankBalance = bankBalance;
        account.payPassword = "123456";
        // These two info fields are checked later: the add-card test expects them copied into the
        // stored card, and the card screen shows the identification number.
        account.info.put("identificationNumber", "370102199001011234");
        account.info.put("detailAddress", "历下区经十路1号");
        // Must run after the fields above are set. The cache holds the info as the server returns
        // it at this moment, and screens that read the cached info see nothing set afterwards.
        new LssUserUtil(RuntimeEnvironment.getApplication())
                .putOwn(Net.getService().QueryShipperInfo(App.token).toBlocking().first());
    }

    /**
     * Adds a card owned by account.shipperId, so shipper() must have run first; otherwise account
     * is null.
     */
    private void card(String id, String bank, String number) {
        server.store.cards.add(new Store.Rec().with("id", id).with("shipperId", account.shipperId)
                .with("bankName", bank).with("bankCardNumber", number));
    }

    /**
     * Waits until the screen's texts include shows, which is how a test knows the card list or the
     * preselected card has arrived.
     */
    private static LssMyTiXianActivity withdrawScreen(String shows) {
        LssMyTiXianActivity screen = Robolectric.buildActivity(LssMyTiXianActivity.class).setup().get();
        Ui.await(() -> Ui.texts(screen).contains(shows));
        return screen;
    }

    /** Taps 确认提现 and, when the password popup opens, types password into it. */
    private static void withdraw(Activity screen, String amount, String password) {
        // An empty amount is typed as is, so the screen's own empty check is what gets tested.
        LoginTest.type(screen, R.id.tv_tixianjine, amount);
        LoginTest.tap(screen, R.id.tv_tixian);
        // A null password means a validation failure is expected, so no payment popup is looked
        // for.
        if (password == null) return;
        // The popup repeats the amount exactly as typed, after the yen sign and two spaces, so
        // "100.25" must show as "¥  100.25".
        assertTrue(Ui.texts(Ui.popup()).contains("¥  " + amount));
        ((GridPasswordView) Ui.popup().findViewById(R.id.pswView)).setPassword(password);
        // The popup closes after a full password whether it was right or wrong, so the caller then
        // checks the toast or the finishing state.
        Ui.await(() -> Ui.popup() == null);
    }


    @Test
    public void theWalletShowsBalancesAndRecordsAndOpensWithdrawAndBindCard() {
        // A platform balance of 800 and a bank balance of 300.5, both later shown with Java's
        // double formatting as "800.0" and "300.5".
        shipper(800, 300.5);
        // Type 1 is an expense and shows with a minus sign, so amount 1200 appears as "-1200.0元".
        // Type 0 below shows with a plus.
        server.store.expenses.add(new Store.Rec().with("shipperId", account.shipperId)
                .with("reasonsForChangeName", "运费支付").with("driverInformation", "张三 鲁A12345")
                .with("lineTitle", "济南-青岛").with("revenueAndExpenditureTypes", 1)
                .with("transactionAmount", 1200).with("consumptionTime", "2024-05-01 10:00:00"));
        ActivityController<LssMyQianBaoActivity> wallet =
                Robolectric.buildActivity(LssMyQianBaoActivity.class).setup();
        LssMyQianBaoActivity screen = wallet.get();
        // The records (Retrofit) and the bank balance (OkGo) arrive in either order.
        Ui.await(() -> Ui.texts(screen).contains("-1200.0元") && Ui.texts(screen).contains("300.5"));
        List<String> texts = Ui.texts(screen);
        // tv_ptyue shows account.balance and tv_nhyue shows account.bankBalance.
        assertEquals("800.0", ((TextView) screen.findViewById(R.id.tv_ptyue)).getText().toString());
        assertEquals("300.5", ((TextView) screen.findViewById(R.id.tv_nhyue)).getText().toString());
        // The reason and the driver information share one text, joined by two spaces.
        assertTrue(texts.contains("运费支付  张三 鲁A12345"));
        assertTrue(texts.contains("济南-青岛"));

        // getNextStartedActivity takes the intent off the queue, so each assertion sees only the
        // screen its own tap started.
        LoginTest.tap(screen, R.id.rl_tixian);
        assertEquals(LssMyTiXianActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        LoginTest.tap(screen, R.id.rl_bangka);
        assertEquals(LssMyBangKaActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Inserted at index 0 so the list is still newest first.
        server.store.expenses.add(0, new Store.Rec().with("shipperId", account.shipperId)
                .with("reasonsForChangeName", "充值").with("revenueAndExpenditureTypes", 0).with("transactionAmount", 50));
        wallet.pause().resume(); // back from another screen: the records are read again
        Ui.await(() -> Ui.texts(screen).contains("+50.0元"));
    }

    @Test
    public void aWithdrawalNeedsThePaymentPasswordAndTakesTheAmount() {
        shipper(800, 300.5);
        card("c1", "中国农业银行", "6228480012345678");
        LssMyTiXianActivity screen = withdrawScreen("6228480012345678");
        // Before the bank balance is chosen, the available amount is the platform balance.
        assertTrue(Ui.texts(screen).contains("可提现余额￥800.0"));

        // A wrong password shows an error toast, keeps the screen open and leaves the balance at
        // 800.
        withdraw(screen, "100.25", "111111");
        Ui.await(() -> Ui.toast() != null);
        assertEquals("支付密码错误", Ui.toast());
        assertFalse(screen.isFinishing());
        assertEquals(800, account.balance, 0);

        // With the right password the server takes the amount: 800 - 100.25 = 699.75.
        withdraw(screen, "100.25", "123456");
        Ui.await(screen::isFinishing);
        assertEquals("提现申请成功", Ui.toast());
        assertEquals(699.75, account.balance, 0);
        // The new expense record is inserted first. Its line title is the bank name and the card
        // number joined by one space.
        Store.Rec record = server.store.expenses.get(0);
        assertEquals(100.25, record.d("transactionAmount"), 0);
        assertEquals("中国农业银行 6228480012345678", record.s("lineTitle"));
    }

    @Test
    public void theWithdrawScreenChecksTheAmountAndTheCardInOrder() {
        shipper(800, 300.5);
        LssMyTiXianActivity screen = withdrawScreen("请选择银行卡"); // no card yet
        // the layout already says so: wait for the empty card list, which hides the card number
        Ui.await(() -> screen.findViewById(R.id.tv_kahao).getVisibility() == android.view.View.GONE);
        withdraw(screen, "", null);
        assertEquals("提现金额不能为空", Ui.toast());
        withdraw(screen, "900", null);
        assertEquals("请选择提现银行卡", Ui.toast());
        LoginTest.tap(screen, R.id.ll_yinhangka);
        // Simulates the card picker returning a card through the extras yhkname, yhknumber and
        // yhkid, without opening the list.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("yhkname", "中国银行").putExtra("yhknumber", "6216610012345678").putExtra("yhkid", "c9"));
        withdraw(screen, "900", null);
        assertEquals("提现金额不能大于可提金额", Ui.toast());
        // "0" passes the upper-limit check, so only the zero check can stop it.
        withdraw(screen, "0", null);
        assertEquals("提现金额不能等于0", Ui.toast());

        EditText amount = screen.findViewById(R.id.tv_tixianjine);
        // The fill-all button copies the current available amount, 800.0 from the platform
        // balance.
        LoginTest.tap(screen, R.id.tv_quanbutixian);
        assertEquals("800.0", amount.getText().toString());
        Ui.await(() -> { // the bank balance has a lower cap (its own call may still be on the way)
            LoginTest.tap(screen, R.id.tv_nhyue);
            return Ui.texts(screen).contains("可提现余额￥300.5");
        });
        // After switching to the bank balance the limit is 300.5, so the earlier full amount is
        // now too large.
        withdraw(screen, "800.0", null);
        assertEquals("提现金额不能大于可提金额", Ui.toast());
        LoginTest.tap(screen, R.id.tv_quanbutixian);
        assertEquals("300.5", amount.getText().toString());

        amount.setText("12.34");
        // The cursor goes to the end of the five characters so that append adds after the second
        // decimal.
        amount.setSelection(5);
        amount.getText().append("5"); // a third decimal is taken back
        assertEquals("最大只能输入小数点后两位", Ui.toast());
        assertEquals("12.34", amount.getText().toString());
        // None of the failed paths opened the password popup or wrote an expense record.
        assertNull(Ui.popup());
        assertTrue(server.store.expenses.isEmpty());
    }

    @Test
    public void aBalanceOfTenMillionIsTakenInFullAndCut() {
        // 12,000,000 is used because Double.toString would give it as "1.2E7". The fill must show
        // it as a plain integer.
        shipper(12_000_000, 0);
        card("c1", "中国农业银行", "6228480012345678");
        LssMyTiXianActivity screen = withdrawScreen("6228480012345678");
        EditText amount = screen.findViewById(R.id.tv_tixianjine);
        LoginTest.tap(screen, R.id.tv_quanbutixian);
        assertEquals("12000000", amount.getText().toString());
        amount.setText("12345678.99");
        // Eleven characters, so the appended digit becomes a third decimal. The watcher removes it
        // and keeps all eight integer digits.
        amount.setSelection(11);
        amount.getText().append("9"); // a third decimal is taken back
        assertEquals("12345678.99", amount.getText().toString());
    }

    @Test
    public void aCardIsChosenFromTheListOrKept() {
        shipper(800, 0);
        card("c1", "中国农业银行", "6228480012345678");
        card("c2", "中国银行", "6216610012345678");
        LssMyTiXianActivity screen = withdrawScreen("6228480012345678"); // the first is preselected

        LoginTest.tap(screen, R.id.ll_yinhangka);
        // The picker is started for a result. Its request code and bundle content are checked
        // exactly as the screen sends them.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(10204, request.requestCode);
        assertEquals("ksfh", request.intent.getBundleExtra("data").getString("jsonStr"));
        // The list screen is built from the very intent the withdraw screen sent, so it gets the
        // same extras.
        YinHangKaLieBiaoActivity list = Robolectric.buildActivity(YinHangKaLieBiaoActivity.class, request.intent).setup().get();
        Ui.await(() -> Ui.texts(list).contains("6216610012345678"));
        // Leaving with back returns no chosen card, and the forwarded result leaves the
        // preselected first card in place.
        list.onBackPressed(); // backed out without choosing
        shadowOf(screen).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(Ui.texts(screen).contains("6228480012345678"));

        YinHangKaLieBiaoActivity again = Robolectric.buildActivity(YinHangKaLieBiaoActivity.class, request.intent).setup().get();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        Ui.await(() -> rows.getChildCount() >= 2);
        // Row 1 is the second card, c2. A row click finishes the list with that card as its
        // result.
        rows.getChildAt(1).performClick();
        assertTrue(again.isFinishing());
        shadowOf(screen).receiveResult(request.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertTrue(Ui.texts(screen).contains("中国银行"));
        assertTrue(Ui.texts(screen).contains("6216610012345678"));
        // yinhangkaid is the id the withdrawal will send, so it must follow the chosen card.
        assertEquals("c2", screen.yinhangkaid);
    }

    @Test
    public void aNewCardIsStoredAndOfferedForWithdrawal() {
        shipper(800, 0);
        LssMyBangKaActivity screen = Robolectric.buildActivity(LssMyBangKaActivity.class).setup().get();
        Spinner banks = screen.findViewById(R.id.spinner);
        // The spinner gets its adapter only once the bank list request has answered.
        Ui.await(() -> banks.getAdapter() != null);
        // Entry 0 is a placeholder, and submitting while it is selected is refused.
        assertEquals("请选择", ((BankClassBean) banks.getSelectedItem()).getBankName());
        assertTrue(Ui.texts(screen).contains("370102199001011234"));
        LoginTest.tap(screen, R.id.tv_tijiaorenzheng); // no bank chosen yet
        assertEquals("请先选择开户银行", Ui.toast());

        // Position 2 of the server's bank list. The assertions below expect its id, number and
        // name copied into the stored card.
        banks.setSelection(2);
        LoginTest.type(screen, R.id.et_kahao, "6222020012345678");
        LoginTest.type(screen, R.id.et_kaihurenxingming, "王五");
        LoginTest.type(screen, R.id.et_shoujihao, "13800000003");
        LoginTest.tap(screen, R.id.tv_tijiaorenzheng);
        Ui.await(screen::isFinishing);
        assertEquals("银行卡新增成功.", Ui.toast());
        Store.Rec stored = server.store.cards.get(0);
        assertEquals("b2", stored.s("bankId"));
        assertEquals("102", stored.s("bankNumber"));
        assertEquals("中国工商银行", stored.s("bankName"));
        assertEquals("王五", stored.s("accountOwnerName"));
        // These two values come from the cached own info that shipper() set, not from any field on
        // this screen.
        assertEquals("370102199001011234", stored.s("identificationNumber"));
        assertEquals("历下区经十路1号", stored.s("address"));

        // The new card is the shipper's only one, so the withdraw screen preselects it.
        assertTrue(Ui.texts(withdrawScreen("6222020012345678")).contains("中国工商银行"));
    }

    @Test
    public void withoutTheBankListSubmitAsksForTheBank() {
        shipper(800, 0);
        // Makes the bank list request fail, so the spinner never gets real banks.
        server.breakPath("ntocc/sysBank/queryList");
        LssMyBangKaActivity screen = Robolectric.buildActivity(LssMyBangKaActivity.class).setup().get();
        // The loading popup closing is the only sign that the failed request has finished.
        Ui.await(() -> Ui.popup() == null); // the list request has failed
        LoginTest.tap(screen, R.id.tv_tijiaorenzheng);
        assertEquals("请先选择开户银行", Ui.toast());
        assertTrue(server.store.cards.isEmpty());
    }
}
