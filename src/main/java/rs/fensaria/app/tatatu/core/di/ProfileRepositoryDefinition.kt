/*
 * Koin definition function that creates a ProfileRepository whenever the container asks for one.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.profile.repository.ProfileRepository

/**
 * Singleton creation function for [ProfileRepository] on demand.
 */
object ProfileRepositoryDefinition : (Scope, DefinitionParameters) -> ProfileRepository {
    /**
     * ProfileRepository is built with its no-argument constructor, so creating it needs nothing
     * from the scope.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileRepository()
}
