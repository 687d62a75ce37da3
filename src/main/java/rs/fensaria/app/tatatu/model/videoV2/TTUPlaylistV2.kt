/*
 * Groups a playlist's extra data, videos, links, paging and result status.
 */
package rs.fensaria.app.tatatu.model.videoV2

import com.google.gson.annotations.SerializedName

data class TTUPlaylistV2(
    val additinalData: AdditinalData,
    @SerializedName("data")
    val videos: List<TTUVideoV2>,
    val links: List<LinkX>,
    val paging: Paging,
    val result: Result
)
