package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import rs.fensaria.app.tatatu.feature.account.settings.api.SettingsApi
import rs.fensaria.app.tatatu.feature.account.settings.repository.SettingsRepository
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsBlockAccountViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsCompleteYourProfileViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsNotificationsViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsThemePrivacyViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowEmailViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountVerifyNowViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsUpgradeAccountViewModel
import rs.fensaria.app.tatatu.feature.account.settings.view.viewModel.SettingsViewModel
import rs.fensaria.app.tatatu.feature.bookmark.ui.BookmarksViewModel

/**
 * Registers the settings types by class only, with no qualifier and no scope name, so each type
 * can be declared once across the loaded modules. Options(false, false) means no eager creation
 * and no override, so a second declaration of the same type is rejected.
 */
internal object SettingsModuleDeclaration : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        // SettingsApi and SettingsRepository are Kind.Single: one shared instance per Koin
        // container, created on first request.
        val apiDefinition = BeanDefinition<SettingsApi>(null, null, SettingsApi::class)
        apiDefinition.definition = SettingsApiDefinition
        apiDefinition.kind = Kind.Single
        module.declareDefinition(apiDefinition, Options(false, false))

        val repositoryDefinition = BeanDefinition<SettingsRepository>(null, null, SettingsRepository::class)
        repositoryDefinition.definition = SettingsRepositoryDefinition
        repositoryDefinition.kind = Kind.Single
        module.declareDefinition(repositoryDefinition, Options(false, false))

        // Each ViewModel uses Kind.Factory, so its definition builds a new instance per request.
        // setIsViewModel lets the Koin ViewModel extensions keep that instance in the owner's
        // ViewModelStore across configuration changes.
        val settingsDefinition = BeanDefinition<SettingsViewModel>(null, null, SettingsViewModel::class)
        settingsDefinition.definition = SettingsViewModelDefinition
        settingsDefinition.kind = Kind.Factory
        module.declareDefinition(settingsDefinition, Options(false, false))
        // Marks this definition as a ViewModel; every ViewModel entry added below needs the same
        // call.
        settingsDefinition.setIsViewModel()

        val blockAccountDefinition = BeanDefinition<SettingsBlockAccountViewModel>(null, null, SettingsBlockAccountViewModel::class)
        blockAccountDefinition.definition = SettingsBlockAccountViewModelDefinition
        blockAccountDefinition.kind = Kind.Factory
        module.declareDefinition(blockAccountDefinition, Options(false, false))
        blockAccountDefinition.setIsViewModel()

        val themePrivacyDefinition = BeanDefinition<SettingsThemePrivacyViewModel>(null, null, SettingsThemePrivacyViewModel::class)
        themePrivacyDefinition.definition = SettingsThemePrivacyViewModelDefinition
        themePrivacyDefinition.kind = Kind.Factory
        module.declareDefinition(themePrivacyDefinition, Options(false, false))
        themePrivacyDefinition.setIsViewModel()

        val notificationsDefinition = BeanDefinition<SettingsNotificationsViewModel>(null, null, SettingsNotificationsViewModel::class)
        notificationsDefinition.definition = SettingsNotificationsViewModelDefinition
        notificationsDefinition.kind = Kind.Factory
        module.declareDefinition(notificationsDefinition, Options(false, false))
        notificationsDefinition.setIsViewModel()

        val upgradeAccountDefinition = BeanDefinition<SettingsUpgradeAccountViewModel>(null, null, SettingsUpgradeAccountViewModel::class)
        upgradeAccountDefinition.definition = SettingsUpgradeAccountViewModelDefinition
        upgradeAccountDefinition.kind = Kind.Factory
        module.declareDefinition(upgradeAccountDefinition, Options(false, false))
        upgradeAccountDefinition.setIsViewModel()

        val verifyNowDefinition = BeanDefinition<SettingsUpgradeAccountVerifyNowViewModel>(null, null, SettingsUpgradeAccountVerifyNowViewModel::class)
        verifyNowDefinition.definition = SettingsUpgradeAccountVerifyNowViewModelDefinition
        verifyNowDefinition.kind = Kind.Factory
        module.declareDefinition(verifyNowDefinition, Options(false, false))
        verifyNowDefinition.setIsViewModel()

        val verifyNowEmailDefinition = BeanDefinition<SettingsUpgradeAccountVerifyNowEmailViewModel>(null, null, SettingsUpgradeAccountVerifyNowEmailViewModel::class)
        verifyNowEmailDefinition.definition = SettingsUpgradeAccountVerifyNowEmailViewModelDefinition
        verifyNowEmailDefinition.kind = Kind.Factory
        module.declareDefinition(verifyNowEmailDefinition, Options(false, false))
        verifyNowEmailDefinition.setIsViewModel()

        val completeYourProfileDefinition = BeanDefinition<SettingsCompleteYourProfileViewModel>(null, null, SettingsCompleteYourProfileViewModel::class)
        completeYourProfileDefinition.definition = SettingsCompleteYourProfileViewModelDefinition
        completeYourProfileDefinition.kind = Kind.Factory
        module.declareDefinition(completeYourProfileDefinition, Options(false, false))
        completeYourProfileDefinition.setIsViewModel()

        // BookmarksViewModel is declared in this settings module. Because override is off,
        // declaring it again in another module would clash.
        val bookmarksDefinition = BeanDefinition<BookmarksViewModel>(null, null, BookmarksViewModel::class)
        bookmarksDefinition.definition = BookmarksViewModelDefinition
        bookmarksDefinition.kind = Kind.Factory
        module.declareDefinition(bookmarksDefinition, Options(false, false))
        bookmarksDefinition.setIsViewModel()
    }
}
