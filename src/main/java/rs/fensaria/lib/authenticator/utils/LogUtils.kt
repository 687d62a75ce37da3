/*
 * Routes debug, info, verbose and error messages to the Android Log, but every overload is gated
 * by the LOGGABLE constant, which is false, so nothing is written.
 */
package rs.fensaria.lib.authenticator.utils

import android.util.Log

/**
 * Centralized logging, active only when [LOGGABLE] is set.
 */
object LogUtils {

    private const val LOGGABLE = false

    fun d(tag: String?, s: Any?) {
        // The Any overloads call toString on the argument, so a null argument becomes the text
        // "null".
        d(tag, s.toString())
    }

    fun d(tag: String?, s: String?) {
        if (LOGGABLE) Log.d(tag, s ?: "")
    }

    fun i(tag: String?, s: Any?) {
        i(tag, s.toString())
    }

    fun i(tag: String?, s: String?) {
        if (LOGGABLE) Log.i(tag, s ?: "")
    }

    fun v(tag: String?, s: Any?) {
        v(tag, s.toString())
    }

    fun v(tag: String?, s: String?) {
        if (LOGGABLE) Log.v(tag, s ?: "")
    }

    fun e(tag: String?, s: Any?) {
        e(tag, s.toString(), null)
    }

    fun e(tag: String?, s: String?, throwable: Throwable?) {
        if (LOGGABLE) {
            Log.e(tag, s ?: "", throwable)
            throwable?.printStackTrace()
        }
    }
}
