package rs.fensaria.app.tatatu.feature.commonRepository

// Pagination size on grid
const val POST_GRID_PAGINATION_SIZE = 50
