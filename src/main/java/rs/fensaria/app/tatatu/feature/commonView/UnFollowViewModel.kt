/*
 * View model contract for loading more suggested users and following one by id.
 */
package rs.fensaria.app.tatatu.feature.commonView

interface UnFollowViewModel {

    fun fetchMoreSuggested()

    fun followSuggested(userID: String)

}
