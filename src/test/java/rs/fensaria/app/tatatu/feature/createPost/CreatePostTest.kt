/*
 * Robolectric tests that drive the create-post flow end to end against a local backend, mostly
 * through CreatePostViewModel and once through the real preview screen. Each test writes real
 * JPEGs to the emulated Pictures folder, loads the gallery, picks, crops, captions and publishes.
 * It then checks the outcome two ways: through the repository's timeline and directly in the
 * backend's JSON state. JUnit builds a new instance per test, so each test gets its own backend
 * from the field initializer. tearDown then resets the process-wide session and created-post
 * holders, so a later test cannot inherit a sign-in or a post.
 */
package rs.fensaria.app.tatatu.feature.createPost

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.Backend
import android.os.Bundle
import android.widget.EditText
import android.widget.FrameLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import rs.fensaria.app.tatatu.MILA
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.call
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.util.PostCreatedUtil
import rs.fensaria.app.tatatu.feature.chat.ActionType
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi.TimelineType
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostFragment.MediaAspectRatio
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostPreviewFragment
import rs.fensaria.app.tatatu.feature.createPost.view.CreatePostViewModel
import rs.fensaria.app.tatatu.feature.createPost.view.location.LocationTagViewModel
import rs.fensaria.app.tatatu.koin
import rs.fensaria.app.tatatu.model.DataListVideo
import rs.fensaria.app.tatatu.model.Post
import rs.fensaria.app.tatatu.model.PostMediaItemTag
import rs.fensaria.app.tatatu.model.PostTagLocation
import rs.fensaria.lib.authenticator.AuthCredentialsManager
import rs.fensaria.app.tatatu.signInAs
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** The activity the create-post screens replace one another in (their container, fl_container). */
class CreatePostHostActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is only an empty container carrying the fl_container id, so a test can
        // replace a create-post fragment into it, as the share test does.
        setContentView(FrameLayout(this).apply { id = R.id.fl_container })
    }

    /**
     * The BaseActivity hooks do nothing here; the host needs no layout, binding or intent handling
     * beyond the container.
     */
    override fun configureLayout() = Unit
    override fun bindLayout() = Unit
    override fun manageIntent() = Unit
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatePostTest {
    private val backend: Backend = startBackend()
    private val screen = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        // LiveData delivers to an observer only while its owner is at least STARTED, so without
        // this the caption observer would never react to typed text.
        screen.registry.currentState = Lifecycle.State.RESUMED
    }

    @After
    fun tearDown() {
        stopKoin()
        // Credentials and the created post live outside the test instance. Clearing them keeps a
        // later test, such as the one without a session, from running signed in or seeing this
        // test's post.
        AuthCredentialsManager.clearCredentials()
        PostCreatedUtil.invalidateCreatedPost()
        backend.stop()
    }

    /** A picture of [width] x [height] in the device's Pictures folder, as the camera leaves it. */
    private fun galleryPicture(name: String, width: Int, height: Int): File {
        // mkdirs, because the Pictures folder need not exist in a fresh Robolectric sandbox.
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        return File(folder, name).apply {
            // A solid-blue JPEG at quality 90; only its pixel size matters, since the crop
            // assertions are derived from it.
            outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
    }

    /**
     * Each timeline entry is resolved through Post.get, and the !! fails the test if a returned
     * post cannot be found there.
     */
    private fun timeline() = call("the timeline") { koin<PostRepository>().getTimeline(it, TimelineType.TIMELINE, 0, 10) }.map { Post.get(it)!! }

    @Test
    fun aPictureFromTheGalleryIsCroppedUploadedAndPublishedWithItsCaptionAndLeadsTheTimeline() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        galleryPicture("river.jpg", 300, 200)
        val viewModel = koin<CreatePostViewModel>()
        viewModel.loadGallery()
        // The gallery loads asynchronously, so this polls until the written file appears in
        // galleryList.
        waitFor("the gallery") { viewModel.galleryList.value?.any { it.imagePath.endsWith("river.jpg") } == true }

        viewModel.toggleSelection(viewModel.galleryList.value!!.first { it.imagePath.endsWith("river.jpg") })
        viewModel.setAspectRatio(MediaAspectRatio.PORTRAIT)
        viewModel.prepareSelectedMedia()
        waitFor("the cropped picture") { viewModel.mediaReady.value == true }
        val cropped = viewModel.getSelectedMList_2().single().croppedBitmap!!
        // A 300 x 200 picture cropped to PORTRAIT keeps its full height of 200, and the width
        // becomes 200 × 4 / 5 = 160, a 4:5 frame.
        assertEquals(160 to 200, cropped.width to cropped.height)

        // a name typed after "@" brings the matching users; picking one mentions them
        viewModel.observeOnCaption(screen)
        // The caption ends in a partial "@lu", which the observer registered on the line before
        // turns into a user search.
        viewModel.getCaption().value = "Evening by the river #belgrade #river with @lu"
        waitFor("the users matching @lu") { viewModel.mentionSuggestions.value?.isNotEmpty() == true }
        val luka = viewModel.mentionSuggestions.value!!.single { it.username == "luka" }
        viewModel.addMention(luka)
        // addMention replaces the partial "@lu" with the full "@luka" and appends a space, so
        // typing can go on.
        assertEquals("Evening by the river #belgrade #river with @luka ", viewModel.getCaption().value)

        // luka, picked in the people-tag list, tagged on the picture
        viewModel.mTagList[0] = arrayListOf(PostMediaItemTag(luka).apply { location = PostTagLocation(0.25f, 0.5f) })

        viewModel.createPost()
        // The wait ends on either outcome, so a failure is reported by the assertion below rather
        // than by a timeout.
        waitFor("the post") { viewModel.getActionSuccess().value != null || viewModel.getActionError().value != null }
        assertEquals(true to ActionType.CREATE, viewModel.getActionSuccess().value)
        assertEquals("Ok", viewModel.getMUploadImageResponse().value!!.responseStatus)

        val first = timeline().first()
        assertEquals(viewModel.getPost()!!.id, first.id)
        // The created post is also kept in PostCreatedUtil, which is why tearDown invalidates it.
        assertEquals(first.id, PostCreatedUtil.getPostCreated()!!.id)
        assertEquals("Evening by the river #belgrade #river with @luka ", first.caption)
        assertEquals(listOf("belgrade", "river"), first.hashtags)
        assertEquals(listOf("luka"), first.mentions.map { it.userName })
        assertEquals(MediaAspectRatio.PORTRAIT, first.mediaItems.single().getAspectRatio())
        val tag = first.mediaItems.single().tags!!.single()
        assertEquals("luka" to PostTagLocation(0.25f, 0.5f), tag.userName to tag.location)
        // the media was uploaded first, as the signed-in user's
        val mediaId = first.mediaItems.single().mediaEndpoint.substringAfterLast('/')
        assertEquals(MILA, backend.state.getAsJsonObject("posts").getAsJsonObject("media").getAsJsonObject(mediaId)["owner"].asString)
    }

    @Test
    fun theLastScreenSharesThePictureWithTheCaptionTypedAndCloses() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        galleryPicture("bridge.jpg", 200, 200)
        Robolectric.buildActivity(CreatePostHostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val viewModel = activity.getViewModel<CreatePostViewModel>()
            viewModel.loadGallery()
            waitFor("the gallery") { viewModel.galleryList.value?.any { it.imagePath.endsWith("bridge.jpg") } == true }
            viewModel.toggleSelection(viewModel.galleryList.value!!.first { it.imagePath.endsWith("bridge.jpg") })
            viewModel.prepareSelectedMedia()
            waitFor("the cropped picture") { viewModel.mediaReady.value == true }

            // commitNow attaches the fragment synchronously, so its views exist for the
            // findViewById calls that follow.
            activity.supportFragmentManager.beginTransaction().replace(R.id.fl_container, CreatePostPreviewFragment.newInstance(null)).commitNow()
            activity.findViewById<EditText>(R.id.edt_caption).setText("Branko's bridge at night #belgrade")
            activity.findViewById<android.view.View>(R.id.txt_share).performClick()
            // Sharing ends by finishing the activity, which happens asynchronously, so the test
            // polls isFinishing.
            waitFor("the screen to close") { activity.isFinishing }
        }
        val first = timeline().first()
        assertEquals("Branko's bridge at night #belgrade", first.caption)
        assertEquals(listOf("belgrade"), first.hashtags)
    }

    @Test
    fun aVideoIsPostedAloneAndAPostHoldsTenPicturesAtMost() {
        val viewModel = koin<CreatePostViewModel>()
        // Eleven pictures, one past the limit. The paths name no real files, and nothing here
        // needs a session or the backend.
        val pictures = (1..11).map { rs.fensaria.app.tatatu.model.DataList("/sdcard/p$it.jpg") }
        val video = DataListVideo("/sdcard/v.mp4", duration = 75_500)

        pictures.take(10).forEach { assertTrue(viewModel.toggleSelection(it)) }
        // toggleSelection answers false for the eleventh pick and leaves the selection at ten.
        assertFalse(viewModel.toggleSelection(pictures[10]))
        assertEquals(10, viewModel.getSelectedMList_2().size)
        // selectionNumber counts from one in pick order, so the third picture is 3; a picture not
        // picked gives 0.
        assertEquals(3, viewModel.selectionNumber(pictures[2]))

        // a video drops the pictures picked, and a picture then drops the video
        viewModel.toggleSelection(video)
        assertEquals(listOf(video), viewModel.getSelectedMList_2())
        assertEquals(true, viewModel.isSelectedVideo().value)
        // Replacing pictures with a video also clears each dropped picture's own isSelected flag.
        assertFalse(pictures[0].isSelected)
        viewModel.toggleSelection(pictures[0])
        assertEquals(listOf(pictures[0]), viewModel.getSelectedMList_2())
        assertEquals(false, viewModel.isSelectedVideo().value)

        // a second tap drops the pick
        viewModel.toggleSelection(pictures[0])
        assertTrue(viewModel.getSelectedMList_2().isEmpty())
        assertEquals(0, viewModel.selectionNumber(pictures[0]))
    }

    @Test
    fun withoutASessionTheUploadedPictureIsNotPublished() {
        galleryPicture("tram.jpg", 120, 120)
        val viewModel = koin<CreatePostViewModel>()
        viewModel.loadGallery()
        waitFor("the gallery") { viewModel.galleryList.value?.any { it.imagePath.endsWith("tram.jpg") } == true }
        viewModel.toggleSelection(viewModel.galleryList.value!!.first { it.imagePath.endsWith("tram.jpg") })
        viewModel.getCaption().value = "The night tram"
        // A live reference into the backend state, read again after createPost to count uploads.
        val media = backend.state.getAsJsonObject("posts").getAsJsonObject("media")
        val uploadsBefore = media.size()

        viewModel.createPost()
        waitFor("the refusal") { viewModel.getActionError().value != null || viewModel.getActionSuccess().value != null }
        assertEquals(true to ActionType.CREATE, viewModel.getActionError().value)
        assertNull(viewModel.getActionSuccess().value)
        // One more upload shows the media is still sent without a session, even though publishing
        // is then refused.
        assertEquals(uploadsBefore + 1, media.size())
        // The progress indicator is hidden again after the refusal.
        assertEquals(false, viewModel.getMProgressShow().value!!.first)
        assertTrue(backend.state.getAsJsonObject("posts").getAsJsonArray("items").none { it.asJsonObject["caption"].asString == "The night tram" })
    }

    @Test
    fun placesAreFoundByNameNearestFirstAndTheFirstAnswerIsKept() {
        signInAs("mila@example.com", "mila-pass-1", MILA)
        val viewModel = koin<LocationTagViewModel>()
        viewModel.getSuggestions()
        // getSuggestions fills the list with four places. The wait also needs progress to be off,
        // so a list shown mid-load does not end it.
        waitFor("the places") { viewModel.mArrayList.value?.size == 4 && viewModel.showProgress.value == false }

        // near Ada Ciganlija, the places in Belgrade, nearest first
        viewModel.currentLocation = Pair(44.79, 20.41)
        viewModel.performSearch("beograd")
        waitFor("the places found") { viewModel.mArrayList.value?.size == 3 && viewModel.showProgress.value == false }
        assertEquals(listOf("Ada Ciganlija", "Kalemegdan", "Skadarlija"), viewModel.mArrayList.value!!.map { it.title })
        // firstResults still holds the four places from the first load, although the search
        // replaced mArrayList with three.
        assertEquals(4, viewModel.firstResults.size)
        assertEquals(false, viewModel.showProgress.value)
    }
}
