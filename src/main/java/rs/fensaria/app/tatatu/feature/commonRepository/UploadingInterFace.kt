/*
 * Upload result callbacks: an error string, or a possibly null UploadMediaResponse on success.
 */
package rs.fensaria.app.tatatu.feature.commonRepository

import rs.fensaria.app.tatatu.model.createPost.uploadImage.UploadMediaResponse

interface UploadingInterFace {

        fun getErrorResponse(error: String)
        fun getSuccessResponse(response: UploadMediaResponse?)
}
