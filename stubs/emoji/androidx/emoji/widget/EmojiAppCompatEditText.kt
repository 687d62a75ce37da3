/*
 * Replacement (stubs/) for androidx.emoji:emoji-appcompat, which no registry here serves: the
 * AppCompat edit text it extends, with the constructors layouts use (see EmojiAppCompatTextView).
 */
package androidx.emoji.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Lacks the library's setMaxEmojiCount and emoji key listener.
 */
open class EmojiAppCompatEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
