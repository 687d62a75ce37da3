/*
 * Holds one failure entry: the property name and the value that was attempted, an error code,
 * message and severity string, plus the placeholder values for a formatted message.
 */
package rs.fensaria.app.tatatu.feature.authentication.model

data class ExceptionMessage(
    val attemptedValue: String,
    val errorCode: String,
    val errorMessage: String,
    val formattedMessagePlaceholderValues: FormattedMessagePlaceholderValues,
    val propertyName: String,
    val severity: String
)
