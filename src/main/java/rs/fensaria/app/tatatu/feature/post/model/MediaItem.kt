/*
 * Describes one media entry; each flag compares type exactly, so other strings match neither.
 */
package rs.fensaria.app.tatatu.feature.post.model

data class MediaItem(
    val aspectRatio: Int,
    val mediaEndpoint: String,
    val scale: Int,
    val size: Size,
    val tags: List<Tag>,
    val type: String
){
    val isPicture get() = type == "image"
    val isVideo get() = type == "video"
}
