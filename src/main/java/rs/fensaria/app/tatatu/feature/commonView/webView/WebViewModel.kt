/*
 * Holds two empty-by-default strings, a web URL and toolbar name, inside a ViewModel.
 */
package rs.fensaria.app.tatatu.feature.commonView.webView

import androidx.lifecycle.ViewModel

class WebViewModel: ViewModel() {

    var mWebUrl: String = ""

    var mToolbarName: String = ""
}
