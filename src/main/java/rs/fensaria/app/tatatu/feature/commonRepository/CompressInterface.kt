/*
 * Contract for compressing a video path and receiving progress as Long.
 */
package rs.fensaria.app.tatatu.feature.commonRepository

import android.content.Context

interface CompressInterface {

        fun compressVideoPath(path: String, mContext: Context)
        fun getCompressionProgress(progress: Long)
}
