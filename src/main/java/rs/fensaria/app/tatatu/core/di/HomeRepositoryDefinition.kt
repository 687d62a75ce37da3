/*
 * Koin definition that creates a HomeRepository with no constructor arguments and ignores the
 * scope and parameters. homeModule keeps one instance through single.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.home.repository.HomeRepository

internal object HomeRepositoryDefinition : (Scope, DefinitionParameters) -> HomeRepository {
    override fun invoke(scope: Scope, params: DefinitionParameters): HomeRepository {
        return HomeRepository()
    }
}
