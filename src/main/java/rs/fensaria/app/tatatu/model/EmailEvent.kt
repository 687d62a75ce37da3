/*
 * Mutable event value whose back flag is false unless the caller sets it.
 */
package rs.fensaria.app.tatatu.model

data class EmailEvent(var back: Boolean = false)
