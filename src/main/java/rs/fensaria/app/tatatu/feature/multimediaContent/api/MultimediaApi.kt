package rs.fensaria.app.tatatu.feature.multimediaContent.api

/**
 * Compile-time constant holding the default number of home elements.
 */
const val DEFAULT_HOME_ELEMENTS_NUMBER = 10
