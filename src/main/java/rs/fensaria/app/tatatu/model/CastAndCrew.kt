package rs.fensaria.app.tatatu.model

/**
 * An entry of a movie's cast and crew list; no field of it is read yet.
 */
class CastAndCrew
