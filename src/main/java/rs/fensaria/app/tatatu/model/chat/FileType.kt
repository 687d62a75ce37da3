/*
 * File kinds plus a string parser; convert only ever returns Video or Image.
 */
package rs.fensaria.app.tatatu.model.chat

enum class FileType {
    Document,
    Image,
    Video,
    Audio,
    PDF;

    companion object {
        /**
         * The match is exact and case-sensitive: "Video" gives Video, and anything else, such as
         * "Audio" or "video", gives Image.
         */
        fun convert(type: String): FileType {
            return if (type == "Video") {
                Video
            } else if(type == "Image") {
                Image
            } else {
                Image
            }
        }
    }
}
