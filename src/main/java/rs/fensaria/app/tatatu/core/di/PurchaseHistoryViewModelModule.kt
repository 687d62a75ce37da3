/*
 * Declares the Koin module purchaseHistpryViewModel, whose only entry makes
 * PurchaseHistoryViewModel injectable through PurchaseHistoryViewModelDefinition.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.viewmodel.PurchaseHistoryViewModel

val purchaseHistpryViewModel: Module = module {
  viewModel<PurchaseHistoryViewModel>(definition = PurchaseHistoryViewModelDefinition)
}
