/*
 * Runs the app as one scripted walk-through that prints each screen rather than asserting. A local
 * backend is started and the splash runs through its delay; optional system properties then decide
 * whether to agree to the popup and whether to log in. The current screen is carried in one
 * variable from step to step, and each step runs only when the previous one left the expected
 * screen. The backend is shut down at the end.
 */
package com.belsatra.huoladuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belsatra.huoladuo.ui.activity.LssLoginActivity;
import com.belsatra.huoladuo.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The README's start command (not part of `mvn test`: the name matches no test pattern). Starts the
 * backend stand-in, points the app at it, launches SplashActivity in Robolectric and prints each
 * screen it reaches. -Dagree=true taps 同意 on the privacy popup; -Dlogin=PHONE:PASSWORD then
 * registers that certified shipper in the stand-in and logs in with the password on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend server = Backend.start();
        System.setProperty("huoladuo.server", server.url());
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Ui.idleFor(3000);
        print(screen);
        View popup = Ui.popup();
        // Boolean.getBoolean reads a system property, so the popup is left alone unless agree is
        // set to true.
        if (popup != null && Boolean.getBoolean("agree")) {
            Ui.click(popup, "同意");
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = open(next);
            }
        }
        String login = System.getProperty("login");
        if (login != null && screen instanceof LssLoginActivity) {
            // Splits at the first colon only, so 13800000012:a:b logs in with password a:b; a
            // value with no colon makes the index 1 access throw.
            String[] phonePassword = login.split(":", 2);
            server.addAccount(phonePassword[0], phonePassword[1], true);
            ((CheckBox) screen.findViewById(R.id.cb_xieyi)).setChecked(true);
            ((TextView) screen.findViewById(R.id.et_shoujihao)).setText(phonePassword[0]);
            Ui.click(screen.getWindow().getDecorView(), "密码登录");
            ((TextView) screen.findViewById(R.id.et_yanzhengma1)).setText(phonePassword[1]);
            Ui.click(screen.getWindow().getDecorView(), "登录");
            Activity done = screen;
            // Waits until the login screen finishes or any toast appears; when no next screen was
            // started, that toast is printed.
            Ui.await(() -> done.isFinishing() || ShadowToast.getLatestToast() != null);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) screen = open(next);
            else System.out.println("== toast: " + ShadowToast.getTextOfLatestToast());
        }
        server.shutdown();
    }

    /**
     * Opens the started screen from the class named in the intent, lets it run for 1 second and
     * prints it.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        Ui.idleFor(1000);
        print(screen);
        return screen;
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : Ui.texts(screen)) System.out.println("   " + text);
        View popup = Ui.popup();
        if (popup != null) {
            System.out.println("== popup");
            for (String text : Ui.texts(popup)) System.out.println("   " + text);
        }
    }
}
