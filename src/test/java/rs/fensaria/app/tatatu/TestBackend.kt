/*
 * Connects tests to the in-process backend and waits on the app's asynchronous work.
 */
package rs.fensaria.app.tatatu

import android.os.Looper
import backend.Backend
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Starts the backend replacement in-process on a free port and points the app at it. */
fun startBackend(configure: Backend.() -> Unit = {}): Backend {
    val backend = Backend().apply(configure)
    // The address start returns is published in ttu.backend, which names the backend the app talks
    // to.
    System.setProperty("ttu.backend", backend.start())
    return backend
}

/** Runs the main looper until [condition] holds: the app's answers come back from real sockets. */
fun waitFor(what: String, timeoutMillis: Long = 20_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    // The looper is idled between checks so main-thread callbacks run; the short sleep gives
    // socket threads time.
    while (!condition()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
