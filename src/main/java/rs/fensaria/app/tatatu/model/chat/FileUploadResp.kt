/*
 * Holds three non-null Strings: file name, request id and uploaded URL path.
 */
package rs.fensaria.app.tatatu.model.chat

data class FileUploadResp(
    val fileName: String,
    val fileRequestId: String,
    val uploadedUrlPath: String
)
