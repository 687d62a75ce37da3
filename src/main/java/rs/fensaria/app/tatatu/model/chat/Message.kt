/*
 * A serializable chat message record holding sender, room, parent-message and receipt data, with
 * helpers that derive its direction, media kind and delivery status. Status is worked out from the
 * message date and its per-user receipts. toMessageDelivered and toMessageRead build receipt
 * events stamped with the current time, and the two updateRecipient overloads fold such events
 * back into the receipts list, keyed by user id. Through VideoObject it also supplies its video
 * payload, preferring a cached copy when the cache has one.
 */
package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

import rs.fensaria.app.tatatu.core.cache.AudioVideoCache
import rs.fensaria.app.tatatu.core.ui.recyclerView.VideoObject
import rs.fensaria.app.tatatu.core.util.toDBDate
import rs.fensaria.app.tatatu.feature.chat.HLMediaType

data class Message(var messageId:String = "",
                   var date: String? = null,
                   var editedOn: String? = null,
                   var deliveredToAll: Boolean? = null,
                   var documentUrl:String? = null,
                   var isGroup:Boolean? = null,
                   var parentMessageDocumentUrl:String? = null,
                   var parentMessageId:String? = null,
                   var parentMessageText:String? = null,
                   var parentMessageType:String? = null,
                   var participants:List<String>? = null,
                   var readByAll:Boolean? = null,
                   var receipts:ArrayList<Receipt>? = null,
                   var receiverId:String? = null,
                   var roomDetails:Room? = null,
                   var roomId:String? = null,
                   var senderEmail:String? = null,
                   var senderId:String? = null,
                   var senderPhoneNumber:String? = null,
                   var state: State? = null,
                   var text:String? = null,
                   var type:String? = null) : VideoObject, Serializable  {

    /**
     * These body properties sit outside the constructor, so the data class's equals, hashCode,
     * copy and toString ignore them.
     */
    var webLink: HLWebLink? = null

    var videoThumbnail:String? = null

    var mediaURL:String? = null

    var isError:Boolean = false

    enum class State {
        New,
        Reply,
        Forward
    }

    fun getMessageType(): ChatMessageType {
        return ChatMessageType.TEXT
    }

    fun isOutgoing(uid:String?): Boolean {
        return (getDirectionType(uid!!) == ChatMessage.DirectionType.OUTGOING)
    }

    fun isIncoming(uid:String?): Boolean {
        if(uid == null) return false
        return (getDirectionType(uid) == ChatMessage.DirectionType.INCOMING)
    }

    fun isMissedVoiceCall():Boolean { return false }

    fun isMissedVideoCall():Boolean { return false }

    /**
     * A message is outgoing only when the given id equals senderId; any other id, including when
     * senderId is null, counts as incoming.
     */
    fun getDirectionType(currentUserId:String): Any {
        return if(currentUserId == senderId){
            ChatMessage.DirectionType.OUTGOING
        } else {
            ChatMessage.DirectionType.INCOMING
        }
    }

    fun hasMedia(): Boolean {
        return hasAudio() || hasVideo() || hasPicture()
    }

    /**
     * Precedence is SENDING, then READ, then DELIVERED, then SENT. No date means SENDING whatever
     * the receipts say. Any single receipt with readOn wins over delivery, so receipts [delivered
     * only, read] give READ. Null or empty receipts give SENT.
     */
    fun getStatusEnum(): ChatMessage.Status {
        return if(date == null){
            ChatMessage.Status.SENDING
        } else {
            if(receipts?.any { it.readOn != null} == true){
                ChatMessage.Status.READ
            } else {
                if(receipts?.any { it.deliveredOn != null} == true){
                    ChatMessage.Status.DELIVERED
                } else ChatMessage.Status.SENT
            }
        }
    }

    override fun getUniqueID(): String = messageId

    override fun getVideoUrls(): List<String>  = emptyList()

    /**
     * Only an exact, case-sensitive "Video" type yields an entry, so the list holds at most one
     * item.
     */
    override fun getVideoObject(videoCache: AudioVideoCache): List<Any> {
        val list = arrayListOf<Any>()
        // Prefer the cached media, falling back to the message text (the video URL)
        if(type == "Video")
            videoCache.getMedia(text,HLMediaType.VIDEO)?.let { list.add(it) } ?: text?.let { list.add(it) }
        return list
    }

    /**
     * A type that MessageType.from cannot map, or a null type, is treated as not a system message.
     */
    val isSystem:Boolean get()= MessageType.from(type)?.isSystem?:false

    fun hasPicture(): Boolean {
        return type!!.equals("Image", ignoreCase = true)
    }

    fun hasVideo(): Boolean {
        return type!!.equals("Video", ignoreCase = true)
    }

    fun hasDocument(): Boolean {
        return false
    }

    fun hasAudio(): Boolean {
        return false
    }

    fun hasWebLink(): Boolean {
        return false
    }

    fun hasLocation(): Boolean {
        return false
    }

    /**
     * The timestamp comes from the device clock at call time and is converted with toDBDate.
     */
    fun toMessageDelivered(userId:String) = MessageDelivered(
            messageId = messageId,
            roomId = roomId,
            senderId = senderId,
            deliveredTo = userId,
            deliveredOn = System.currentTimeMillis().toDBDate())

    fun toMessageRead(userId:String) = MessageRead(
            messageId = messageId,
            roomId = roomId,
            senderId = senderId,
            readBy = userId,
            readOn = System.currentTimeMillis().toDBDate())

    /**
     * Works as an upsert by user id. It creates the list on first use, and an existing receipt
     * keeps its readOn while only deliveredOn is replaced.
     */
    fun updateRecipient(data:MessageDelivered){
        if(receipts == null)
            receipts = arrayListOf()
        val receipt = receipts?.find { it.userId ==  data.deliveredTo}
        if(receipt != null)
            receipt.deliveredOn = data.deliveredOn
        else
            receipts?.add(Receipt(deliveredOn = data.deliveredOn,userId = data.deliveredTo))
    }

    /**
     * Same upsert for reads. A user with no receipt yet gets one holding only readOn, and that
     * alone is enough for getStatusEnum to report READ.
     */
    fun updateRecipient(data:MessageRead){
        if(receipts == null)
            receipts = arrayListOf()
        val receipt = receipts?.find { it.userId ==  data.readBy}
        if(receipt != null)
            receipt.readOn = data.readOn
        else
            receipts?.add(Receipt(readOn = data.readOn,userId = data.readBy))
    }

    /**
     * Needs a receipt for this user with readOn set; with no receipts list it returns false.
     */
    fun isReadBy(uid:String?):Boolean{
        return receipts?.any { it.userId == uid && it.readOn != null} ?: false
    }

    /**
     * Copies only the edit time and text from the edited version; every other field stays as it
     * is.
     */
    fun updateEdit(message: Message) {
        editedOn = message.editedOn
        text = message.text
    }

    /**
     * True for both membership changes, matched exactly and case-sensitively.
     */
    fun isUserAdded(): Boolean {
        return type == "UserAdded" || type == "UserRemoved"
    }
}
