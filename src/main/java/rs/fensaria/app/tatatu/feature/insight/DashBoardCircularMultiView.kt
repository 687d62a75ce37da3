/*
 * Holds two mutable floats, getArc and startValue, both defaulting to zero.
 */
package rs.fensaria.app.tatatu.feature.insight

data class DashBoardCircularMultiView(var getArc: Float = 0F, var startValue: Float = 0F){

}
