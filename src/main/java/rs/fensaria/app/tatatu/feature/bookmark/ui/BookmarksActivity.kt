/*
 * Shows the user's bookmarked posts in a grid and loads more pages as the list scrolls. onCreate
 * builds the adapter, requests the first page from BookmarksViewModel and appends each page the
 * view model publishes. Scrolling near the end calls fetchBookmarkPosts again through an endless
 * scroll listener. On each resume it reads a changed-bookmark record from preferences and drops a
 * post from the grid if its bookmark was cleared.
 */
package rs.fensaria.app.tatatu.feature.bookmark.ui

import android.os.Bundle
import kotlinx.android.synthetic.main.bookmarks_fragment_layout.*
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.recyclerView.EndlessScrollListener
import rs.fensaria.app.tatatu.core.ui.recyclerView.NestedItemVisibilityManager
import rs.fensaria.app.tatatu.core.ui.recyclerView.OnItemClickListener
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.profile.view.adapter.ProfilePostGridAdapter
import rs.fensaria.app.tatatu.feature.post.PostActivity
import rs.fensaria.app.tatatu.model.Post

class BookmarksActivity : BaseActivity() {

    private val sharedPreferences: PreferenceHelper by inject()
    /**
     * Registered on the RecyclerView in setAdapter; each onLoadMore requests the next page, whose
     * offset the view model advances only after a successful response.
     */
    val scrollListener = object : EndlessScrollListener() {
        override fun onLoadMore() {
            bookmarkViewModel.fetchBookmarkPosts()
        }
    }
    private val bookmarkViewModel = BookmarksViewModel()
    lateinit var bookmarkPostGridGridAdapter: ProfilePostGridAdapter

    override fun bindLayout() { }

    override fun configureLayout() { /*Not implemented*/ }

    override fun manageIntent() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.bookmarks_fragment_layout)
        // Must run before the observer below and before onResume, since both read the lateinit
        // adapter.
        setAdapter()
        bookmarkViewModel.fetchBookmarkPosts()
        // Each emission carries one page, so addAll appends it to what is already shown.
        bookmarkViewModel.ldBookmarks.observe(this) { bookmarks ->
            bookmarkPostGridGridAdapter.addAll(bookmarks.toMutableList())
        }
        bookmarkViewModel.ldBookmarksLoading.observe(this) { isLoading ->
        }
        // Enables the activity's listener so the first scroll toward the end can trigger a load.
        scrollListener.canFetch = true
        ivTbBack.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        checkBookmarkChanged()
    }

    // The changed-bookmark set holds the post id first and its bookmarked state second
    private fun checkBookmarkChanged() {
        val bookmark =  sharedPreferences.getChangedBookmark()
        if (bookmark.isNotEmpty()) {
            val postId = bookmark.first()
            // Only a stored state that is not "true" (ignoring case) removes anything; for example
            // id 42 with "false" removes post 42 from the grid.
            if (!(bookmark.elementAt(1).toBoolean())) {
                val index = bookmarkPostGridGridAdapter.items.indexOfFirst { post ->
                    post as Post
                    post.id == postId
                }
                // indexOfFirst gives -1 when the post is not among the loaded pages, in which case
                // nothing is removed.
                if (index >= 0) {
                    bookmarkPostGridGridAdapter.removeAt(index)
                }
            }
        }
    }

    private fun setAdapter() {
        // Tapping a grid item opens the post detail screen with the post and its author's id.
        bookmarkPostGridGridAdapter = ProfilePostGridAdapter(clickListener = object : OnItemClickListener<Post> {
                override fun onItemClick(item: Post) {
                    PostActivity.openPostDetailFragmentWithPost(
                        this@BookmarksActivity,
                        authorId = item.user.id,
                        post = item
                    )
                }
            }, NestedItemVisibilityManager(
                scrollListener = bookmarkViewModel.setNewPostsScrollListener(object : EndlessScrollListener() {
                    // This listener is stored in the view model, which sets its canFetch back to
                    // true after each successful page.
                    override fun onLoadMore() {
                        bookmarkViewModel.fetchBookmarkPosts()
                    }
                }) as EndlessScrollListener
            ), false
        )
        rvBookmarks.adapter = bookmarkPostGridGridAdapter
        // The activity's own listener drives paging of the grid.
        rvBookmarks.addOnScrollListener(scrollListener)
    }
}
