package rs.fensaria.app.tatatu.feature.authentication

import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import org.robolectric.RuntimeEnvironment

/** Types [text] into the field a screen's binding gave this watcher. */
fun TextWatcher.type(text: String) = afterTextChanged(SpannableStringBuilder(text))

/** The view with [id] that a user taps (the ViewModels' onClick tells views apart by id). */
fun tapped(id: Int): View = View(RuntimeEnvironment.getApplication()).apply { this.id = id }
