package rs.fensaria.app.tatatu.model.event

/**
 * Event posted when the user picks the currency ([mName]) in which earnings are also shown.
 */
data class EquivalentEvent(var mName: String?)
