/*
 * Connects the users repository and the relationship manager to the views. fetchMyUser sets
 * myUserLiveData when the repository's callback fires, and manageRelationship publishes the
 * changed user through relationshipChangeLiveData.
 */
package rs.fensaria.app.tatatu.feature.commonView

import androidx.lifecycle.MutableLiveData
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User

/**
 * The signed-in user for the screens that show it, and the relationship button of another user
 * shown beside it.
 */
class UsersViewModel(
    private val usersRepository: UsersRepository,
    private val relationshipManager: RelationshipManager
) : BaseViewModel() {

    /** The signed-in user, once fetched. */
    val myUserLiveData = MutableLiveData<User>()

    /** A user with their new relationship. */
    val relationshipChangeLiveData = MutableLiveData<User>()

    /** Gives the signed-in user to [myUserLiveData]; with [forceRefresh] from the server again. */
    fun fetchMyUser(forceRefresh: Boolean) {
        usersRepository.fetchMyUser(forceRefresh) { myUserLiveData.value = it }
    }

    /**
     * A user with no details or no relationship is treated as RELATIONSHIP_NONE before the manager
     * picks the action.
     */
    fun getRelationshipAction(user: User): RelationshipAction =
        relationshipManager.getRelationshipAction(user.detailsInfo?.relationship ?: RelationshipManager.RELATIONSHIP_NONE)

    /** Carries out the action of [user]'s relationship; the outcome shows at once. */
    fun manageRelationship(user: User) {
        // The manager receives this view model together with the user, and the user it returns is
        // set synchronously, so this must run on the main thread.
        relationshipChangeLiveData.value = relationshipManager.manageRelationship(user, this)
    }

    /**
     * Both live data fields are handed to BaseViewModel through this array.
     */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(myUserLiveData, relationshipChangeLiveData)
}
