package com.belsatra.huoladuo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belsatra.huoladuo.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The README's start command (not part of `mvn test`: the name matches no test pattern). Starts the
 * backend stand-in, points the app at it, launches SplashActivity in Robolectric and prints each
 * screen it reaches. -Dagree=true taps 同意 on the privacy popup.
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
        if (popup != null && Boolean.getBoolean("agree")) {
            Ui.click(popup, "同意");
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                Ui.idle();
                print(screen);
            }
        }
        server.shutdown();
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
