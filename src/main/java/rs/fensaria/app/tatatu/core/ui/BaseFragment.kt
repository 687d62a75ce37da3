/*
 * Base fragment that tracks the hosting BaseActivity between onAttach and onDetach, calls
 * bindLayout once the view exists and closes its loader when the view goes. The signed-in user is
 * read from the injected UsersRepository. fetchUser pushes a fresh copy to the activity's
 * userLiveData, and to the fragment itself when it implements MyUserChangeListener. The dialog and
 * toast helpers return silently when the fragment has no context. addReplaceFragment swaps screens
 * in the parent fragment manager, keyed by class name.
 */
package rs.fensaria.app.tatatu.core.ui

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.koin.android.ext.android.inject
import rs.fensaria.app.tatatu.feature.commonRepository.UsersRepository
import rs.fensaria.app.tatatu.feature.commonView.MyUserChangeListener
import rs.fensaria.app.tatatu.model.User

/**
 * Base of the app's fragments: subclasses set their views up in [configureLayout] (they call it
 * themselves, once their view is inflated); once the view exists, [bindLayout] connects it to the
 * data. Also a progress loader, error and message display, and fragment navigation.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Held in the companion, so one value is shared by every fragment and outlives each of them.
     */
    companion object {
        /**
         * The checkout congratulations dialog while it is on screen: a screen whose auction timer
         * runs out leaves only when it is null.
         */
        var checkoutCongratulationsDialog: Dialog? = null
    }

    /** The hosting activity when it is a [BaseActivity], while attached. */
    protected var mBaseActivity: BaseActivity? = null

    @Suppress("DEPRECATION")
    private var loader: ProgressDialog? = null

    private val usersRepository: UsersRepository by inject()

    /** The signed-in user as last fetched, null before the first answer. */
    @get:JvmName("userValue")
    val user: User?
        get() = usersRepository.mUser

    /**
     * The property getter is renamed to userValue on the JVM because its default name would give
     * it the same signature as this function.
     */
    fun getUser(): User? = user

    /**
     * Fetches the signed-in user (again with [forceRefresh]) and hands it to the activity's
     * userLiveData and, when this fragment listens for it, to [MyUserChangeListener].
     */
    fun fetchUser(forceRefresh: Boolean) {
        // The answer may arrive after the fragment is removed; it is then dropped, so a detached
        // fragment never touches the activity or its listeners.
        usersRepository.fetchMyUser(forceRefresh) { fetched ->
            if (!isAdded) return@fetchMyUser
            mBaseActivity?.userLiveData?.value = fetched
            (this as? MyUserChangeListener)?.observeOnMyUserAction(fetched)
        }
    }

    abstract fun configureLayout(view: View)

    abstract fun bindLayout()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host is another kind of activity, so every use of it goes through a safe
        // call.
        mBaseActivity = context as? BaseActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only after the view exists, so subclasses can bind to their views and observers
        // here.
        bindLayout()
    }

    override fun onDestroyView() {
        // Closes a loader that is still shown, so its dialog does not outlive the fragment's view.
        hideLoader()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Dropped so the fragment keeps no reference to an activity it has left.
        mBaseActivity = null
        super.onDetach()
    }

    fun showLoader(@StringRes message: Int) {
        showLoader(getString(message))
    }

    /** Shows a modal progress loader with [message]; a loader already shown takes the new text. */
    @Suppress("DEPRECATION")
    fun showLoader(message: String) {
        val context = context ?: return
        // A loader that is still visible only changes its text; one that was dismissed is replaced
        // by a new dialog.
        loader?.takeIf { it.isShowing }?.let {
            it.setMessage(message)
            return
        }
        loader = ProgressDialog(context).apply {
            setMessage(message)
            // Not cancelable, so only hideLoader or onDestroyView closes it, never the user.
            setCancelable(false)
            show()
        }
    }

    fun hideLoader() {
        loader?.dismiss()
        // Cleared so the next showLoader creates a fresh dialog.
        loader = null
    }

    fun showError(message: String) {
        val context = context ?: return
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    fun showMessage(@StringRes message: Int) {
        showMessage(getString(message))
    }

    fun showMessage(message: String) {
        val context = context ?: return
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replaces the content of [containerId] with [fragment], tagged with its class name. With
     * [popBackStack], an earlier entry of the same fragment class is popped first (with all above
     * it), so a screen is not stacked twice. With [addToBackStack] the change is kept on the back
     * stack under the class name. [animation] gives the enter/exit and pop animations.
     */
    fun addReplaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        popBackStack: Boolean,
        addToBackStack: Boolean,
        animation: AnimationHolder?
    ) {
        val manager = parentFragmentManager
        val name = fragment.javaClass.name
        // The pop and the commit are both queued, in this order, so the pop runs first; when no
        // entry has that name, nothing is popped.
        if (popBackStack) manager.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        manager.beginTransaction().apply {
            animation?.let {
                setCustomAnimations(it.enterAnim, it.exitAnim, it.popEnterAnim, it.popExitAnim)
            }
            // The tag is the class name, the same name the back stack entry gets, so a later call
            // for the same class finds it.
            replace(containerId, fragment, name)
            if (addToBackStack) addToBackStack(name)
        }.commit()
    }
}
