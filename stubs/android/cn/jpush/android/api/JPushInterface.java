// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push SDK and its app key are not available here, so
// this only logs; setAlias reports success to its callback.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPush";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        Log.i(TAG, "init (no push service in this build), debug=" + debug);
    }

    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        Log.i(TAG, "setAlias " + alias);
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
