/*
 * Fetches RTCommHelper from Koin each time it is invoked, reaching the container through any
 * Android component that implements ComponentCallbacks. The qualifier and parameter factory are
 * forwarded as given and may be null.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import rs.fensaria.app.tatatu.connection.webSocket.realTime.RTCommHelper

/**
 * Nothing is cached here, so whether repeated calls share one instance depends on how RTCommHelper
 * is declared in Koin.
 */
class RTCommHelperInjector : kotlin.jvm.functions.Function0<RTCommHelper> {
  constructor(callbacks:ComponentCallbacks, qualifier:Qualifier?, parameters:(() -> DefinitionParameters)?) : super() {
    this.callbacks = callbacks
    this.qualifier = qualifier
    this.parameters = parameters
  }
  
  private val callbacks:ComponentCallbacks
  
  private val qualifier:Qualifier?
  
  private val parameters:(() -> DefinitionParameters)?

  // Resolved from the root Koin scope
  override fun invoke(): RTCommHelper =
    callbacks.getKoin().get(RTCommHelper::class, qualifier, parameters)
}
