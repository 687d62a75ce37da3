package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers the settings types by class only, with no qualifier and no scope name, so each type
 * can be declared once across the loaded modules. No definition is created eagerly or overrides
 * another, so a second declaration of the same type is rejected.
 */
internal object SettingsModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // SettingsApi and SettingsRepository are singles: one shared instance per Koin
        // container, created on first request.
        module.single(definition = SettingsApiDefinition)

        module.single(definition = SettingsRepositoryDefinition)

        // Each ViewModel definition builds a new instance per request, and is marked as a
        // ViewModel so the Koin ViewModel extensions keep that instance in the owner's
        // ViewModelStore across configuration changes.
        module.viewModel(definition = SettingsViewModelDefinition)

        module.viewModel(definition = SettingsBlockAccountViewModelDefinition)

        module.viewModel(definition = SettingsThemePrivacyViewModelDefinition)

        module.viewModel(definition = SettingsNotificationsViewModelDefinition)

        module.viewModel(definition = SettingsUpgradeAccountViewModelDefinition)

        module.viewModel(definition = SettingsUpgradeAccountVerifyNowViewModelDefinition)

        module.viewModel(definition = SettingsUpgradeAccountVerifyNowEmailViewModelDefinition)

        module.viewModel(definition = SettingsCompleteYourProfileViewModelDefinition)

        // BookmarksViewModel is declared in this settings module. Because override is off,
        // declaring it again in another module would clash.
        module.viewModel(definition = BookmarksViewModelDefinition)
    }
}

/** The settings module, as TTUApp loads it. */
val settingsModule = module(moduleDeclaration = SettingsModuleDeclaration)
