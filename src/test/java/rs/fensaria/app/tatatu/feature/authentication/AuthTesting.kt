/*
 * Helpers that drive the authentication screens in Robolectric tests the way a user would: they
 * build the landing, tap views once they are enabled, fill text fields and detect a launch of the
 * main screen. logIn chains them: it opens the landing, taps the log-in link, fills the e-mail and
 * password and presses the log-in button, waiting before each step for the view that step needs.
 */
package rs.fensaria.app.tatatu.feature.authentication

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.authentication.view.AuthenticationActivity
import rs.fensaria.app.tatatu.feature.main.view.MainActivity
import rs.fensaria.app.tatatu.waitFor

/** Types [text] into the field a screen's binding gave this watcher. */
fun TextWatcher.type(text: String) = afterTextChanged(SpannableStringBuilder(text))

/** The view with [id] that a user taps (the ViewModels' onClick tells views apart by id). */
fun tapped(id: Int): View = View(RuntimeEnvironment.getApplication()).apply { this.id = id }

/** The sign-in landing as the launcher opens it without a kept session. */
fun landing(): AppCompatActivity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get().also { activity ->
    waitFor("the landing") { activity.findViewById<View>(R.id.logInTxt) != null }
}

/**
 * Waits until the view exists and is enabled before clicking, so a tap never lands on a screen
 * still loading or on a disabled button; [what] is the label passed to waitFor.
 */
fun Activity.tap(id: Int, what: String) {
    waitFor(what) { findViewById<View>(id)?.isEnabled == true }
    findViewById<View>(id).performClick()
}

/**
 * setText notifies the field's TextWatchers, so the screen reacts as it would to typing.
 */
fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/**
 * Peeks rather than pops the next started intent, so a caller can still build MainActivity from
 * it; false when nothing was started.
 */
fun startedMainScreen(activity: Activity) =
    shadowOf(activity).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name

/** Logs in from the landing's log-in screen with [email] and [password], as a user types them. */
fun logIn(email: String, password: String): AppCompatActivity = landing().also { activity ->
    activity.tap(R.id.logInTxt, "the landing")
    // The e-mail field exists only after the tap swaps in the log-in screen, so typing must wait
    // for it.
    waitFor("the log-in screen") { activity.findViewById<EditText>(R.id.edt_login_email) != null }
    activity.type(R.id.edt_login_email, email)
    activity.type(R.id.edt_login_password, password)
    activity.tap(R.id.btn_login, "the log-in button")
}
