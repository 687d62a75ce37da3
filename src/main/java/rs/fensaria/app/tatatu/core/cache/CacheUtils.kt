/*
 * Cache size limits in bytes and MIME-type prefix checks that sort type strings into picture,
 * video or audio.
 */
package rs.fensaria.app.tatatu.core.cache

const val MAX_SIZE_CACHE_PICTURES_BYTES = 200 * 1024 * 1024 // 200 MBs
const val MAX_SIZE_CACHE_VIDEOS_BYTES = 500 * 1024 * 1024 // 500 MBs

fun String.isPictureType() = !isBlank() && startsWith("image")

fun String.isVideoType() = !isBlank() && startsWith("video")

fun String.isAudioType() = !isBlank() && startsWith("audio")
