/*
 * Immutable value for one home entry: ids, titles, images, links, assets, playlist ids and an
 * integer order.
 */
package rs.fensaria.app.tatatu.feature.home.rest

data class DataCustom(
    val assets: List<Asset>,
    val id: String,
    val images: List<ImageX>,
    val links: List<LinkX>,
    val mainPlaylistId: String,
    val order: Int,
    val playlists: List<String>,
    val title: String,
    val titles: Titles
)
