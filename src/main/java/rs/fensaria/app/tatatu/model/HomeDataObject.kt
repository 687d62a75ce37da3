/*
 * Marker type for the items that HomeDiffCallback compares in the home list.
 */
package rs.fensaria.app.tatatu.model

interface HomeDataObject
