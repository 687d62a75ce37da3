/*
 * Shows one auction image. Callers build it with newInstance, which stores the URL in the fragment
 * arguments, and onCreateView reads that URL back and loads it into the layout's image view.
 */
package rs.fensaria.app.tatatu.feature.auctions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.util.setPicture

class GalleryFragment : Fragment() {


    companion object {
        fun newInstance(mediaUrl: String): GalleryFragment {
            val galleryFragment  = GalleryFragment()
            galleryFragment.arguments = bundleOf("media_url" to mediaUrl)
            return  galleryFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var root = inflater.inflate(R.layout.gallery_image, container, false)
        val image : ImageView? = root.findViewById(R.id.image)
        // The fragment must come from newInstance, because without a media_url argument this cast
        // to String throws.
        val mediaUrl = arguments?.get("media_url") as String

        // The !! requires the gallery_image layout to contain R.id.image.
        setPicture(image!!, mediaUrl)

        return root
    }

}
