/*
 * Holds the property name and value pair that ExceptionMessage carries as its
 * formattedMessagePlaceholderValues.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class FormattedMessagePlaceholderValues(
    val PropertyName: String,
    val PropertyValue: String
)
