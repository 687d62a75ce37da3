/*
 * Provides a binding adapter for toolbar titles and a lookup of the AppCompatActivity behind a
 * view's context.
 */
package rs.fensaria.app.tatatu.feature.createPost.view.location

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

@BindingAdapter("toolbarName")
fun setToolbarName(toolbar: AppCompatTextView, name: String?) {
	// Null or blank names leave the text view's existing text untouched.
	if (!name.isNullOrBlank()) {
		toolbar.text = name
	}
}

fun View.getParentActivity(): AppCompatActivity? {
	context?.let {
		var context: Context = it
		// Unwraps nested ContextWrappers; if the chain ends without reaching an activity, the
		// function returns null.
		while (context is ContextWrapper) {
			if (context is AppCompatActivity) {
				return context
			}
			context = context.baseContext
		}
	}
	return null
}
