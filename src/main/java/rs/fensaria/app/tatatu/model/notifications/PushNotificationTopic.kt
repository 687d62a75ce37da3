/*
 * Enum of push notification topics, each built with a code from -1 to 1.
 */
package rs.fensaria.app.tatatu.model.notifications

enum class PushNotificationTopic(category: Int) {
    None(-1),
    Alert(0),
    News(1)
}
