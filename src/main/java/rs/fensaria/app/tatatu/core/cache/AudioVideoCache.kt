package rs.fensaria.app.tatatu.core.cache

import android.content.Context

/**
 * The cache of the videos of posts and the videos and voice messages of chats.
 */
class AudioVideoCache(context: Context) :
    MediaCache(context, "audio_video", MAX_SIZE_CACHE_VIDEOS_BYTES.toLong())
