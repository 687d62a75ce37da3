package rs.fensaria.app.tatatu.model

/**
 * One playable rendition of a movie; no field of it is read yet.
 */
class Video
