package rs.fensaria.app.tatatu.feature.post.util

import android.content.Context
import java.text.NumberFormat
import rs.fensaria.app.tatatu.R

/** "1,250 posts": the number of posts with its thousands grouped, as a screen's counter shows it. */
fun getFormattedPostNumber(count: Int, context: Context): String =
    "${NumberFormat.getIntegerInstance().format(count)} ${context.getString(R.string.posts_txt)}"
