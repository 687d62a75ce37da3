/*
 * Runs the app from its launcher activity under Robolectric with native graphics, so views are
 * laid out and actually drawn. Once the splash settles, it follows each activity that a finishing
 * screen started, building it from the started intent. It prints the visible texts of every screen
 * it reaches, then draws the last screen's decor view into a PNG.
 */
package rs.fensaria.app.tatatu

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import rs.fensaria.app.tatatu.feature.splash.view.SplashActivity
import rs.fensaria.lib.authenticator.AuthenticatorInitProvider

/**
 * The program's start (scripts/start.sh, not a test): the launcher under Robolectric against the
 * running backend replacement that `ttu.backend` names. Follows the screens the start opens,
 * prints what each shows and saves the last one to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // the sign-in library's initializer, as Android creates it at the app's start (the splash
        // reads the kept session through it)
        Robolectric.setupContentProvider(AuthenticatorInitProvider::class.java, "rs.fensaria.app.tatatu.authenticator-init")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The start counts as settled when the splash is finishing or shows more than one text;
        // not settling within 15 seconds fails the run.
        waitFor("the start to settle", 15_000) { activity.isFinishing || texts(activity.window.decorView).size > 1 }
        show(activity)
        // Only a finishing screen is followed. The loop stops at a screen that stays open, or at
        // one that finished without starting another.
        while (activity.isFinishing) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            // The started intent goes to the controller, so the next screen gets its extras.
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            waitFor("the next screen", 5_000) { true }
            show(activity)
        }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and drawing into it gives real pixels
        // under native graphics mode.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start.png")
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("   $it") }
    }

    /**
     * Collects non-blank texts depth first, in child order. A view that is not VISIBLE, whether
     * INVISIBLE or GONE, hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
