package rs.fensaria.app.tatatu.model.event

/**
 * Event definition for profile privacy setting change.
 */
data class PrivateProfileChanged(val private: Boolean)
