package rs.fensaria.app.tatatu.feature.account

import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import rs.fensaria.app.tatatu.core.di.SettingsApiDefinition
import rs.fensaria.app.tatatu.core.di.SettingsRepositoryDefinition
import rs.fensaria.app.tatatu.core.util.PreferenceHelper

/**
 * The definitions of SettingsModuleDeclaration that the profiles' view models need (the module
 * waits for other areas' classes); TTUApp loads appModule and the profile, invite and suggested
 * modules itself.
 */
fun loadSocialModules() {
    loadKoinModules(module {
        single(definition = SettingsApiDefinition)
        single(definition = SettingsRepositoryDefinition)
    })
}

inline fun <reified T : Any> koinGet(): T = GlobalContext.get().get()

/** Makes [uid] the signed-in user of the op-code requests. */
fun actAs(uid: String) {
    koinGet<PreferenceHelper>().userId = uid
}

const val MILA = "9b1d7c40-0001-4000-8000-000000000001"
const val LUKA = "9b1d7c40-0002-4000-8000-000000000002"
const val ANA = "9b1d7c40-0003-4000-8000-000000000003"
const val JELENA = "9b1d7c40-0005-4000-8000-000000000005"
const val STEFAN = "9b1d7c40-0006-4000-8000-000000000006"
