/*
 * Checks people tagging in the post-creation flow. The first test puts tags on the activity-scoped
 * ViewModels of CreatePostHostActivity and shows the tag preview for media item 0. It then posts
 * AddTagEvent on the default EventBus, as the people list does when it closes. The second test
 * starts a backend whose user-search handler records the skip of each request, to check paging.
 * NATIVE graphics let Bitmap.createBitmap give a real bitmap. tearDown only stops Koin; the second
 * test stops its own backend and clears its session in finally.
 */
package rs.fensaria.app.tatatu.feature.createPost

import android.graphics.Bitmap
import androidx.core.os.bundleOf
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import com.google.gson.JsonArray
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.connection.webSocket.SERVER_OP_DO_SEARCH_USERS
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.createPost.repository.PeopleTagView
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagListViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.peopleTag.PeopleTagPreviewFragment
import rs.fensaria.app.tatatu.model.DataList
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.PostTagLocation
import rs.fensaria.app.tatatu.model.User
import rs.fensaria.app.tatatu.model.event.AddTagEvent

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PeopleTagTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aPersonTaggedTwiceOnAPictureStandsOnceWherePickedLastAndTheTagsStayWithThePicture() {
        val activity = Robolectric.buildActivity(CreatePostHostActivity::class.java).setup().get()
        // Both ViewModels come from the activity. The test relies on the preview fragment using
        // these same instances for the tag lists and the picked user.
        val createPost = activity.getViewModel<CreatePostViewModel>()
        val peopleList = activity.getViewModel<PeopleTagListViewModel>()
        createPost.selectedMList.value = arrayListOf(DataList(croppedBitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)))
        // ana is already tagged on item 0, so the preview starts with her.
        createPost.mTagList[0] = arrayListOf(PostMediaItemTag(id = "ana-id", userId = "ana-id", userName = "ana", location = PostTagLocation(0.1f, 0.1f)))

        val preview = PeopleTagPreviewFragment.newInstance(bundleOf(PeopleTagPreviewFragment.MEDIA_ITEM to 0))
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_container, preview).commitNow()
        val picture = activity.findViewById<PeopleTagView>(R.id.people_tag_view)
        // The view keys its tags by user name.
        assertEquals(setOf("ana"), picture.mTagList.keys)

        // a tap on the picture, then luka picked in the people list (which posts its pick as it closes)
        fun pickLukaAt(x: Float, y: Float) {
            // Sets the tap position and the picked user on the people list's ViewModel, then posts
            // the event the list posts when it closes.
            peopleList.mViewPercentageX = x
            peopleList.mViewPercentageY = y
            peopleList.mViewSelectUser = PostMediaItemTag(User(id = "luka-id", username = "luka"))
            EventBus.getDefault().post(AddTagEvent(true, null))
        }
        pickLukaAt(0.25f, 0.5f)
        pickLukaAt(0.75f, 0.4f)
        // Two children: ana and a single tag for luka, because the second pick replaces the first.
        assertEquals(2, picture.childCount)

        // Removing the preview writes its tags back into the post's list. That list must hold ana
        // where she was and luka where he was picked last.
        activity.supportFragmentManager.beginTransaction().remove(preview).commitNow()
        assertEquals(
            mapOf("ana" to PostTagLocation(0.1f, 0.1f), "luka" to PostTagLocation(0.75f, 0.4f)),
            createPost.getTagList(0)!!.associate { it.userName to it.location })
    }

    @Test
    fun theSearchsNextPageAsksForThePeopleAfterTheFirstPage() {
        // Only this test needs a server, so it starts one here and stops it in finally, even when
        // a wait fails.
        val backend = startBackend()
        try {
            // what the people list asks the server for, as it asks it
            val skips = java.util.Collections.synchronizedList(mutableListOf<Int>())
            // Every search is answered with an empty list; only the skip asked for matters here.
            backend.socket.op(SERVER_OP_DO_SEARCH_USERS) { objects -> skips += objects[0].asJsonObject["skip"].asInt; JsonArray() }
            signInAs("mila@example.com", "mila-pass-1", MILA)
            var user: User? = null
            koin<UsersRepository>().fetchMyUser(false) { user = it }
            waitFor("Mila's profile") { user != null }
            val people = koin<PeopleTagListViewModel>()
            people.performSearch("lu", true)
            // The first request asks from 0, and searchValue holds the query.
            waitFor("the first page asked") { skips.size == 1 && people.searchValue.value == "lu" }
            people.scrollListener.onLoadMore()
            waitFor("the next page asked") { skips.size == 2 }
            // The next page skips exactly one page: PAGE_SIZE.
            assertEquals(listOf(0, SearchRepository.PAGE_SIZE), skips.toList())
        } finally {
            AuthCredentialsManager.clearCredentials()
            backend.stop()
        }
    }
}
