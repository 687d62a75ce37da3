/*
 * Replacement (stubs/) for the log helper of com.vincent.videocompressor (a JitPack library, not
 * served here), the one class of it the code imports: logs to Logcat.
 */
package com.vincent.videocompressor;

import android.util.Log;

public final class LogUtils {
    private LogUtils() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
