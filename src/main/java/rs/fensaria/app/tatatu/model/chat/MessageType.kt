/*
 * Maps the chat hub's type strings to constants, and flags through isSystem the room events that
 * are shown as system rows rather than user content.
 */
package rs.fensaria.app.tatatu.model.chat

/**
 * The "type" of a chat message as the chat hub sends it. The room events (a member added or
 * removed) are system messages.
 */
enum class MessageType(val value: String, val isSystem: Boolean) {
    TEXT("Text", false),
    IMAGE("Image", false),
    VIDEO("Video", false),
    USER_ADDED("UserAdded", true),
    USER_REMOVED("UserRemoved", true);

    /**
     * from is case-sensitive: only "Text" gives TEXT, and "text" gives null.
     */
    companion object {
        /**
         * The type whose value is exactly [value], or null for null or an unknown type.
         */
        fun from(value: String?): MessageType? = values().firstOrNull { it.value == value }
    }
}
