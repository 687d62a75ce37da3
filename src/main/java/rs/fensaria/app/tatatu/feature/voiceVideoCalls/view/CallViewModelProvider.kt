/*
 * Supplies CallViewModel on demand: each invoke asks Koin for the view model tied to the given
 * lifecycle owner, passing the optional qualifier and parameters through unchanged.
 */
package rs.fensaria.app.tatatu.feature.voiceVideoCalls.view

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class CallViewModelProvider(private val owner: LifecycleOwner, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?): () -> CallViewModel {

	/**
	 * Creates and returns an instance of [CallViewModel].
	 */
	override fun invoke(): CallViewModel {
		return owner.getViewModel<CallViewModel>(qualifier, parameters)
	}
}
