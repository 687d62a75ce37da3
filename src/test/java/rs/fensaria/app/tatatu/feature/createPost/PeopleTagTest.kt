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
        val createPost = activity.getViewModel<CreatePostViewModel>()
        val peopleList = activity.getViewModel<PeopleTagListViewModel>()
        createPost.selectedMList.value = arrayListOf(DataList(croppedBitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888)))
        createPost.mTagList[0] = arrayListOf(PostMediaItemTag(id = "ana-id", userId = "ana-id", userName = "ana", location = PostTagLocation(0.1f, 0.1f)))

        val preview = PeopleTagPreviewFragment.newInstance(bundleOf(PeopleTagPreviewFragment.MEDIA_ITEM to 0))
        activity.supportFragmentManager.beginTransaction().replace(R.id.fl_container, preview).commitNow()
        val picture = activity.findViewById<PeopleTagView>(R.id.people_tag_view)
        assertEquals(setOf("ana"), picture.mTagList.keys)

        // a tap on the picture, then luka picked in the people list (which posts its pick as it closes)
        fun pickLukaAt(x: Float, y: Float) {
            peopleList.mViewPercentageX = x
            peopleList.mViewPercentageY = y
            peopleList.mViewSelectUser = PostMediaItemTag(User(id = "luka-id", username = "luka"))
            EventBus.getDefault().post(AddTagEvent(true, null))
        }
        pickLukaAt(0.25f, 0.5f)
        pickLukaAt(0.75f, 0.4f)
        assertEquals(2, picture.childCount)

        activity.supportFragmentManager.beginTransaction().remove(preview).commitNow()
        assertEquals(
            mapOf("ana" to PostTagLocation(0.1f, 0.1f), "luka" to PostTagLocation(0.75f, 0.4f)),
            createPost.getTagList(0)!!.associate { it.userName to it.location })
    }
}
