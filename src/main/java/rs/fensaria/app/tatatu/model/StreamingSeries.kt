/*
 * StreamingVideo with an optional second poster URL; posterURL itself is required here.
 */
package rs.fensaria.app.tatatu.model

class StreamingSeries(
    streamingID: String,
    posterURL: String,
    val poster2URL: String = ""
) : StreamingVideo(streamingID, posterURL)
