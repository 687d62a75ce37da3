package rs.fensaria.app.tatatu.feature.post.model

import rs.fensaria.app.tatatu.model.Post

/**
 * Results whose toPostObj() returns null are skipped; the rest keep their order.
 */
fun List<ProfilePostSuccessfullyResponse.Result>.toPostsList(): List<Post>{
    val posts = mutableListOf<Post>()
    forEach { postRes ->
        postRes.toPostObj()?.let { posts.add(it) }
    }
    return posts
}
