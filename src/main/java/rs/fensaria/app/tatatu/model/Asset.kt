/*
 * Holds one catalogue item's descriptive data, images, links and schedule as an immutable record,
 * and picks out its poster image.
 */
package rs.fensaria.app.tatatu.model

import rs.fensaria.app.tatatu.model.videoV2.Schedule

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
) : HomeDataObject
{
    // Returns the URL of the first image whose role is exactly "poster", or null when no image
    // matches or the list is empty.
    fun poster(): String? = images.firstOrNull { i -> i.role == "poster" }?.url
}
