package rs.fensaria.app.tatatu.model.chat

import java.io.Serializable

/**
 * The preview of a web link found in a chat message; no field of it is read yet.
 */
class HLWebLink : Serializable
