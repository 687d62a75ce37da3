package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

/**
 * The preview of a web link found in a chat message: the page's address, title, description and
 * picture, as the server parsed them (op 4007).
 */
class HLWebLink(
    var link: String? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null
) : Serializable
