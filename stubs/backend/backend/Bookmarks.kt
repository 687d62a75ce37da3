/*
 * The backend replacement (stubs/): the saved posts. REST: a page of the signed-in user's saved
 * posts, the latest saved first (postsvc/v1.0/bookmarks?skip&limit); a private account's only while the user follows it.
 *
 * State: "bookmarks" in the seed: who saved which post, in the order they saved them.
 */
package backend

internal class Bookmarks(backend: Backend, private val posts: Posts) : ContentService(backend) {
    init {
        backend.route("GET", "/postsvc/v1.0/bookmarks") { call ->
            val user = backend.userOf(call.request.getHeader("Authorization")) ?: return@route unauthorized()
            val url = call.request.requestUrl
            val saved = backend.state.getAsJsonArray("bookmarks").objects()
                .filter { it.text("userId") == user.text("id") }.reversed()
                .mapNotNull { posts.byId(it.text("postId")) }.filter { posts.visible(it, user) }
            Backend.ok(saved.page(url.queryParameter("skip")?.toIntOrNull() ?: 0, url.queryParameter("limit")?.toIntOrNull() ?: 20)
                .map { posts.view(it, user) })
        }
    }
}
