/*
 * Serves the home page's data: the sections come from HomeApi, with the answer going to the
 * caller's listener, and the feed's posts get the "create a new post" item put in front of them.
 */
package rs.fensaria.app.tatatu.feature.home.repository

import io.reactivex.Observable
import org.koin.core.inject
import rs.fensaria.app.tatatu.connection.OnServerMessageReceivedListener
import rs.fensaria.app.tatatu.connection.webSocket.RequestStatus
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.feature.home.api.HomeApi
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostType

/**
 * The home page's data: its sections, and the feed's posts as the home page lists them.
 */
class HomeRepository : BaseRepository() {

    /**
     * Looked up through Koin on first use.
     */
    private val homeApi: HomeApi by inject()

    /** The home sections; they reach [caller]. */
    fun getHomeContent(caller: OnServerMessageReceivedListener): Observable<RequestStatus> =
        homeApi.getHomeContent(caller)

    /**
     * [posts] headed by the "create a new post" item (a post of type NEW), which the feed shows
     * first; a list that already starts with it is left as it is.
     */
    fun addCreateItem(posts: MutableList<Post>): Observable<List<Post>> = Observable.fromCallable {
        // fromCallable runs at subscription, so posts itself is changed then. toList hands
        // subscribers a copy that later changes to posts do not reach.
        if (posts.firstOrNull()?.type != PostType.NEW) posts.add(0, Post(type = PostType.NEW))
        posts.toList()
    }
}
