/*
 * Labelled StreamingVideo subtype; unlike the base class, posterURL must be passed here.
 */
package rs.fensaria.app.tatatu.model

class StreamingMusicVideos(
    streamingID: String,
    posterURL: String,
    val label: String
) : StreamingVideo(streamingID, posterURL)
