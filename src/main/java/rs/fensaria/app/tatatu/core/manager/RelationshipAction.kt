package rs.fensaria.app.tatatu.core.manager

/**
 * What the relationship button of a user's row does, after the relationship the server gave for
 * that user (see [RelationshipManager.getRelationshipAction]).
 */
enum class RelationshipAction {
    /** No relationship: follow (a private user gets a follow request). */
    FOLLOW_ACTION,

    /** They follow the signed-in user, who does not follow them: follow back. */
    FOLLOW_BACK_ACTION,

    /** A follow request waits for their answer: cancel it. */
    REQUEST_CANCEL_ACTION,

    /** The signed-in user follows them (friends when they follow back): unfollow. */
    FOLLOWING_FRIENDS_ACTION
}
