/*
 * Hosts QrCodeFragment in qrContainer and asks the base activity to fetch the signed-in user so
 * the fragment can show them. onCreate runs configureLayout and then bindLayout, once the layout
 * is set.
 */
package rs.fensaria.app.tatatu.feature.account.profile.view

import android.os.Bundle
import rs.fensaria.app.tatatu.R
import rs.fensaria.app.tatatu.core.ui.BaseActivity
import rs.fensaria.app.tatatu.feature.account.profile.view.fragment.QrCodeFragment

/** Shows the signed-in user's QR code (QrCodeFragment), which links to their profile. */
class QrCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qr_code)
        configureLayout()
        bindLayout()
    }

    override fun configureLayout() {
        // After recreation the fragment manager restores the fragment on its own; adding one only
        // when the container is empty avoids a second copy.
        if (supportFragmentManager.findFragmentById(R.id.qrContainer) == null) {
            addReplaceFragment(R.id.qrContainer, QrCodeFragment(), false, false)
        }
    }

    override fun bindLayout() {
        // the fragment shows the user once userLiveData has it
        fetchUser(false)
    }

    override fun manageIntent() {
    }
}
