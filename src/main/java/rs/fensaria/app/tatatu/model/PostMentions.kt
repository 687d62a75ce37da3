/*
 * Drops the mentions that are no longer written in the caption.
 */
package rs.fensaria.app.tatatu.model

/**
 * The mentions whose "@userName" still stands in [caption] as a whole name: a mention edited out
 * of the caption is dropped ("@bob" does not keep a mention of "bo").
 */
fun List<PostMention>.filterDeletedMentions(caption: String?): List<PostMention> =
    filter { mention ->
        val name = mention.userName
        // Regex.escape makes the name match literally. A null caption or a blank name drops the
        // mention, while "hi @bob!" keeps bob.
        !name.isNullOrBlank() && caption != null &&
                Regex("@" + Regex.escape(name) + "(?![A-Za-z0-9_.])").containsMatchIn(caption)
    }
