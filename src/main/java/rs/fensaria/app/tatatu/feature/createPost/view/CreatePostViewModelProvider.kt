/*
 * Factory in lambda form that, each time it is invoked, asks Koin for the CreatePostViewModel held
 * by the ViewModelStoreOwner that from returns, passing the qualifier and optional parameters
 * along; with SharedViewModelOwnerProvider as from, the fragment and its activity share one
 * instance.
 */
package rs.fensaria.app.tatatu.feature.createPost.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

/**
 * Provides CreatePostFragment view model scoped with the Activity
 */
class CreatePostViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val from: () -> ViewModelStoreOwner,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ViewModel {

    override fun invoke(): ViewModel = fragment.getSharedViewModel(
        CreatePostViewModel::class,
        qualifier,
        from,
        parameters
    )
}
