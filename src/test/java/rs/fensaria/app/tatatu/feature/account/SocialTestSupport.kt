package rs.fensaria.app.tatatu.feature.account

import rs.fensaria.app.tatatu.koin
import org.koin.android.ext.koin.androidApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import rs.fensaria.app.tatatu.core.manager.RelationshipManager
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.account.followFriendList.repository.FriendRepository
import rs.fensaria.app.tatatu.feature.commonApi.UsersApi
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository


/** Makes [uid] the signed-in user of the op-code requests. */
fun actAs(uid: String) {
    koin<PreferenceHelper>().userId = uid
}

const val MILA = "9b1d7c40-0001-4000-8000-000000000001"
const val LUKA = "9b1d7c40-0002-4000-8000-000000000002"
const val ANA = "9b1d7c40-0003-4000-8000-000000000003"
const val JELENA = "9b1d7c40-0005-4000-8000-000000000005"
const val STEFAN = "9b1d7c40-0006-4000-8000-000000000006"
