/*
 * Lists earning categories and maps lowercase string keys onto them, with NONE as the catch-all.
 */
package rs.fensaria.app.tatatu.feature.insight

enum class EarningType {
    FOLLOWERS,
    VIEW,
    LIKE,
    COMMENT,
    SHARES,
    NONE,
    LIKECOMMENT;
companion object {
    /**
     * Matching is exact and case-sensitive, so null, an unknown key or a different case such as
     * "Like" all give NONE.
     */
    fun toEnum(value: String?): EarningType {
        return when (value) {
            "followers" -> FOLLOWERS
            "view" -> VIEW
            "like" -> LIKE
            "comment" -> COMMENT
            "shares" -> SHARES
            "likecomment" -> LIKECOMMENT
            else -> NONE
        }
    }
}
}
