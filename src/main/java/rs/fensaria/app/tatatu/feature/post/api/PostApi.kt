/*
 * Builds the socket requests about one post and about a profile's posts. Each method fills a
 * Bundle with the parameter names the server reads, then hands it to the shared tracker with an op
 * code and a log label. The answer itself is not returned here; it reaches the given caller, while
 * the returned Observable reports the request's status. The signed-in user id is sent only when
 * present.
 */
package rs.fensaria.app.tatatu.feature.post.api

import android.os.Bundle
import io.reactivex.Observable
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DELETE_POST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_LIKE_UNLIKE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_LIKES
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_POST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TAGS
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TIMELINE_FOR_PROFILE
import rs.fensaria.app.tatatu.connection.webSocket.SocketRequest
import rs.fensaria.app.tatatu.core.api.BaseApi

/**
 * The op-code calls on one post: the post itself, its likes and its tagged people; and a profile's posts.
 */
class PostApi : BaseApi() {

    /**
     * Asks for one post by id, and the answer carries the post.
     */
    fun getPost(caller: OnServerMessageReceivedListener, userId: String?, postId: String): Observable<RequestStatus> =
        call(caller, SERVER_OP_GET_POST, "GET POST call", Bundle().apply {
            putUser(userId)
            putString("postID", postId)
        })

    /** Likes the post ([like] true) or takes the like back; the post as it then stands reaches [caller]. */
    fun doLikeUnlike(caller: OnServerMessageReceivedListener, userId: String?, postId: String, like: Boolean): Observable<RequestStatus> =
        call(caller, SERVER_OP_DO_LIKE_UNLIKE, "DO LIKE/UNLIKE call", Bundle().apply {
            putUser(userId)
            putString("postID", postId)
            putBoolean("like", like)
        })

    /** One page of the users who liked the post. */
    fun getLikes(caller: OnServerMessageReceivedListener, userId: String?, postId: String, skip: Int, limit: Int): Observable<RequestStatus> =
        call(caller, SERVER_OP_GET_LIKES, "GET LIKES call", Bundle().apply {
            putUser(userId)
            putString("postID", postId)
            // Skip is an offset, not a page number: the third page of 20 uses skip 40 and limit
            // 20.
            putInt("skip", skip)
            putInt("limit", limit)
        })

    /** The users tagged on the post's media. */
    fun getTags(caller: OnServerMessageReceivedListener, userId: String?, postId: String): Observable<RequestStatus> =
        call(caller, SERVER_OP_GET_TAGS, "GET TAGS call", Bundle().apply {
            putUser(userId)
            putString("postID", postId)
        })

    /** Deletes the user's own post. */
    fun deletePost(caller: OnServerMessageReceivedListener, userId: String?, postId: String): Observable<RequestStatus> =
        call(caller, SERVER_OP_DELETE_POST, "DELETE POST call", Bundle().apply {
            putUser(userId)
            putString("postID", postId)
        })

    /** One page of the posts of the profile [profileId]. */
    fun getProfilePosts(caller: OnServerMessageReceivedListener, userId: String?, profileId: String, skip: Int, limit: Int): Observable<RequestStatus> =
        call(caller, SERVER_OP_GET_TIMELINE_FOR_PROFILE, "GET TIMELINE FOR PROFILE call", Bundle().apply {
            putUser(userId)
            // userID names who asks and profileID whose posts are listed, and the two may be the
            // same user.
            putString("profileID", profileId)
            putInt("skip", skip)
            putInt("limit", limit)
        })

    /**
     * A null, empty or blank id adds no userID key at all, so the server receives none rather than
     * an empty one.
     */
    private fun Bundle.putUser(userId: String?) {
        if (!userId.isNullOrBlank()) putString("userID", userId)
    }

    /**
     * Each request carries exactly one bundle, the op code, the log label and the caller that gets
     * the answer. The Observable comes from tracker.callServer.
     */
    private fun call(caller: OnServerMessageReceivedListener, code: Int, logTag: String, bundle: Bundle) =
        tracker.callServer(SocketRequest(arrayOf(bundle), code, logTag, caller = caller))
}
