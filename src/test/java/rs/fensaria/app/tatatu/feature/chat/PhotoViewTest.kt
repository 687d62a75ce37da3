/*
 * Starts PhotoViewActivity with the extras that a picture message's holder puts in its intent. The
 * test then checks that the photo view is visible under the given transition name, that the video
 * view is gone, and that the close button finishes the activity. Robolectric's setup() takes the
 * activity through create, start and resume, so its views can be queried at once. tearDown only
 * stops Koin, because this test starts no backend.
 */
package rs.fensaria.app.tatatu.feature.chat

import android.content.Intent
import android.view.View
import androidx.core.view.ViewCompat
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.chat.onHold.PhotoViewActivity

/** A chat message's picture opened full screen, as a picture message's holder opens it. */
@RunWith(RobolectricTestRunner::class)
class PhotoViewTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun aPictureOpensFullScreenUnderItsTransitionNameAndClosesWithItsButton() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), PhotoViewActivity::class.java).apply {
            putExtra("extra_param_1", "https://chat.example/chatapi/files/f1/photo.jpg")
            // The asserts below expect this value to become the photo's transition name.
            putExtra("extra_param_2", "chat_photo")
            putExtra("extra_param_3", "message-1")
            putExtra("extra_param_4", true)
        }
        val activity = Robolectric.buildActivity(PhotoViewActivity::class.java, intent).setup().get()
        val photo = activity.findViewById<View>(R.id.photo)
        assertEquals(View.VISIBLE, photo.visibility)
        assertEquals("chat_photo", ViewCompat.getTransitionName(photo))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.video).visibility)

        activity.findViewById<View>(R.id.close).performClick()
        // Closing finishes the activity instead of navigating elsewhere, so isFinishing is already
        // true after the click.
        assertTrue(activity.isFinishing)
    }
}
