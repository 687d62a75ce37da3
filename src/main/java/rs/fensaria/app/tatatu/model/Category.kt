package rs.fensaria.app.tatatu.model

/**
 * A category a movie belongs to; no field of it is read yet.
 */
class Category
