/*
 * Defers lookup of ChatRoomsViewModel through Koin until invoked. The lookup is bound to the given
 * lifecycle owner, so the ViewModel lives in that owner's store. The qualifier and parameter
 * factory are passed through unchanged and may be null.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import rs.fensaria.app.tatatu.feature.chat.chatRoomList.ChatRoomsViewModel

/**
 * Returns the plain ViewModel type, so callers must cast to ChatRoomsViewModel.
 */
class ChatRoomsViewModelProvider : kotlin.jvm.functions.Function0<ViewModel> {
  constructor(lifecycleOwner:LifecycleOwner, qualifier:Qualifier?, parameters:(() -> DefinitionParameters)?) : super() {
    this.lifecycleOwner = lifecycleOwner
    this.qualifier = qualifier
    this.parameters = parameters
  }
  
  /**
   * Decides which ViewModel store holds the instance and how long it survives.
   */
  private val lifecycleOwner:LifecycleOwner
  
  private val qualifier:Qualifier?
  
  private val parameters:(() -> DefinitionParameters)?

  override fun invoke(): ViewModel =
    lifecycleOwner.getViewModel(ChatRoomsViewModel::class, qualifier, parameters)
}
