package rs.fensaria.app.tatatu.model

/**
 * The placeholder cell of the new-post preview list.
 */
class DataListDisplay : DataList()
