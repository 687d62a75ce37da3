package rs.fensaria.app.tatatu.model.event

/**
 * Event posted when the user picks how the insights details are sorted.
 */
data class InsightsSortingEvent(val sortString: String?)
