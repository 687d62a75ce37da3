/*
 * Gives each activity a user LiveData filled by fetchUser, an error dialog and one way to swap
 * fragments. onCreate calls manageIntent right after super.onCreate, before a subclass's own
 * onCreate code runs, so manageIntent cannot rely on anything that code sets up.
 */
package rs.fensaria.app.tatatu.core.ui

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.model.User

/**
 * Base of the app's activities. [manageIntent] reads the starting intent once the activity is
 * created; subclasses lay themselves out in onCreate through [configureLayout] and [bindLayout].
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The signed-in user, shared with the fragments this activity hosts. */
    val userLiveData = MutableLiveData<User>()

    private val usersRepository: UsersRepository by inject()

    abstract fun configureLayout()

    abstract fun bindLayout()

    abstract fun manageIntent()

    /** A new intent for a running instance; subclasses that take one route it here. */
    open fun manageIntent(newIntent: Intent?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        manageIntent()
    }

    /** Fetches the signed-in user (again with [forceRefresh]) into [userLiveData]. */
    fun fetchUser(forceRefresh: Boolean) {
        // LiveData.setValue must run on the main thread, so this relies on the repository calling
        // back there; answers that arrive after the activity is destroyed are dropped.
        usersRepository.fetchMyUser(forceRefresh) { if (!isDestroyed) userLiveData.value = it }
    }

    fun showError(message: String) {
        // A finishing activity gets no dialog, since a dialog shown now could outlive its window.
        if (isFinishing) return
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * Replaces the content of [containerId] with [fragment] (tagged with its class name). With
     * [addToBackStack] the change is kept on the back stack under that name. With [withAnimation]
     * the [animationHolder]'s animations are played, or the standard open transition without one.
     */
    fun addReplaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean,
        withAnimation: Boolean,
        animationHolder: AnimationHolder? = null
    ) {
        // The class name is both the tag and the back-stack name, so two fragments of the same
        // class share them.
        val name = fragment.javaClass.name
        supportFragmentManager.beginTransaction().apply {
            if (withAnimation) {
                if (animationHolder != null) {
                    setCustomAnimations(
                        animationHolder.enterAnim, animationHolder.exitAnim,
                        animationHolder.popEnterAnim, animationHolder.popExitAnim
                    )
                } else {
                    // Without a holder the platform's open transition plays; without
                    // withAnimation, no animation plays at all.
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                }
            }
            // replace removes every fragment the container holds before adding this one.
            replace(containerId, fragment, name)
            // commit applies the transaction asynchronously and throws if the activity has already
            // saved its state.
            if (addToBackStack) addToBackStack(name)
        }.commit()
    }
}
