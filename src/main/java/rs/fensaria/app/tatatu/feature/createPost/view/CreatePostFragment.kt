package rs.fensaria.app.tatatu.feature.createPost.view

import androidx.fragment.app.Fragment

/**
 * The post creation screen. So far only its media aspect ratios; the screen comes with its part.
 */
class CreatePostFragment : Fragment() {

    /**
     * The aspect ratios a post's media is shown in, as width to height. A media item stores the
     * ordinal.
     */
    enum class MediaAspectRatio(val ratio: Pair<Float, Float>) {
        SQUARE(1f to 1f),
        PORTRAIT(4f to 5f)
    }
}
