/*
 * Lazily resolves WebViewModel from Koin as a shared ViewModel held in the store returned by owner
 * rather than the fragment's own store. Every screen that resolves through the same owner gets one
 * instance. The owner function is handed on uncalled, so it must still work when invoke runs. For
 * example, an activity-reading supplier needs the fragment attached.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import rs.fensaria.app.tatatu.feature.commonView.webView.WebViewModel

/**
 * Returns the plain ViewModel type, so callers must cast to WebViewModel.
 */
class WebViewModelSharedProvider : kotlin.jvm.functions.Function0<ViewModel> {
  constructor(fragment:Fragment, qualifier:Qualifier?, owner:() -> ViewModelStoreOwner, parameters:(() -> DefinitionParameters)?) : super() {
    this.fragment = fragment
    this.qualifier = qualifier
    this.owner = owner
    this.parameters = parameters
  }
  
  /**
   * Only serves as the receiver for Koin's lookup; the store comes from owner.
   */
  private val fragment:Fragment
  
  private val qualifier:Qualifier?
  
  private val owner:() -> ViewModelStoreOwner
  
  private val parameters:(() -> DefinitionParameters)?

  override fun invoke(): ViewModel =
    fragment.getSharedViewModel(WebViewModel::class, qualifier, owner, parameters)
}
