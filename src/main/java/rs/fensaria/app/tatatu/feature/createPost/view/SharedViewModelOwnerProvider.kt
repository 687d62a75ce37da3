/*
 * Returns the fragment's host activity as the store owner, so view models share the activity's
 * scope; the cast fails before attachment.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Provides the fragment's activity as the ViewModelStoreOwner.
 */
class SharedViewModelOwnerProvider(
    private val fragment: Fragment
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.activity as ViewModelStoreOwner
}
