package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.multimediaContent.api.MultimediaApi
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository

/**
 * The cinema's playlists, movies and search. The ViewModels are built by their definitions (the
 * detail and search ones resolve their repository from Koin); each single is built once, on first
 * request, then shared.
 */
internal val multimediaModule = module {

    viewModel(definition = PlaylistViewModelDefinition)

    viewModel(definition = PlaylistDetailViewModelDefinition)

    viewModel(definition = SearchViewModelDefinition)

    single(definition = SearchRepositoryDefinition)

    single { MultimediaRepository() }

    single { MultimediaApi() }
}
