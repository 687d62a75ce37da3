package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import rs.fensaria.app.tatatu.feature.suggested.api.SuggestedApi
import rs.fensaria.app.tatatu.feature.suggested.repository.SuggestedRepository
import rs.fensaria.app.tatatu.feature.suggested.view.SuggestedViewModel

/**
 * Declares the suggested feature's ViewModel, repository and API by type only. Declaration order
 * here does not matter, because dependencies are looked up when an instance is built, not at
 * declaration.
 */
internal object SuggestedModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val viewModelDefinition = BeanDefinition<SuggestedViewModel>(null, null, SuggestedViewModel::class)
        viewModelDefinition.definition = SuggestedViewModelDefinition
        viewModelDefinition.kind = Kind.Factory
        module.declareDefinition(viewModelDefinition, Options(false, false))
        viewModelDefinition.setIsViewModel()

        // The repository and API are singletons shared by every consumer in the container.
        val repositoryDefinition = BeanDefinition<SuggestedRepository>(null, null, SuggestedRepository::class)
        repositoryDefinition.definition = SuggestedRepositoryDefinition
        repositoryDefinition.kind = Kind.Single
        module.declareDefinition(repositoryDefinition, Options(false, false))

        val apiDefinition = BeanDefinition<SuggestedApi>(null, null, SuggestedApi::class)
        apiDefinition.definition = SuggestedApiDefinition
        apiDefinition.kind = Kind.Single
        module.declareDefinition(apiDefinition, Options(false, false))
    }
}
