/*
 * Enum of push notification categories, each built with an integer code, with a lookup that maps a
 * name string to an entry.
 */
package rs.fensaria.app.tatatu.model.notifications

enum class PushNotificationCategory(category : Int) {
    None(-1),
    Auction(0),
    Profile(1),
    Feed(2),
    Chat(3),
    ECommerce(4),
    Wallet(5),
    Cinema(6);

    companion object {
        // Case-insensitive lookup by enum name; null when nothing matches
        fun from(type: String?): PushNotificationCategory? {
            for (nameType in values()) {
                // Both sides are lowercased, so "FEED" or "feed" yields Feed; a null type never
                // equals a name, so null returns null.
                if (nameType.name.lowercase() == type?.lowercase()) {
                    return nameType
                }
            }
            return null
        }
    }
}
