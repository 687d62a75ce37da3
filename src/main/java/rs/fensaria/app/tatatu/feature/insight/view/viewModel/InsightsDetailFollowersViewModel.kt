package rs.fensaria.app.tatatu.feature.insight.view.viewModel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import rs.fensaria.app.tatatu.core.manager.RelationshipAction
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.insight.repository.InsightsRepository
import rs.fensaria.app.tatatu.feature.wallet.repository.WalletRepository
import rs.fensaria.app.tatatu.model.InsightsDetailResponse
import rs.fensaria.app.tatatu.model.User

open class InsightsDetailFollowersViewModel(insightsRepository: InsightsRepository,
                                            walletRepository: WalletRepository,
                                            sharedPreferences: PreferenceHelper,
                                            val relationshipManager: RelationshipManager) :
    InsightsDetailViewModel(insightsRepository, walletRepository, sharedPreferences) {

    // region public properties

    /** handle UI dialogs, snackbars, toasts, etc to be displayed based on action */
    var actionRequestLiveData: MutableLiveData<RelationshipAction> = MutableLiveData()
        /**
         * Only this class can swap the LiveData instance; observers keep the same one.
         */
        private set

    /** holds the result of a processed relationship change */
    val relationshipChangeLiveData: MutableLiveData<Pair<Boolean, User>> = MutableLiveData()

    /** holds a reference to the follower for which the relationship will be changed */
    var cachedFollower: User? = null

    // endregion

    /** list of observed data to be implemented optionally */
    override fun getAllObservedData(): Array<MutableLiveData<*>> = TODO("not implemented")

    // region public methods

    /**
     * allow the user to click and assign the relevant clicked relationship action button to the LD
     *
     * [resetActionLD] reset the [actionRequestLiveData] so that it can be used again
     */
    fun onFollowerRelationshipActionClick(follower : User) {
        // Cached before the null checks, so a later relationship change uses this follower even if
        // no action was emitted.
        cachedFollower = follower

        follower.detailsInfo?.let { info ->
            info.relationship?.let { rshp ->
                actionRequestLiveData.value = relationshipManager.getRelationshipAction(rshp)
            }
        }
    }

    fun resetActionLD() {
        // Null marks no pending action; observers have to ignore null.
        actionRequestLiveData.value = null
    }

    /**
     * allow user to handle result from the relationship dialog and post changes to LD if successfully processed
     *
     * @see [relationshipChangeLiveData]
     */
    fun handleFollowerRelationChange(){
       // Observable.just evaluates manageRelationship on the calling thread; only the emission
       // moves to the computation scheduler.
       cachedFollower?.let { f ->
           addDisposable(
                   Observable.just(relationshipManager.manageRelationship(f, this))
                           .subscribeOn(Schedulers.computation())
                           .observeOn(Schedulers.computation())
                           .subscribe({
                               // Reports true for any emitted result; postValue because this runs
                               // on a computation thread.
                               relationshipChangeLiveData.postValue(Pair(true, it))
                          }, {
                               // Errors are only printed; no change is posted, so observers get
                               // nothing.
                               it.printStackTrace()
                          })
           )
       }
    }

    /**
     * create a custom list of all personal follower data including all pages
     *
     * @return a list of all the user data for followers
     */

    fun getFollowerData() : List<User> =
        mutableListOf<User>().apply {
            (insightsDetailLiveData.value as List<InsightsDetailResponse>?)?.let { source ->

                source.forEach {
                    // Flattens all loaded pages in order; pages without followersData add nothing,
                    // and no loaded data gives an empty list.
                    addAll(it.followersData ?: emptyList())
                }
            }
        }

    // endregion
}
