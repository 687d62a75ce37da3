/*
 * Shows one chat medium full screen, with its content passed in intent extras. For a picture, it
 * names the image view for the shared transition and loads the cached copy or the address. For a
 * video, it hides the image, lets VideoViewVModel choose the source and starts playing each time a
 * source arrives. The close button acts as back.
 */
package rs.fensaria.app.tatatu.feature.chat.onHold

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.cache.PicturesCache
import rs.fensaria.app.tatatu.core.util.setPicture
import rs.fensaria.app.tatatu.feature.chat.HLMediaType
import org.koin.android.ext.android.inject

/**
 * A chat message's picture on its own, full screen ("extra_param_1": its address; "extra_param_2":
 * the shared transition's name; "extra_param_3": the message; "extra_param_4": true for a picture,
 * false for a video, which plays instead).
 */
class PhotoViewActivity : AppCompatActivity() {

    private val picturesCache: PicturesCache by inject()
    private val videoViewModel: VideoViewVModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        val url = intent.getStringExtra("extra_param_1")
        // A missing flag counts as a picture.
        val isPhoto = intent.getBooleanExtra("extra_param_4", true)
        val photo = findViewById<ImageView>(R.id.photo)
        val video = findViewById<VideoView>(R.id.video)
        findViewById<View>(R.id.close).setOnClickListener { onBackPressed() }

        if (isPhoto) {
            // The name must equal the one the opening screen gave its own view, or the shared
            // element does not animate.
            ViewCompat.setTransitionName(photo, intent.getStringExtra("extra_param_2"))
            photo.visibility = View.VISIBLE
            video.visibility = View.GONE
            // the cached copy when the device holds it, else the address
            photo.setPicture(picturesCache.getMedia(url, HLMediaType.PHOTO) ?: url)
        } else {
            photo.visibility = View.GONE
            video.visibility = View.VISIBLE
            // The source's type picks the player call, a Uri or a String address; any other value,
            // null included, sets nothing and only calls start.
            videoViewModel.videoSource.observe(this) { source ->
                when (source) {
                    is android.net.Uri -> video.setVideoURI(source)
                    is String -> video.setVideoPath(source)
                }
                video.start()
            }
            // Runs after the observer is added and again on every onCreate, so a recreated
            // activity sets its source afresh.
            videoViewModel.setVideo(url)
        }
    }
}
