/*
 * Koin definition function that builds a ProfileEditViewModel from the Android Application held by
 * Koin.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

import rs.fensaria.app.tatatu.feature.account.profile.view.viewmodel.ProfileEditViewModel

/**
 * View model creation function for [ProfileEditViewModel] on demand.
 */
object ProfileEditViewModelDefinition : (Scope, DefinitionParameters) -> ProfileEditViewModel {
    /**
     * androidApplication() returns the Application given to Koin through androidContext at startup
     * and throws if none was given.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ProfileEditViewModel(scope.androidApplication())
}
