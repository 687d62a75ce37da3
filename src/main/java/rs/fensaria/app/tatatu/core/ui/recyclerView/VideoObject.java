package rs.fensaria.app.tatatu.core.ui.recyclerView;

import java.util.List;

import rs.fensaria.app.tatatu.core.cache.AudioVideoCache;

/**
 * A list item that can be played as video: a post's media item or a chat message.
 */
public interface VideoObject {

    /**
     * The id that tells this item apart in its list.
     */
    String getUniqueID();

    /**
     * The remote addresses of the item's videos.
     */
    List<String> getVideoUrls();

    /**
     * What a player is handed for this item: the cached copy where {@code videoCache} holds one,
     * else the remote address.
     */
    List<Object> getVideoObject(AudioVideoCache videoCache);
}
