package rs.fensaria.app.tatatu.core.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: once the view exists, [configureLayout] sets it up and
 * [bindLayout] fills it.
 */
abstract class BaseFragment : Fragment() {

    abstract fun configureLayout(view: View)

    abstract fun bindLayout()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureLayout(view)
        bindLayout()
    }
}
