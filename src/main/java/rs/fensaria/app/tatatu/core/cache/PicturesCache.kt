package rs.fensaria.app.tatatu.core.cache

import android.content.Context

/**
 * The cache of the pictures of posts and chats.
 */
class PicturesCache(context: Context) :
    MediaCache(context, "pictures", MAX_SIZE_CACHE_PICTURES_BYTES.toLong())
