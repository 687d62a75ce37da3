/*
 * Opens every post screen through one activity. Each companion opener puts its arguments into
 * intent extras together with a screen code. showFragment reads the code back and builds the
 * matching fragment into the container. The same path runs for the first intent in onCreate and
 * for each new intent delivered later, so a new intent swaps the screen shown. Timelines of a
 * hashtag and of a place share one code and differ only in the filter and the timeline type
 * passed. The keys and codes are private, so the openers are the only builders of these intents.
 */
package rs.fensaria.app.tatatu.feature.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.ActivityAnimationHolder
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.databinding.ActivityPostBinding
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFilterFragment
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFragment
import rs.fensaria.app.tatatu.feature.post.detail.fragment.HashtagPostsFragment
import rs.fensaria.app.tatatu.feature.post.detail.fragment.PostDetailFragment
import rs.fensaria.app.tatatu.feature.post.detail.fragment.PostLocationFragment
import rs.fensaria.app.tatatu.feature.post.likeOrTag.fragment.PostLikeOrTagFragment
import rs.fensaria.app.tatatu.feature.post.timeline.fragment.PostTimelineFragment
import rs.fensaria.app.tatatu.model.Post

/**
 * Hosts the post screens: a post's detail, a timeline of posts, the posts of a hashtag or a place,
 * who liked a post or is tagged on it, and the editing of the user's own post. The screen comes
 * from the intent's "fragment_code" (the companion's openers set it).
 */
class PostActivity : BaseActivity() {

    companion object {
        /**
         * Read with -1 as the default, which matches no code and shows nothing.
         */
        private const val FRAGMENT_CODE = "fragment_code"
        /**
         * The codes only need to differ from one another, because they travel between the openers
         * and showFragment of this same class.
         */
        private const val CODE_DETAIL = 1
        private const val CODE_TIMELINE = 2
        private const val CODE_HASHTAG = 3
        private const val CODE_LOCATION = 4
        private const val CODE_LIKE_OR_TAG = 5
        private const val CODE_EDIT = 6
        private const val CODE_CREATE = 7

        /**
         * Keys shared by the openers and showFragment. A missing extra is read as null, as an
         * empty string, or as a default further down.
         */
        private const val EXTRA_USER_ID = "USER_ID"
        private const val EXTRA_POST_ID = "POST_ID"
        private const val EXTRA_POST = "POST"
        private const val EXTRA_FILTER = "FILTER"
        private const val EXTRA_TIMELINE_TYPE = "TIMELINE_TYPE"
        private const val EXTRA_VIEW_TYPE = "VIEW_TYPE"
        private const val EXTRA_POSITION = "POSITION"

        /** Opens [post] as it is at hand (its latest state follows). */
        fun openPostDetailFragmentWithPost(context: Context, authorId: String, post: Post) =
            open(context, CODE_DETAIL, bundleOf(EXTRA_USER_ID to authorId, EXTRA_POST_ID to post.id, EXTRA_POST to post))

        /** Opens the post [postId]. */
        fun openPostDetailFragment(context: Context, userId: String, postId: String) =
            open(context, CODE_DETAIL, bundleOf(EXTRA_USER_ID to userId, EXTRA_POST_ID to postId))

        /** Opens a timeline of [type], brought to [postId] when given. */
        fun openPostTimelineFragment(context: Context, userId: String, postId: String?, type: CommonApi.TimelineType) =
            open(context, CODE_TIMELINE, bundleOf(EXTRA_USER_ID to userId, EXTRA_POST_ID to postId, EXTRA_TIMELINE_TYPE to type.name))

        /** Opens the timeline of the posts of [hashtag], brought to [postId]. */
        fun openHashtagPostTimelineFragment(context: Context, userId: String, postId: String, hashtag: String, type: CommonApi.TimelineType) =
            open(context, CODE_TIMELINE, bundleOf(EXTRA_USER_ID to userId, EXTRA_POST_ID to postId,
                EXTRA_FILTER to hashtag, EXTRA_TIMELINE_TYPE to type.name))

        /** Opens the timeline of the posts at [location], brought to [postId]. */
        fun openLocationPostTimelineFragment(context: Context, userId: String, postId: String, location: String, type: CommonApi.TimelineType) =
            open(context, CODE_TIMELINE, bundleOf(EXTRA_USER_ID to userId, EXTRA_POST_ID to postId,
                EXTRA_FILTER to location, EXTRA_TIMELINE_TYPE to type.name))

        /** Opens the grid of the posts of [hashtag]. */
        fun openHashtagFragment(context: Context, hashtag: String) =
            open(context, CODE_HASHTAG, bundleOf(EXTRA_FILTER to hashtag))

        /** Opens the grid of the posts at [location]. */
        fun openLocationFragment(context: Context, location: String) =
            open(context, CODE_LOCATION, bundleOf(EXTRA_FILTER to location))

        /** Opens who liked the open post, or who is tagged on it. */
        fun openPostLikeOrTagFragment(context: Context, type: PostLikeOrTagFragment.InteractionViewType) =
            open(context, CODE_LIKE_OR_TAG, bundleOf(EXTRA_VIEW_TYPE to type))

        /** Opens the editing of the user's own [post], at [position] of its list. */
        fun openEditPostFragment(context: Context, post: Post, position: Int) =
            open(context, CODE_EDIT, bundleOf(EXTRA_POST to post, EXTRA_POSITION to position))

        /** Opens the making of a new post (its screens close this activity once it is shared). */
        fun openCreatePostFragment(context: Context) = open(context, CODE_CREATE, Bundle())

        /**
         * The extras go first and the code after, so the code key is always the one this method
         * sets. The slide-in animation is applied only when the caller is an Activity, and from
         * any other context no override is made.
         */
        private fun open(context: Context, code: Int, extras: Bundle) {
            val animation = ActivityAnimationHolder(R.anim.slide_in_from_right, R.anim.no_animation)
            context.startActivity(Intent(context, PostActivity::class.java).putExtras(extras).putExtra(FRAGMENT_CODE, code))
            (context as? Activity)?.overridePendingTransition(animation.enterAnim, animation.exitAnim)
        }
    }

    private lateinit var binding: ActivityPostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post)
        binding.lifecycleOwner = this
        configureLayout()
        // Only on a fresh start, because after recreation the fragment manager restores the screen
        // it held, and building it again would add a second copy.
        if (savedInstanceState == null) intent?.let { showFragment(it) }
    }

    /**
     * Required by the base class and left empty: the screen content comes entirely from the
     * fragment.
     */
    override fun configureLayout() {
    }

    override fun bindLayout() {
    }

    override fun manageIntent() {
    }

    /**
     * A later intent for the running activity goes through manageIntent, the same path as the
     * first one.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        manageIntent(intent)
    }

    override fun manageIntent(newIntent: Intent?) {
        // A null intent changes nothing.
        newIntent?.let { showFragment(it) }
    }

    private fun showFragment(intent: Intent) {
        // An absent user id or filter becomes an empty string. The post id stays nullable because
        // the timeline opener allows no post.
        val userId = intent.getStringExtra(EXTRA_USER_ID).orEmpty()
        val postId = intent.getStringExtra(EXTRA_POST_ID)
        val filter = intent.getStringExtra(EXTRA_FILTER).orEmpty()
        // Any unknown code yields null, and the method returns without touching the container.
        val fragment = when (intent.getIntExtra(FRAGMENT_CODE, -1)) {
            // Without the POST extra the fragment receives null and fetches the post by its id.
            CODE_DETAIL -> PostDetailFragment.newInstance(postId.orEmpty(), intent.getParcelableExtra(EXTRA_POST))
            // A missing timeline type falls back to TIMELINE, and valueOf throws on a name that is
            // not a TimelineType. An empty filter becomes null, so only the hashtag and location
            // openers pass one.
            CODE_TIMELINE -> PostTimelineFragment.newInstance(
                userId, CommonApi.TimelineType.valueOf(intent.getStringExtra(EXTRA_TIMELINE_TYPE) ?: CommonApi.TimelineType.TIMELINE.name),
                postId, filter.takeIf { it.isNotEmpty() })
            CODE_HASHTAG -> HashtagPostsFragment.newInstance(filter)
            CODE_LOCATION -> PostLocationFragment.newInstance(filter)
            // A missing or mistyped view type shows the likes.
            CODE_LIKE_OR_TAG -> PostLikeOrTagFragment.newInstance(
                intent.getSerializableExtra(EXTRA_VIEW_TYPE) as? PostLikeOrTagFragment.InteractionViewType
                    ?: PostLikeOrTagFragment.InteractionViewType.LIKES)
            // The edit screen gets its own keys, not this class's extras. The position is -1 when
            // absent, which is also the value the post detail sends.
            CODE_EDIT -> CreatePostFilterFragment.newInstance(bundleOf(
                "EDIT_POST" to intent.getParcelableExtra<Post>(EXTRA_POST),
                "IS_EDIT_POST" to true,
                "POSITION" to intent.getIntExtra(EXTRA_POSITION, -1)))
            CODE_CREATE -> CreatePostFragment()
            else -> null
        } ?: return
        // Not added to the back stack, so back does not return to a screen this activity showed
        // earlier.
        addReplaceFragment(binding.flContainer.id, fragment, addToBackStack = false, withAnimation = false)
    }
}
