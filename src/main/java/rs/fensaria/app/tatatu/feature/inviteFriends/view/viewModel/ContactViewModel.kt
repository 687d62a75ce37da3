/*
 * Lists the device's contacts as distinct phone numbers and sends an invitation for one of them
 * through the invite-friends repository. loadContacts fills contactsLiveData synchronously from
 * the content resolver. invite stores the contact in inviting and passes this view model to the
 * repository as the listener. The server's answer to the send-invitation op then comes back
 * through handleSuccessResponse or handleErrorResponse, which pair that stored contact with true
 * or false in invitedLiveData.
 */
package rs.fensaria.app.tatatu.feature.inviteFriends.view.viewModel

import android.content.ContentResolver
import android.os.Bundle
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEND_INVITATION
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.inviteFriends.repository.InviteFriendsRepository
import rs.fensaria.app.tatatu.model.PhoneList

/** The phone numbers of the device's contacts, and inviting one of them. */
class ContactViewModel : BaseViewModel(), KoinComponent {

    private val repository: InviteFriendsRepository by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    val contactsLiveData = MutableLiveData<List<PhoneList>>()

    /** The contact invited (true), or refused by the server (false). */
    val invitedLiveData = MutableLiveData<Pair<PhoneList, Boolean>>()

    /**
     * The contact of the latest invite call; both response handlers read it, and they publish
     * nothing while it is still null, that is before any invite.
     */
    private var inviting: PhoneList? = null

    /** Reads the contacts' phone numbers, each number once. */
    fun loadContacts(resolver: ContentResolver) {
        val phones = mutableListOf<PhoneList>()
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by their place in the projection: 0 is _ID and 1 is NUMBER. A
                // null number becomes empty and is skipped. Numbers are compared after trimming
                // but otherwise exactly, so " 555 1234" and "555 1234" keep one entry, while
                // "5551234" is kept as a separate one.
                val number = cursor.getString(1)?.trim().orEmpty()
                if (number.isNotEmpty() && phones.none { it.phoneNumber == number }) phones += PhoneList(cursor.getString(0), number)
            }
        }
        contactsLiveData.value = phones
    }

    fun invite(contact: PhoneList) {
        inviting = contact
        addDisposable(repository.doSendInvitation(this, Bundle().apply {
            putString("userID", preferenceHelper.userId)
            putString("name", contact.phoneNumber)
            putString("identifier", contact.phoneNumber)
        }).subscribeOn(Schedulers.io()).subscribe({}, { it.printStackTrace() }))
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(contactsLiveData, invitedLiveData)

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        if (callCode == SERVER_OP_DO_SEND_INVITATION) inviting?.let { invitedLiveData.value = it to true }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        if (callCode == SERVER_OP_DO_SEND_INVITATION) inviting?.let { invitedLiveData.value = it to false }
    }
}
