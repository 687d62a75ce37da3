/*
 * Gives Koin a definition object that builds a PurchaseHistoryViewModel from the Application taken
 * from the Koin scope. Resolving it therefore needs Koin to have been started with the Android
 * application registered.
 */
package rs.fensaria.app.tatatu.core.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import rs.fensaria.app.tatatu.feature.auctions.purchasehistory.viewmodel.PurchaseHistoryViewModel

internal object PurchaseHistoryViewModelDefinition : (Scope, DefinitionParameters) -> PurchaseHistoryViewModel {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): PurchaseHistoryViewModel =
      PurchaseHistoryViewModel(scope.androidApplication())
}
