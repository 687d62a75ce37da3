/*
 * Replacement (stubs/) for androidx.emoji:emoji-appcompat, which no registry here serves: the
 * AppCompat text view it extends, with the constructors layouts use. The app never initialises
 * EmojiCompat, so the library would show text with the system's emoji font just as this does.
 */
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class EmojiAppCompatTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
