/*
 * Holds one user's profile fields and derives flags from them: celebrity status, privacy as the
 * inverse of isPublic, and whether to show a checkmark.
 */
package rs.fensaria.app.tatatu.model.profile

import rs.fensaria.app.tatatu.model.AccountType

data class Result(
    val accountType: AccountType,
    val country: String?,
    val coverPictureUrl: String?,
    val details: String?,
    val followersCount: Int,
    val followingCount: Int,
    val fullName: String?,
    val id: String,
    val isDonor: Boolean,
    val isPublic: Boolean,
    val likesCount: Int,
    val pictureUrl: String?,
    val username: String?,
    val verified: Boolean,
    val website: String?
) {

    fun isCelebrity(): Boolean {
        return accountType == AccountType.CELEBRITY
    }

    fun isPrivate() = !isPublic

    /**
     * Both CELEBRITY and PUBLIC_FIGURE accounts get the checkmark, so a public figure returns true
     * here but false from isCelebrity; the verified field plays no part.
     */
    fun shouldShowCheckmark() =
        accountType == AccountType.CELEBRITY
                || accountType == AccountType.PUBLIC_FIGURE

}
