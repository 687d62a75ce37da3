/*
 * A marker interface with no members that bounds the type parameter of UnFollowListener.
 */
package rs.fensaria.app.tatatu.feature.commonView

interface UnFollowable {
}
