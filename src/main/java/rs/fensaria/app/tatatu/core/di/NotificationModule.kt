/*
 * Registers the notification screen's ViewModel and, as Koin singles created once on first request
 * and then shared, its API and repository.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.notification.api.NotificationApi
import rs.fensaria.app.tatatu.feature.notification.repository.NotificationRepository
import rs.fensaria.app.tatatu.feature.notification.view.viewModel.NotificationViewModel

internal val notificationModule = module {

    // Takes no constructor arguments, so nothing is resolved from Koin here.
    viewModel { NotificationViewModel() }

    single { NotificationApi () }

    single { NotificationRepository() }

}
