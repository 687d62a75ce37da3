/*
 * Loads up to LIMIT of the user's rooms once, keeps the private ones in memory and shows them
 * filtered by the latest search text. The rooms arrive through handleSuccessResponse, not through
 * the request's Observable, which only reports whether the request went out. search works on what
 * is in memory and asks the server for nothing.
 */
package rs.fensaria.app.tatatu.feature.chat.view.viewModel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.chat.Room

/**
 * The people the user can call: the other members of the user's private rooms, found by name
 * ([search]). Each entry is the room with that member.
 */
class ChatOrCallCreationViewModel(
    private val chatRepository: ChatRepository,
    private val usersRepository: UsersRepository
) : BaseViewModel() {

    companion object {
        const val LIMIT = 100
    }

    /** The private rooms whose other member's name holds the search text. */
    val rooms = MutableLiveData<List<Room>>()
    val isLoading = MutableLiveData<Boolean>()

    private val gson = Gson()
    private var all: List<Room> = emptyList()
    private var query = ""

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(rooms, isLoading)

    fun loadRooms() {
        // The room names depend on the signed-in user's id. This starts that fetch without waiting
        // for it.
        if (usersRepository.getMUser() == null) usersRepository.fetchMyUser(false) {}
        isLoading.value = true
        // A status other than SENT ends the loading state, since no answer will follow.
        addDisposable(chatRepository.getRooms(this, 0, LIMIT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ if (it != RequestStatus.SENT) isLoading.value = false }, { it.printStackTrace() }))
    }

    fun search(text: String) {
        // The query is kept, so rooms that arrive later are filtered by it too.
        query = text.trim()
        rooms.value = filter()
    }

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        // Replaces the rooms kept with the answer's private ones. A room whose isGroup is null
        // counts as private.
        all = (0 until (response?.length() ?: 0))
            .map { gson.fromJson(response!!.getJSONObject(it).toString(), Room::class.java) }
            .filter { it.isGroup != true }
        isLoading.value = false
        rooms.value = filter()
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        isLoading.value = false
    }

    private fun filter(): List<Room> {
        val me = usersRepository.getMUser()?.uid
        // An empty query keeps every room. Otherwise the room's name as seen by the user must
        // contain the query, ignoring case, and a room with no name is dropped.
        return if (query.isEmpty()) all
        else all.filter { it.getRoomName(me)?.contains(query, ignoreCase = true) == true }
    }
}
