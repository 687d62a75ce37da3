/*
 * Two-state recipient status with integer codes OFFLINE 0 and ONLINE 1.
 */
package rs.fensaria.app.tatatu.model.chat

enum class ChatRecipientStatus(val value: Int) {
    OFFLINE(0),
    ONLINE(1)
}
