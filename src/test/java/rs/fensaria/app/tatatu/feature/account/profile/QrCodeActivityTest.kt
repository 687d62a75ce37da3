/*
 * Checks the QR code screen for a signed-in user. The screen must show the user's full name and
 * username, draw a QR bitmap that decodes to that user's profile link, and finish when Close is
 * tapped. actAs must run before the activity is built, so the screen loads that user from the
 * backend replacement. The code is read back with ZXing from the pixels of the ImageView's bitmap.
 */
package rs.fensaria.app.tatatu.feature.account.profile

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import backend.Backend
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.feature.account.MILA
import rs.fensaria.app.tatatu.feature.account.actAs
import rs.fensaria.app.tatatu.feature.account.profile.view.QrCodeActivity
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/** The QR code screen shows the signed-in user and a code that links to their profile; Close leaves it. */
@RunWith(RobolectricTestRunner::class)
class QrCodeActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, and tearDown
     * stops it after Koin.
     */
    private val backend: Backend = startBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun theCodeLinksToTheSignedInUsersProfile() {
        actAs(MILA)
        val activity = Robolectric.buildActivity(QrCodeActivity::class.java).setup().get()
        val name = activity.findViewById<TextView>(R.id.user_fullname_textview)
        // The name arrives asynchronously from the backend, so the test polls until the TextView
        // is filled instead of asserting right after setup.
        waitFor("the user") { name.text.isNotEmpty() }
        assertEquals("Mila Jovanović", name.text.toString())
        assertEquals("mila", activity.findViewById<TextView>(R.id.title).text.toString())

        val bitmap = (activity.findViewById<ImageView>(R.id.ivQrCode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // The bitmap is copied to ARGB_8888 because getPixels fills the IntArray with packed ARGB
        // ints, which is the form RGBLuminanceSource reads. The copy is immutable because it is
        // only read.
        bitmap.copy(Bitmap.Config.ARGB_8888, false).getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // HybridBinarizer turns the luminance into black and white for QRCodeReader. decode throws
        // when no code is found, and that fails the test.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("https://web.profiles.example/profile/5f0c1a2e-0001-4000-8000-000000000001?ttuid=TTU-1001&username=mila", text)

        activity.findViewById<TextView>(R.id.tvQrClose).performClick()
        // isFinishing turns true once the Close click calls finish, before the activity is
        // destroyed.
        assertTrue(activity.isFinishing)
    }
}
