/*
 * Asks the server for the signed-in user's invitation link, sending only userID, and publishes the
 * parsed answer. getInvitationLink registers this view model as the listener.
 * handleSuccessResponse then turns the JSON array of the matching op into InvitationLinkResponse
 * objects for mInvitationLink; answers to other ops are ignored.
 */
package rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_INVITATION_LINK
import rs.fensaria.app.tatatu.core.ui.BaseAndroidViewModel
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.inviteFriends.repository.InviteFriendsRepository
import rs.fensaria.app.tatatu.model.InvitationLinkResponse

/** The signed-in user's invitation link, which the invitations by SMS, e-mail or any app carry. */
class InviteFriendsViewModel(application: Application) : BaseAndroidViewModel(application), KoinComponent {

    private val repository: InviteFriendsRepository by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    /** The server's answer: its first entry holds the link. */
    val mInvitationLink = MutableLiveData<List<InvitationLinkResponse>>()

    fun getInvitationLink() {
        addDisposable(repository.getInvitationLink(this, Bundle().apply { putString("userID", preferenceHelper.userId) })
            .subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(mInvitationLink)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode != SERVER_OP_GET_INVITATION_LINK) return
        val gson = JsonHelper.defaultBuilder.create()
        // A null response gives an empty range, so the !! is reached only when response is
        // non-null. Entries that are not JSON objects are dropped, so [{...}, 5] gives a
        // one-element list. Each object is serialised again and parsed with the app's default Gson
        // settings.
        mInvitationLink.value = (0 until (response?.length() ?: 0)).mapNotNull { response!!.optJSONObject(it) }
            .map { gson.fromJson(it.toString(), InvitationLinkResponse::class.java) }
    }
}
