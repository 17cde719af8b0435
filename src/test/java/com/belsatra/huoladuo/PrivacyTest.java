/*
 * Signs in, opens the privacy screen from settings, and checks that flipping the switch stores
 * hidePhone as 1 on the server and that a newly built screen reads it back as checked.
 */
package com.belsatra.huoladuo;

import static com.belsatra.huoladuo.LoginTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import com.belsatra.huoladuo.ui.activity.LssMySettingActivity;
import com.belsatra.huoladuo.ui.activity.LssMyYinSiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.Store;

/** J55: the privacy setting (hide my phone from drivers), kept by the server. */
public class PrivacyTest extends ServerTest {

    @Test
    public void hidingThePhoneIsStoredAndShownNextTime() {
        Store.Account account = signIn("13800000012", "Abc12345");
        LssMySettingActivity setting = Robolectric.buildActivity(LssMySettingActivity.class).setup().get();
        tap(setting, R.id.ll_yinnsi);
        Intent next = shadowOf(setting).getNextStartedActivity();
        LssMyYinSiActivity screen = Robolectric.buildActivity(LssMyYinSiActivity.class, next).setup().get();
        Ui.await(() -> "0".equals(account.info.s("hidePhone"))); // the current setting is read
        Switch hide = screen.findViewById(R.id.sw_hidephone);
        assertFalse(hide.isChecked());

        // performClick flips the switch, and the await waits for the server's copy to change.
        hide.performClick();
        Ui.await(() -> "1".equals(account.info.s("hidePhone")));
        // A second screen built from the same intent must show the stored state, not the state of
        // the first instance.
        screen = Robolectric.buildActivity(LssMyYinSiActivity.class, next).setup().get();
        Switch again = screen.findViewById(R.id.sw_hidephone);
        Ui.await(again::isChecked);
        assertTrue(Ui.texts(screen).contains("对司机隐藏我的手机号"));
        assertEquals("1", account.info.s("hidePhone"));
    }
}
