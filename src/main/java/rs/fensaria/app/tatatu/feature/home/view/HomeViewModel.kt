package rs.fensaria.app.tatatu.feature.home.view

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.koin.core.KoinComponent
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_CHAT_UPDATE_LIST
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_HOME
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_SUGGESTED
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_GET_TIMELINE
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.BaseViewModel
import rs.fensaria.app.tatatu.core.util.JsonHelper
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.commonView.UnFollowViewModel
import rs.fensaria.app.tatatu.feature.home.repository.HomeRepository
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.feature.suggested.repository.SuggestedRepository
import rs.fensaria.app.tatatu.model.HomeDataObject
import rs.fensaria.app.tatatu.model.HomeNavigationData
import rs.fensaria.app.tatatu.model.HomeUIType
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.StreamingCategory
import rs.fensaria.app.tatatu.model.SuggestedPerson
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.playlistIds

/**
 * The home and cinema pages' data over the op-code socket: the sections (op 1011) and the lists of
 * the social ones (the feed's posts, op 1109; the people suggested, op 1012, a page at a time),
 * following a suggested person (op 1005), the unread chats' count, the device token and the
 * user's interests; and the videos of the playlist sections (REST).
 */
class HomeViewModel(
    private val relationshipManager: RelationshipManager,
    private val usersRepository: UsersRepository,
    private val notificationRepository: NotificationRepository,
    private val chatRepository: ChatRepository
) : BaseViewModel(), UnFollowViewModel, KoinComponent {

    companion object {
        val logTag: String = HomeViewModel::class.java.simpleName
        const val SUGGESTED_PAGE_SIZE = 18
        const val HOME_POSTS_PAGE_SIZE = 18
    }

    private val homeRepository: HomeRepository by inject()
    private val postRepository: PostRepository by inject()
    private val suggestedRepository: SuggestedRepository by inject()
    private val authManager: AuthManager by inject()
    private val multimediaRepository: MultimediaRepository by inject()

    /** The sections of the home data, each with the list it shows. */
    val observableLists: MutableMap<HomeNavigationData, MutableLiveData<List<HomeDataObject>>> = mutableMapOf()

    /** True once the sections have come (observableLists holds them). */
    val getHomeReceived = MutableLiveData<Boolean>()
    /** Whether the request of the sections could be sent. */
    val getHomeConnected = MutableLiveData<Boolean>()

    val showSeeAll = MutableLiveData<Boolean>()
    val getShowSeeAll = showSeeAll

    val postsReceived = MutableLiveData<Boolean>()
    val postConnected = MutableLiveData<Boolean>()

    /** The people suggested so far. */
    val suggestedReceived = MutableLiveData<List<HomeDataObject>>()
    val suggestedConnected = MutableLiveData<Boolean>()
    /** True while a page after the first is asked for. */
    var fetchingMoreSuggested = false
        private set
    private var suggestedSkip = 0
    private val suggestions = mutableListOf<HomeDataObject>()

    /** Whether a follow went through. */
    val relationshipChanged = MutableLiveData<Boolean>()
    /** The user just followed: their posts no longer offer a follow. */
    val ldRemoveFollow = MutableLiveData<String>()
    /** The user to take out of the suggested people. */
    val ldRemoveSuggested = MutableLiveData<String>()
    val ldShowToastOnError = MutableLiveData<String>()

    /** Whether there are unread chat messages, and how many. */
    val chatBadgeLiveData = MutableLiveData<Pair<Boolean, Int>>()

    val ldInterests = MutableLiveData<List<Interest>>()

    @get:JvmName("cachedUserIDValue")
    val cachedUserID: String
        get() = usersRepository.fetchCachedMyUserId()

    fun getCachedUserID(): String = cachedUserID

    /** Asks for the home sections. */
    fun getHomeData() {
        send(homeRepository.getHomeContent(this), getHomeConnected)
    }

    /** The section titled [title], if the home data has one. */
    fun getHomeDataFromSectionTitle(title: String): HomeNavigationData? =
        observableLists.keys.firstOrNull { it.sectionTitle == title }

    /**
     * Asks for the list of one social section: the feed's posts for a post section, the next page
     * of the people suggested otherwise.
     */
    fun getHomeSingleType(data: HomeNavigationData, context: Context?) {
        when (data.homeType) {
            HomeUIType.POST, HomeUIType.MOMENTS -> send(
                postRepository.getTimeline(this, CommonApi.TimelineType.HOME, 0, HOME_POSTS_PAGE_SIZE), postConnected
            )
            else -> {
                fetchingMoreSuggested = suggestedSkip > 0
                send(suggestedRepository.getSuggested(this, suggestedSkip, SUGGESTED_PAGE_SIZE), suggestedConnected)
            }
        }
    }

    /** The next suggestions start from the first again. */
    fun resetSuggestedSkip() {
        suggestedSkip = 0
    }

    override fun fetchMoreSuggested() {
        getHomeSingleType(HomeNavigationData(HomeUIType.SUGGESTED), null)
    }

    /** Follows the user [userID]; once done they leave the suggested people. */
    override fun followSuggested(userID: String) {
        relationshipManager.manageRelationship(User(uid = userID), this)
    }

    /** Takes [person] out of the people suggested. */
    fun removeSuggested(data: HomeNavigationData, person: HomeDataObject) {
        val uid = (person as? SuggestedPerson)?.uid ?: return
        suggestions.removeAll { (it as? SuggestedPerson)?.uid == uid }
    }

    /** Asks for the number of unread chat messages. */
    fun fetchToReadCount() {
        send(chatRepository.getRooms(this, 0, 100))
    }

    fun storeDeviceToken(token: String) {
        send(notificationRepository.storeDeviceToken(this, token))
    }

    /** The interests the user picked. */
    fun fetchInterests() {
        viewModelScope.launch {
            try {
                ldInterests.value = authManager.getInterests().result ?: emptyList()
            } catch (e: Exception) {
                LogUtils.e(logTag, "interests: ${e.message}")
            }
        }
    }

    override fun getAllObservedData(): Array<MutableLiveData<*>> = arrayOf(
        getHomeReceived, suggestedReceived, relationshipChanged, ldRemoveFollow, ldRemoveSuggested, chatBadgeLiveData
    )

    override fun handleSuccessResponse(idOp: String, callCode: Int, response: JSONArray?) {
        val objects = (0 until (response?.length() ?: 0)).mapNotNull { response!!.optJSONObject(it) }
        when (callCode) {
            SERVER_OP_GET_HOME -> onHomeSections(objects.mapNotNull { HomeNavigationData.get(it) })
            SERVER_OP_GET_SUGGESTED -> {
                val people = objects.map { JsonHelper.defaultBuilder.create().fromJson(it.toString(), SuggestedPerson::class.java) }
                if (suggestedSkip == 0) suggestions.clear()
                suggestions.addAll(people.filter { person -> suggestions.none { (it as SuggestedPerson).uid == person.uid } })
                suggestedSkip += people.size
                fetchingMoreSuggested = false
                suggestedReceived.value = suggestions.toList()
                observableLists.filterKeys { it.homeType == HomeUIType.SUGGESTED }.values.forEach { it.value = suggestions.toList() }
            }
            SERVER_OP_GET_TIMELINE -> {
                val posts = objects.mapNotNull { Post.get(it) }.toMutableList()
                showSeeAll.value = posts.isNotEmpty()
                observableLists.filterKeys { it.homeType == HomeUIType.POST }.values.forEach { list ->
                    addDisposable(homeRepository.addCreateItem(posts.toMutableList()).subscribe({ list.postValue(it) }, { it.printStackTrace() }))
                }
                postsReceived.value = true
            }
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> {
                val uid = User.get(objects.firstOrNull())?.uid ?: return
                suggestions.removeAll { (it as? SuggestedPerson)?.uid == uid }
                relationshipChanged.value = true
                ldRemoveFollow.value = uid
                ldRemoveSuggested.value = uid
            }
            SERVER_OP_CHAT_UPDATE_LIST -> {
                val unread = objects.sumOf { it.optInt("unreadMessageCount", 0) }
                chatBadgeLiveData.value = Pair(unread > 0, unread)
            }
        }
    }

    override fun handleErrorResponse(idOp: String, callCode: Int, errorCode: Int, description: String?) {
        LogUtils.e(logTag, "call $callCode failed: $errorCode $description")
        when (callCode) {
            SERVER_OP_GET_SUGGESTED -> fetchingMoreSuggested = false
            SERVER_OP_MAKE_NEW_FOLLOWER_REQUEST -> {
                relationshipChanged.value = false
                description?.let { ldShowToastOnError.value = it }
            }
        }
    }

    private fun onHomeSections(sections: List<HomeNavigationData>) {
        playlistIds.clear()
        sections.filter { it.isValid }.forEach { item ->
            if (!observableLists.containsKey(item)) observableLists[item] = MutableLiveData()
            // a channels row names the playlist sections, a tap on one opens it
            if (item.isChannels) observableLists[item]?.value = sections.filter { it.isValid && it.isStreaming }.map { StreamingCategory(it.sectionTitle, "") }
            if (item.isStreaming) {
                playlistIds[item] = item.navigationData.split(",")
                // a playlist section's row shows its playlist's videos
                addDisposable(multimediaRepository.getPlaylist(playlistIds[item]!!.first()).subscribeOn(Schedulers.io())
                    .subscribe({ observableLists[item]?.postValue(it.videos) }, { it.printStackTrace() }))
            }
        }
        getHomeReceived.value = true
    }

    private fun send(request: Observable<RequestStatus>, connected: MutableLiveData<Boolean>? = null) {
        addDisposable(request.subscribeOn(Schedulers.io()).subscribe(
            { connected?.postValue(it == RequestStatus.SENT) },
            { it.printStackTrace(); connected?.postValue(false) }
        ))
    }
}
