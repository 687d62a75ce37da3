/*
 * Enum of push notification event kinds, each built with an integer code: None is -1, and the rest
 * run from 0 to 19 in declaration order, so each code is one less than its entry's ordinal.
 */
package rs.fensaria.app.tatatu.model.notifications

enum class PushNotificationType(type: Int) {
    None(-1),
    PostLiked(0),
    PostShared(1),
    PostCommented(2),
    FollowingYou(3),
    ChatSentPicture(4),
    ChatSentAudio(5),
    ChatSentVideo(6),
    ChatSentLocation(7),
    FriendRegistered(8),
    Global(9),
    AuctionStarted(10),
    AuctionWon(11),
    AuctionWillEndSoon(12),
    AuctionWillStartSoon(13),
    AuctionUserOutbid(14),
    CommentLiked(15),
    ChatSentMessage(16),
    MentionedInPost(17),
    TaggedInPost(18),
    AuctionLost(19);
}
