/*
 * Open base class for home data, holding a streaming ID and an optional poster URL.
 */
package rs.fensaria.app.tatatu.model

open class StreamingVideo(
    val streamingID: String,
    val posterURL: String = ""
) : HomeDataObject
