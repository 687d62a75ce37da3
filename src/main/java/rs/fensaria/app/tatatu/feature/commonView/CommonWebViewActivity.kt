/*
 * An activity built on BaseActivity that supplies its configureLayout, bindLayout and manageIntent
 * overrides.
 */
package rs.fensaria.app.tatatu.feature.commonView

import rs.fensaria.app.tatatu.core.ui.BaseActivity

class CommonWebViewActivity : BaseActivity() {
    override fun configureLayout() {
        TODO("not implemented")
    }

    override fun bindLayout() {
        TODO("not implemented")
    }

    override fun manageIntent() {
        TODO("not implemented")
    }

}
