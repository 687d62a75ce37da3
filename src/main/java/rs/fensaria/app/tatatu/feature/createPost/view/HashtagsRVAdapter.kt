/*
 * Adapter for hashtag search results: each row shows the tag prefixed with "#" and its post count,
 * and tapping a row hands that Result to onItemClick. loadMore appends a page to the list it
 * already holds, which is the same ArrayList passed to the constructor, so the caller's list grows
 * too.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.koin.core.KoinComponent

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.post.model.HashtagsSearchSuccessfullyResponse

class HashtagsRVAdapter(val context: Context,
                        var hashtagsList: ArrayList<HashtagsSearchSuccessfullyResponse.Result>,
                        private val onItemClick : (HashtagsSearchSuccessfullyResponse.Result) -> Unit):
    RecyclerView.Adapter<ViewHolder>(),KoinComponent {

    override fun getItemCount(): Int {
        return hashtagsList.size
    }

    fun loadMore(hashtagsList: ArrayList<HashtagsSearchSuccessfullyResponse.Result>){
        this.hashtagsList.addAll(hashtagsList)
        // notifyDataSetChanged rebinds every row, not only the appended range.
        notifyDataSetChanged()
    }

    fun getListSize(): Int {
        return hashtagsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.hashtag_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = hashtagsList[position]
        holder.hashtagTxt.text = "#" + item.tag
        holder.postCounterTextView.text = item.countInPosts.toString()
        // The listener is set again on every bind, so a recycled row always reports its current
        // item.
        holder.main.setOnClickListener {
            onItemClick(item)
        }
    }


}
