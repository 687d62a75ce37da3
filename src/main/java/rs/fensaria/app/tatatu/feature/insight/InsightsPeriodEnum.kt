/*
 * Enumerates four period choices: daily, weekly, monthly and yearly.
 */
package rs.fensaria.app.tatatu.feature.insight

enum class InsightsPeriodEnum {

    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY

}
