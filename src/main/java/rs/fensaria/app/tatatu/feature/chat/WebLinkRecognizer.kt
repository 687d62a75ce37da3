/*
 * recognize records each link in pending and asks the server through chatRepository, with this
 * object as the answer listener. handleSuccessResponse matches an answer to its link, stores the
 * preview for every message waiting on that link, and announces each one. The two maps are plain
 * maps shared between recognize and the answer handlers. A message whose preview is stored is
 * never asked about again.
 */
package rs.fensaria.app.tatatu.feature.chat

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.model.chat.HLWebLink

/**
 * Finds the first web link in a chat message's text and asks the server for its preview (op 4007)
 * once per link. Each preview is kept by message id ([getWebLink]) and announced through
 * [recognizedLink] (message id and preview); its picture is fetched into the pictures cache.
 */
class WebLinkRecognizer(private val context: Context) : KoinComponent, OnServerMessageReceivedListener {

    private val chatRepository: ChatRepository by inject()
    private val picturesCache: PicturesCache by inject()

    /** The previews, by message id. */
    private val links = mutableMapOf<String, HLWebLink>()

    /** The links asked for and the messages waiting for each. */
    private val pending = mutableMapOf<String, MutableSet<String>>()

    val recognizedLink = MutableLiveData<Pair<String, HLWebLink>>()

    fun getWebLink(messageId: String?): HLWebLink? = links[messageId]

    fun recognize(text: String?, messageId: String?) {
        // Blank input, or a message that already has a preview, is skipped.
        if (text.isNullOrBlank() || messageId.isNullOrBlank() || links.containsKey(messageId)) return
        val matcher = Patterns.WEB_URL.matcher(text)
        // Only the first match is used, and text with no match asks for nothing.
        if (!matcher.find()) return
        val link = matcher.group().let { if (it.startsWith("http", ignoreCase = true)) it else "http://$it" }
        val waiting = pending[link]
        // A link already asked for gets this message added to its waiting set, and no second
        // request is sent.
        if (waiting != null) {
            waiting += messageId
            return
        }
        pending[link] = mutableSetOf(messageId)
        // The success value is ignored, because the preview arrives in handleSuccessResponse. A
        // failed request drops the link from pending, so a later recognize asks again.
        chatRepository.getParsedWebLink(this, link)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { pending.remove(link); it.printStackTrace() })
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Only the first object of the answer array is read.
        val json = response?.optJSONObject(0) ?: return
        val webLink = HLWebLink(
            link = json.optString("link"),
            title = json.optString("title").takeIf { it.isNotBlank() },
            description = json.optString("description").takeIf { it.isNotBlank() },
            image = json.optString("image").takeIf { it.isNotBlank() }
        )
        webLink.image?.let { picturesCache.getMedia(it, HLMediaType.PHOTO) }
        // The waiting messages are found by the link the server returns. If it differs from the
        // link that was sent, remove returns null and no message gets the preview. recognizedLink
        // is set once for each waiting message.
        pending.remove(webLink.link)?.forEach { messageId ->
            links[messageId] = webLink
            recognizedLink.value = messageId to webLink
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // a page without a preview is asked for again when its message is shown again
        pending.clear()
        LogUtils.e("WebLinkRecognizer", "no preview: $errorCode $description")
    }
}
