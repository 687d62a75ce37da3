package rs.fensaria.app.tatatu.feature.notification

/**
 * In-app notification kinds; push clicks use the separate PushNotificationType.
 */
enum class NotificationType {
    // Auction
    AuctionWon,

    // Post related
    PostLiked,
    PostShared,
    PostCommented,

    // Social related
    FollowingYou,
    FriendRegistered
}
