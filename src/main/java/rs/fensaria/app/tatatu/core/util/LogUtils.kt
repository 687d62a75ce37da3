/*
 * Wraps android.util.Log behind one switch, so every call is skipped while LOGGABLE is false; each
 * Any overload turns its object into text and passes it to the String overload.
 */
package rs.fensaria.app.tatatu.core.util

import android.util.Log

object LogUtils{
    /**
     * Being false, this flag makes every method here do nothing.
     */
    private val LOGGABLE = false

    fun d(tag: String?, `object`: Any?) {
        if (LOGGABLE) {
            // A null object becomes the text "null" through Kotlin's Any?.toString.
            d(tag, `object`.toString())
        }
    }

    fun d(tag: String?, message: String?) {
        if (LOGGABLE) {
            // A null message is logged as an empty string.
            Log.d(tag, message?:"")
        }
    }

    fun i(tag: String?, `object`: Any?) {
        if (LOGGABLE) {
            i(tag, `object`.toString())
        }
    }

    fun i(tag: String?, message: String?) {
        if (LOGGABLE) {
            Log.i(tag, message?:"")
        }
    }

    fun v(tag: String?, `object`: Any?) {
        if (LOGGABLE) {
            v(tag, `object`.toString())
        }
    }

    fun v(tag: String?, message: String?) {
        if (LOGGABLE) {
            Log.v(tag, message?:"")
        }
    }

    fun e(tag: String?, `object`: Any?) {
        if (LOGGABLE) {
            e(tag, `object`.toString(), null)
        }
    }

    fun e(tag: String?, message: String?, tr: Throwable?) {
        if (LOGGABLE) {
            Log.e(tag, message?:"", tr).apply {
                // When a throwable is given, its stack trace is also printed to standard error.
                tr?.printStackTrace()
            }
        }
    }
}
