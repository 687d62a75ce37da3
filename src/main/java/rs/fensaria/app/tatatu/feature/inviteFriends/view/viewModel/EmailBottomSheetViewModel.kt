/*
 * Checks a typed e-mail address and, when it passes, sends an invitation for it through the
 * invite-friends repository. sendInvitation publishes the result of the check to
 * emailValidLiveData before anything else, so the sheet can flag a bad address. The server's
 * answer returns through handleSuccessResponse, which posts the event telling the sheet to go
 * back, or through handleErrorResponse, which hands the error code to the sheet.
 */
package rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel

import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEND_INVITATION
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.inviteFriends.repository.InviteFriendsRepository
import rs.fensaria.app.tatatu.model.EmailEvent

/** Inviting a friend by e-mail address from the e-mail sheet; once invited the sheet goes back. */
class EmailBottomSheetViewModel : BaseViewModel(), KoinComponent {

    private val repository: InviteFriendsRepository by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    /** Whether the address typed can be invited. */
    val emailValidLiveData = MutableLiveData<Boolean>()

    /** Set once the invitation is sent: the sheet goes back. */
    val emailEventLiveData = MutableLiveData<EmailEvent>()

    /** The error code of a refused invitation (3000: already a member; 3003: invited today). */
    val errorLiveData = MutableLiveData<Int>()

    fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()

    /** Invites [name] at [email]; nothing is sent for an address that is not one. */
    fun sendInvitation(name: String, email: String) {
        val valid = isEmailValid(email)
        emailValidLiveData.value = valid
        if (!valid) return
        addDisposable(repository.doSendInvitation(this, Bundle().apply {
            putString("userID", preferenceHelper.userId)
            putString("name", name.trim().ifEmpty { email.trim() })
            putString("identifier", email.trim())
        }).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(emailValidLiveData, emailEventLiveData, errorLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode == SERVER_OP_DO_SEND_INVITATION) emailEventLiveData.value = EmailEvent(back = true)
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        // Unlike the success handler, this does not check callCode: any error answer delivered to
        // this view model is published.
        errorLiveData.value = errorCode
    }
}
