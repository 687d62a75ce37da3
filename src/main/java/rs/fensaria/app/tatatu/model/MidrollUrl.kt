package rs.fensaria.app.tatatu.model

/**
 * A mid-roll ad entry of a movie; no field of it is read yet.
 */
class MidrollUrl
