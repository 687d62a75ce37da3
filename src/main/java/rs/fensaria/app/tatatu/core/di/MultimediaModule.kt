package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.multimediaContent.api.MultimediaApi
import rs.fensaria.app.tatatu.feature.multimediaContent.repository.MultimediaRepository
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistDetailViewModel
import rs.fensaria.app.tatatu.feature.multimediaContent.view.PlaylistViewModel
import rs.fensaria.app.tatatu.feature.search.repository.SearchRepository
import rs.fensaria.app.tatatu.feature.search.view.viewModel.SearchViewModel

/**
 * ViewModels here take no constructor arguments, so nothing is resolved from Koin; each single is
 * built once, on first request, then shared.
 */
internal val multimediaModule = module {

    viewModel { PlaylistViewModel() }

    viewModel { PlaylistDetailViewModel() }

    viewModel { SearchViewModel() }

    single { SearchRepository() }

    single { MultimediaRepository() }

    single { MultimediaApi() }
}
