package com.belsatra.huoladuo;

import com.belsatra.huoladuo.app.App;
import com.tencent.bugly.beta.Beta;

/**
 * The app as Robolectric hosts it (robolectric.properties). Bugly reads the process name from
 * /proc/PID/cmdline, which Robolectric's pid 0 lacks, and then names the process by the pid; its
 * upgrade module (Beta, J51) starts only in the process named in initProcessName.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        Beta.initProcessName = String.valueOf(android.os.Process.myPid());
        super.onCreate();
    }
}
