/*
 * Holds a hashtag row's container, hashtag text and post-counter text, looked up once by view ID
 * when the holder is created, so binding code reuses them.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import rs.fensaria.app.tatatu.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val main = view.findViewById<ConstraintLayout>(R.id.main)
    val hashtagTxt = view.findViewById<AppCompatTextView>(R.id.hashtagsTxt)
    val postCounterTextView = view.findViewById<AppCompatTextView>(R.id.hashtagsPostCounterTxt)
}
