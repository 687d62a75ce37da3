/*
 * One shared callback whose invocation does nothing at all.
 */
package rs.fensaria.app.tatatu.feature.chat.view

internal object InitPermissionLocationLambda2 : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {}
}
