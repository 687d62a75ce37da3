/*
 * Koin definition function that creates a ProfileApi whenever the container asks for one.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.profile.api.ProfileApi

/**
 * Singleton creation function for [ProfileApi] on demand.
 */
object ProfileApiDefinition : (Scope, DefinitionParameters) -> ProfileApi {
    /**
     * ProfileApi takes no constructor arguments, so this needs no other declarations to be loaded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileApi()
}
