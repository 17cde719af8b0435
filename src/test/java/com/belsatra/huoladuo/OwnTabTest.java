/*
 * Robolectric tests for the Own tab inside MainActivity. ownTab signs in a shipper, opens tab four
 * and waits until the profile shows the account's phone, so each test starts with server data
 * loaded. Static helpers are also usable by other tests: own finds the OwnFragment's view, dialled
 * reads and checks the dial intent, png writes an image file to the cache, and pick answers the
 * content picker with that file or a cancel. The tests then change server state (catalog,
 * messages, tokens) and check that another tap on the tab refreshes what is shown.
 */
package com.belsatra.huoladuo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.MainActivity;
import com.belsatra.huoladuo.ui.fragment.OwnFragment;
import com.belsatra.huoladuo.utils.LssUserUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.Store;

/** J37, J38: the Own tab (个人中心) shows the shipper from the server, dials, and changes the avatar. */
public class OwnTabTest extends ServerTest {
    /**
     * Set by ownTab; the tests read its info map to see what the server stored.
     */
    private Store.Account account;

    /** The main screen on tab four, its profile loaded. */
    private MainActivity ownTab() {
        account = signIn("13800000002", "Abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginTest.tap(main, R.id.menu_four);
        // Waiting for the phone text makes sure the profile request has answered before a test
        // reads the screen.
        Ui.await(() -> Ui.texts(main).contains("13800000002"));
        return main;
    }

    static View own(MainActivity main) {
        // Looking inside the OwnFragment keeps lookups to this tab, because ids repeat across
        // tabs.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof OwnFragment) return f.getView();
        throw new AssertionError("no Own tab");
    }

    /** The number of the dial intent the app started last. */
    static String dialled() {
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The scheme-specific part is the bare number; for example, tel:4000000000 yields
        // 4000000000.
        return dial.getData().getSchemeSpecificPart();
    }

    /** A w x h PNG written to the cache, as a gallery would hand it over. */
    static Uri png(Context c, int w, int h) {
        // The file name is fixed, so each call overwrites the previous image.
        File f = new File(c.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A blank bitmap is enough because the tests check only the size that reaches the
            // server.
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return Uri.fromFile(f);
    }

    /** Answers the picker the screen opened last: with an image, or cancelled when image is null. */
    static void pick(Activity screen, Uri image) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // RESULT_CANCELED with no data stands for backing out of the picker; RESULT_OK carries the
        // image as the intent data. Ui.idle then lets the screen handle the result.
        shadowOf(screen).receiveResult(request, image == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                image == null ? null : new Intent().setData(image));
        Ui.idle();
    }

    @Test
    public void profileShowsTheShipperAndDialsTheHotlines() {
        // Seeded before the tab loads, so the hotline text and the dial below use this number.
        server.store.catalog.put("platformPhone", "053188886666");
        MainActivity main = ownTab();
        // A message added after the first load is counted only once the tab is tapped again.
        server.addMessage(account, 0, "系统消息", "欢迎");
        LoginTest.tap(main, R.id.menu_four); // each tap refreshes
        TextView badge = own(main).findViewById(R.id.tv_xiaoxi); // tab one has a badge of the same id
        Ui.await(() -> badge.getVisibility() == View.VISIBLE);

        List<String> texts = Ui.texts(main);
        assertTrue(texts.contains("货主0002物流有限公司")); // shipperType "1": the company name
        assertTrue(texts.contains("服务热线:053188886666"));
        assertTrue(texts.contains(server.store.catalog.s("shipperAppRemark")));
        assertEquals("1", badge.getText().toString());
        // For this account, im_grrz shows and im_grsm is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.im_grrz).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.im_grsm).getVisibility());
        LoginTest.tap(main, R.id.tv_gsdh);
        assertEquals("053188886666", dialled());
        LoginTest.tap(main, R.id.ll_kefu);
        // ll_kefu dials 4000000000, not the catalog's platformPhone.
        assertEquals("4000000000", dialled());

        server.store.tokens.clear(); // the login has expired meanwhile
        LoginTest.tap(main, R.id.menu_four);
        // With the tokens cleared, the next refresh shows the expiry toast and starts the login
        // screen.
        Ui.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("登录已过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LssLoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAvatarIsPickedCroppedUploadedAndShownOnRefresh() {
        MainActivity main = ownTab();
        LoginTest.tap(main, R.id.im_touxiang);
        pick(main, null); // changed their mind: nothing is sent
        assertTrue(server.store.files.isEmpty());

        LoginTest.tap(main, R.id.im_touxiang);
        // A 40 by 30 image goes in, and the uploaded file is expected to be a 30 by 30 square.
        pick(main, png(main, 40, 30));
        Ui.await(() -> account.info.get("avatar") != null);
        Ui.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("头像修改成功", ShadowToast.getTextOfLatestToast());
        String url = account.info.s("avatar");
        // Files are keyed by the last path segment of the avatar URL; for example, a URL ending in
        // /abc.png looks up abc.png.
        byte[] sent = server.store.files.get(url.substring(url.lastIndexOf('/') + 1));
        Bitmap square = BitmapFactory.decodeByteArray(sent, 0, sent.length);
        assertEquals(30, square.getWidth());
        assertEquals(30, square.getHeight());

        LoginTest.tap(main, R.id.menu_four);
        // After a refresh, the profile returned by LssUserUtil.getOwn must carry the same avatar
        // URL.
        LssUserUtil users = new LssUserUtil(main);
        Ui.await(() -> url.equals(users.getOwn().getResult().getAvatar()));
    }
}
