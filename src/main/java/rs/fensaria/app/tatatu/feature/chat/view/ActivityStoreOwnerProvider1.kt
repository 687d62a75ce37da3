/*
 * Supplies the fragment's host activity as a ViewModelStoreOwner on demand, so shared ViewModels
 * can be scoped to the activity.
 */
package rs.fensaria.app.tatatu.feature.chat.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ActivityStoreOwnerProvider1 : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
  constructor(fragment:Fragment) : super() {
    this.fragment = fragment
  }
  
  private val fragment:Fragment

  /**
   * Throws if the fragment is detached, because activity is then null and the cast fails.
   */
  override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
