/*
 * Stand-in for the Guohe ad SDK, which is not rebuilt here: it shows no ads. init keeps the
 * app key it is given; finish does nothing.
 */
package com.guohead.sdk;

import android.content.Context;

public class GuoheAdManager {
    private static String appKey;

    public static void init(String key) {
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void finish(Context context) {
    }
}
