/*
 * Groups the chat message enums. Status lists a sent message's states from SENDING to READ, and
 * DirectionType tells whether the user sent or received the message.
 */
package rs.fensaria.app.tatatu.model.chat

/**
 * A chat message as the real-time chat listener hands it on, with the states a message passes
 * through and the two directions it can have.
 */
class ChatMessage {

    enum class Status {
        SENDING,
        SENT,
        DELIVERED,
        READ
    }

    enum class DirectionType {
        INCOMING,
        OUTGOING
    }
}
