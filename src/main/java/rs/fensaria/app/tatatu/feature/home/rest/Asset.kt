/*
 * Holds one asset's fields as an immutable value; every property is non-nullable, so each field
 * must be supplied when building an instance.
 */
package rs.fensaria.app.tatatu.feature.home.rest

/**
 * Nothing here keeps genres and genresArray consistent with each other.
 */
data class Asset(
    val country: String,
    val genres: List<Genre>,
    val genresArray: List<String>,
    val geo: Geo,
    val hasChildren: Boolean,
    val id: String,
    val images: List<Image>,
    val links: List<Link>,
    val longDescription: String,
    val pgRating: String,
    val schedule: Schedule,
    val shortDescription: String,
    val state: String,
    val tags: List<String>,
    val title: String,
    val year: String
)
