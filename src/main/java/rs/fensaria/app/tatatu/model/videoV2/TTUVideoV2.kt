/*
 * Holds a video's catalogue fields with empty defaults, either filled directly or copied from an
 * Asset, and compares instances by id for identity and by all constructor properties for content.
 */
package rs.fensaria.app.tatatu.model.videoV2

import rs.fensaria.app.tatatu.model.Asset
import rs.fensaria.app.tatatu.model.BaseDiffutilImpl
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.Image
import rs.fensaria.app.tatatu.model.Link

data class TTUVideoV2(
    var country: String = "",
    val genres: List<Genre> = emptyList(),
    val genresArray: List<String> = emptyList(),
    val geo: Geo = Geo(false, emptyList(), false),
    val hasChildren: Boolean = false,
    var id: String = "",
    var images: List<Image> = emptyList(),
    val links: List<LinkX> = emptyList(),
    var longDescription: String = "",
    val pgRating: String = "",
    val schedule: Schedule = Schedule("", ""),
    var shortDescription: String = "",
    val state: String = "",
    var tags: List<String> = emptyList(),
    var title: String = "",
    var year: String = "",
    var image: String = "",
    var link: String? = ""
) : HomeDataObject, BaseDiffutilImpl<TTUVideoV2> {
    constructor(asset: Asset) : this() {
        this.id = asset.id
        this.shortDescription = asset.shortDescription
        this.longDescription = asset.longDescription
        this.tags = asset.tags
        this.title = asset.title
        this.year = asset.year

        // Keeps the last image with role "poster"; if none matches, the safe call yields null,
        // which toString turns into the text "null".
        val image = asset.images.lastOrNull { it.role == "poster" }

        this.image = image?.url.toString()
        this.images = asset.images
        // Needs at least one link, and the first must be a Link, or this throws.
        link = (asset.links[0] as Link).href
    }

    override fun areItemsTheSame(other: TTUVideoV2): Boolean = id == other.id

    /**
     * Data-class equality compares every primary-constructor property.
     */
    override fun areContentsTheSame(other: TTUVideoV2): Boolean = this == other
}
