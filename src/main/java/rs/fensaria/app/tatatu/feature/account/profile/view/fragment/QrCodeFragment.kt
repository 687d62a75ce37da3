/*
 * Shows the current user's profile card with name, username, picture and a QR code that links to
 * their profile page. onCreateView inflates the layout and passes it to configureLayout.
 * configureLayout observes the host BaseActivity's userLiveData and fills every view again each
 * time a non-null user arrives. For the QR code, getQrCodeUrl builds a profile link from the
 * user's ids and username, and getQrCodeBitmap encodes that link with ZXing into a 512-pixel
 * bitmap. The host activity must be a BaseActivity, or the cast in configureLayout throws.
 */
package rs.fensaria.app.tatatu.feature.account.profile.view.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.emoji.widget.EmojiAppCompatTextView
import androidx.lifecycle.Observer

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.core.ui.BaseFragment
import rs.fensaria.app.tatatu.core.util.setProfilePicture
import rs.fensaria.app.tatatu.model.User

class QrCodeFragment : BaseFragment() {

    override fun bindLayout() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(R.layout.fragment_qr_code, container, false)

        configureLayout(view)

        return view
    }

    /**
     * The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     * LiveData only calls it while that owner is started, so requireView() has a view to return. A
     * null user is skipped and the views keep their last content.
     */
    override fun configureLayout(view: View) {
        (activity as BaseActivity).userLiveData.observe(this.viewLifecycleOwner, Observer { u ->
            if (u != null) {
                requireView().findViewById<TextView>(R.id.user_fullname_textview).text = u.name
                // The back arrow and the close text both finish the whole host activity rather
                // than only leaving this fragment.
                requireView().findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
                    requireActivity().finish()
                }
                requireView().findViewById<TextView>(R.id.tvQrClose).setOnClickListener {
                    requireActivity().finish()
                }

                requireView().findViewById<View>(R.id.qrProfileToolbar)
                    .findViewById<EmojiAppCompatTextView>(R.id.title).text = u.username

                // Celebrities get the separate celeb picture container, with its star background
                // and icon; other users get the plain picture container. Each branch sets both
                // containers so only one shows.
                if (u.isCelebrity) {
                    requireView().findViewById<View>(R.id.userPicture).visibility = GONE
                    requireView().findViewById<View>(R.id.userPictureCeleb).visibility = VISIBLE
                    requireView().findViewById<View>(R.id.userPictureCeleb)
                        .findViewById<ImageView>(R.id.celebPicture).setProfilePicture(u.picture)
                    requireView().findViewById<View>(R.id.userPictureCeleb)
                        .findViewById<View>(R.id.vStarBackground).visibility = VISIBLE
                    requireView().findViewById<View>(R.id.userPictureCeleb)
                        .findViewById<ImageView>(R.id.ivCelebIcon).visibility = VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.userPicture).visibility = VISIBLE
                    requireView().findViewById<View>(R.id.userPictureCeleb).visibility = GONE
                    requireView().findViewById<View>(R.id.userPicture)
                        .findViewById<ImageView>(R.id.picture).setProfilePicture(u.picture)
                }

                // The checkmark is only set to visible here; its starting visibility comes from
                // the layout.
                if (u.shouldShowCheckmark()) {
                    requireView().findViewById<ImageView>(R.id.ivVerifiedUser).visibility = VISIBLE
                }

                requireView().findViewById<ImageView>(R.id.ivQrCode).setImageBitmap(
                    getQrCodeBitmap(
                        getQrCodeUrl(u)
                    )
                )
            }
        })
    }

    /**
     * The user id goes in the path, and userProfileId and username go in as query parameters,
     * inserted exactly as they are.
     */
    private fun getQrCodeUrl(user: User): String {
        return "https://web.profiles.example/profile/${user.id}?ttuid=${user.userProfileId}&username=${user.username}"
    }

    fun getQrCodeBitmap(content: String): Bitmap {
        val size = 512 //pixels
        val hints = hashMapOf<EncodeHintType, Int>().also { it[EncodeHintType.MARGIN] = 1 }

        // The result is a square matrix of size by size, where true marks a dark module.
        val bits = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size)
        // RGB_565 has no alpha, which is enough for black and white; 512 × 512 pixels × 2 bytes
        // gives 524,288 bytes.
        val bmp = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565)
        for (x in 0 until size) { //width
            for (y in 0 until size) { //height
                bmp.setPixel(x, y, if (bits[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bmp
    }
}
