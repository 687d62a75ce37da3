/*
 * Declares the Koin dependency graph: helpers, repositories and API clients as singletons, view
 * models through the viewModel DSL, and search delegates as a parameterized factory. Each get() is
 * resolved by type from registered definitions.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.ui.SearchConstraint
import rs.fensaria.app.tatatu.core.ui.SearchDelegate
import rs.fensaria.app.tatatu.core.ui.SearchListener
import rs.fensaria.app.tatatu.core.util.ForegroundManager
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.core.util.ResourcesHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.chat.api.ChatApi
import rs.fensaria.app.tatatu.feature.chat.repository.ChatRepository
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.PostRepository
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.commonView.UsersViewModel
import rs.fensaria.app.tatatu.feature.commonView.webView.WebViewModel
import rs.fensaria.app.tatatu.feature.interests.InterestsSelectedViewModel
import rs.fensaria.app.tatatu.feature.post.api.PostApi

val appModule = module {
    // Repository
    single { PreferenceHelper(androidApplication()) }
    single { ResourcesHelper(androidApplication()) }
    single { ForegroundManager(androidApplication()) }
    single { UsersRepository() }
    single { PostRepository() }
    single { FriendRepository() }
    single { ChatRepository() }


    // Api
    single { CommonApi() }
    single { PostApi() }
    single { UsersApi() }
    single { ChatApi() }

    // ViewModel
    viewModel {
        // Both arguments are resolved by parameter type, so a missing registration for either type
        // fails at runtime.
        UsersViewModel(get(), get())
    }
    viewModel {
        WebViewModel()
    }
    viewModel {
        InterestsSelectedViewModel()
    }

    single {
        // One shared instance serves every consumer; both arguments are resolved by type.
        RelationshipManager(get(), get())
    }

    // A new SearchDelegate is built per request, and callers must pass parametersOf(constraint,
    // listener) in that order.
    factory { (constraint: SearchConstraint, listener: SearchListener) ->
        SearchDelegate(constraint, listener)
    }
}
