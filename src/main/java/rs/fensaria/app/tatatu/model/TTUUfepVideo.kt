/*
 * Holds one video's metadata as a data class, giving value equality and copy for changed fields.
 */
package rs.fensaria.app.tatatu.model

/**
 * Only castAndCrew and genres may be null; every other property must be given.
 */
data class TTUUfepVideo(
        val ads: Ads,
        val castAndCrew: List<CastAndCrew>?,
        val categories: List<Category>,
        val contentCategory: String,
        val country: String,
        val duration: String,
        val durationMs: Long,
        val episodeInfo: EpisodeInfo,
        val genres: List<Genre>?,
        val hasChildren: Boolean,
        val id: String,
        val images: List<Image>,
        val longDescription: String,
        val pgRating: String,
        val shortDescription: String,
        val title: String,
        val videos: List<Video>,
        val year: String
)
