/*
 * One shared callback that does nothing and always returns null.
 */
package rs.fensaria.app.tatatu.feature.chat.view

internal object FusedLocationClientLambda : kotlin.jvm.functions.Function0<Void?> {
    override fun invoke(): Void? = null
}
