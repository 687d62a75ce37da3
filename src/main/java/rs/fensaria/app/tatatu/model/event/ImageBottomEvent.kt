package rs.fensaria.app.tatatu.model.event

/**
 * Event posted by the picture source sheet: take a photo ([mImageClick]) or pick one from the
 * gallery ([mGalleryClick]).
 */
data class ImageBottomEvent(
    val mImageClick: Boolean = false,
    val mGalleryClick: Boolean = false
)
