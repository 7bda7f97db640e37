/*
 * Wraps android.util.Log so that output appears only while the public static flag isPrintLog is
 * true. The flag starts false, so nothing is logged until a caller sets it.
 */
package com.quasalor.camkit.utils;

import android.util.Log;

public class LogUtils {
    public static boolean isPrintLog = false;

    /**
     * Throws even when called through reflection, since every member is static.
     */
    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void e(String tag, String info) {
        if (isPrintLog) {
            Log.e(tag, info);
        }
    }

    public static void d(String tag, String info) {
        if (isPrintLog) {
            Log.d(tag, info);
        }
    }

    public static void i(String tag, String info) {
        if (isPrintLog) {
            Log.i(tag, info);
        }
    }

    public static void v(String tag, String info) {
        if (isPrintLog) {
            Log.v(tag, info);
        }
    }

}
