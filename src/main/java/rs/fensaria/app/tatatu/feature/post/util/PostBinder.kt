/*
 * Binds one Post into the post-detail binding: the header, location and follow label; the like,
 * share and bookmark state; a caption with tappable hashtags; and the tagged-people and earnings
 * rows. Every tap is forwarded to PostClickListener with the post, or with the hashtag text. No
 * state is kept between calls, so calling showPost again on the same binding for another post
 * resets every view and replaces every listener.
 */
package rs.fensaria.app.tatatu.feature.post.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.util.formatTTUTokens
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.databinding.PostDetailBinding
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostType

/** The taps on a post as the timeline and the post's detail show it. */
interface PostClickListener {
    fun onUserClick(post: Post)
    fun onLocationClick(post: Post)
    fun onOptionsClick(post: Post)
    fun onLikeClick(post: Post)
    fun onLikesCountClick(post: Post)
    fun onTagsClick(post: Post)
    fun onShareClick(post: Post)
    fun onHashtagClick(hashtag: String)
}

/**
 * A hashtag is # followed by one or more letters, digits or underscores in any script, and the
 * match stops at the first other character, so in "Hi #café_1!" it is "#café_1".
 */
private val HASHTAG = Regex("#[\\p{L}\\p{N}_]+")

/**
 * Shows [post] in the post's views: its author, place, caption (hashtags tappable), the like and
 * share counts, whether the user liked or saved it, its tagged people and earnings. The follow
 * label shows on another user's post the user does not follow yet, when [onFollowClick] is given.
 */
fun PostDetailBinding.showPost(post: Post, myUserId: String, clicks: PostClickListener, onFollowClick: ((Post) -> Unit)?) {
    val context = root.context
    userNameTextView.text = post.user.username
    postTitleTextView.text = post.user.username
    (userAvatarImageView as? ImageView)?.setProfilePicture(post.user.picture)
    userAvatarImageViewCeleb.visibility = if (post.user.isCelebrity) View.VISIBLE else View.GONE
    ivPostVerifiedUser.visibility = if (post.user.shouldShowCheckmark()) View.VISIBLE else View.GONE
    userAvatarImageView.setOnClickListener { clicks.onUserClick(post) }
    userNameTextView.setOnClickListener { clicks.onUserClick(post) }

    postLocationTextView.text = post.location?.title.orEmpty()
    postLocationTextView.visibility = if (post.location?.title.isNullOrBlank()) View.GONE else View.VISIBLE
    postLocationTextView.setOnClickListener { clicks.onLocationClick(post) }
    postNewsTextView.visibility = if (post.type == PostType.NEWS) View.VISIBLE else View.GONE
    postOptionsSection.setOnClickListener { clicks.onOptionsClick(post) }

    val relationship = post.user.detailsInfo?.relationship ?: RelationshipManager.RELATIONSHIP_NONE
    // The label is offered only when the relationship is none or follower, and missing details
    // count as none.
    val followable = relationship == RelationshipManager.RELATIONSHIP_NONE || relationship == RelationshipManager.RELATIONSHIP_FOLLOWER
    tvFollow.visibility = if (onFollowClick != null && post.user.id != myUserId && followable) View.VISIBLE else View.GONE
    tvFollow.setOnClickListener {
        // The label hides at once, before the follow result is known, so a second tap cannot send
        // the request again.
        tvFollow.visibility = View.GONE
        onFollowClick?.invoke(post)
    }

    postLikesImageView.setImageResource(if (post.interactions.liked) R.drawable.ic_like_filled else R.drawable.ic_like_empty)
    postLikesImageView.setOnClickListener { clicks.onLikeClick(post) }
    // likesCount both picks the plural form and fills it in, so a count of 1 and a count of 5 take
    // different strings of post_likes_count.
    postLikesTextView.text = context.resources.getQuantityString(R.plurals.post_likes_count, post.reactions.likesCount, post.reactions.likesCount)
    postLikesSection.setOnClickListener { clicks.onLikesCountClick(post) }
    postSharesCountTextView.text = post.counters.sharesCount.toString()
    postSharesSection.setOnClickListener { clicks.onShareClick(post) }
    ivBookmark.setImageResource(if (post.interactions.bookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark)

    val caption = SpannableString(post.caption.orEmpty())
    HASHTAG.findAll(caption).forEach { match ->
        caption.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = clicks.onHashtagClick(match.value)
        }, match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    postBodyTextView.text = caption
    // Without LinkMovementMethod the ClickableSpans in the caption would not receive taps.
    postBodyTextView.movementMethod = LinkMovementMethod.getInstance()

    val tagged = post.mediaItems.any { it.hasTags() }
    llTagsContainer.visibility = if (tagged) View.VISIBLE else View.GONE
    llTagsContainer.setOnClickListener { clicks.onTagsClick(post) }

    // The group hides only when the list of earnings is empty. Entries of 0.5 and 1.25 show a
    // formatted total of 1.75, and entries of zero still show the group with zero.
    val earned = post.earnings.sumOf { it.tokensEarned.toDouble() }
    postTTUBalanceGroup.root.visibility = if (post.earnings.isEmpty()) View.GONE else View.VISIBLE
    postTTUBalanceGroup.walletText.text = earned.formatTTUTokens()

    dotsIndicator.visibility = if (post.mediaItems.size > 1) View.VISIBLE else View.GONE
}
