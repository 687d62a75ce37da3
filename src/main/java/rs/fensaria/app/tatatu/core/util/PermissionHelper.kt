/*
 * Wraps runtime permission requests for a fragment. request answers at once when everything is
 * granted. Otherwise it adds a view-less PermissionRequestFragment to the fragment's child
 * manager. That fragment asks the system in its onCreate, hands the raw results back through
 * onResult and removes itself. answer then sorts the results into granted, denied, or denied for
 * good. requestWithMessage puts an explanation dialog in front of request only when the system
 * advises one.
 */
package rs.fensaria.app.tatatu.core.util

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Asks for runtime permissions on behalf of a fragment and tells the callback how it went. The
 * answer comes back to a small fragment without a view that this helper adds to [fragment], so
 * the asking fragment needs no onRequestPermissionsResult of its own.
 *
 * @param requestCode matches the system's answer to this request
 */
class PermissionHelper(
    private val fragment: Fragment,
    private val permissions: Array<String>,
    private val requestCode: Int
) {

    interface PermissionCallback {
        fun onPermissionGranted()

        /** Refused; asking again may show the system prompt again. */
        fun onPermissionDenied()

        /** Refused for good ("don't ask again", or a policy): the system no longer prompts. */
        fun onPermissionDeniedBySystem()
    }

    /** Asks for the permissions not yet granted; all granted already answers at once. */
    fun request(callback: PermissionCallback) {
        // Checked first, so no child fragment is added when there is nothing to ask.
        if (allGranted()) {
            callback.onPermissionGranted()
            return
        }
        val asker = PermissionRequestFragment.newInstance(permissions, requestCode)
        // Must be set before the transaction: commitNow runs the child's onCreate immediately, and
        // the child removes itself if onResult is still null.
        asker.onResult = { grantResults -> answer(callback, grantResults) }
        // Tagged with the request code. commitNow throws IllegalStateException once the host's
        // state has been saved.
        fragment.childFragmentManager.beginTransaction().add(asker, TAG + requestCode).commitNow()
    }

    /**
     * Like [request], but when the system advises explaining why (the user refused once), shows
     * [title] and [message] first; going back from them counts as a refusal.
     */
    fun requestWithMessage(callback: PermissionCallback, title: String, message: String) {
        // The rationale flag is false both before the first request and after a permanent refusal,
        // so either case goes straight to request.
        if (allGranted() || permissions.none { fragment.shouldShowRequestPermissionRationale(it) }) {
            request(callback)
            return
        }
        // OK leads into the system request. Cancel and back report a plain denial, because the
        // system was never asked.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> request(callback) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onPermissionDenied() }
            .setOnCancelListener { callback.onPermissionDenied() }
            .show()
    }

    /**
     * An empty permissions array counts as all granted.
     */
    private fun allGranted() = permissions.all {
        ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    private fun answer(callback: PermissionCallback, grantResults: IntArray) {
        // Results are paired with permissions by index. A missing result, as in the empty array
        // the system sends for an interrupted request, counts as refused.
        val refused = permissions.filterIndexed { index, _ ->
            grantResults.getOrNull(index) != PackageManager.PERMISSION_GRANTED
        }
        when {
            refused.isEmpty() -> callback.onPermissionGranted()
            // Right after a refusal, a false rationale flag means the system will no longer
            // prompt, and one such permission is enough for a denied-by-system answer.
            refused.any { !fragment.shouldShowRequestPermissionRationale(it) } -> callback.onPermissionDeniedBySystem()
            else -> callback.onPermissionDenied()
        }
    }

    /** Puts the request to the system and takes its answer; removes itself once answered. */
    class PermissionRequestFragment : Fragment() {

        /**
         * Held only in memory, not in the arguments, so it is null in a copy the system recreates.
         */
        var onResult: ((IntArray) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val permissions = requireArguments().getStringArray(ARG_PERMISSIONS)
            // recreated after the helper that waited for the answer is gone: nobody to tell
            if (onResult == null || permissions == null) {
                removeSelf()
                return
            }
            // Asked by this fragment itself, so the answer arrives at its own
            // onRequestPermissionsResult.
            @Suppress("DEPRECATION")
            requestPermissions(permissions, requireArguments().getInt(ARG_REQUEST_CODE))
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            // Ignores answers that belong to another request.
            if (requestCode != requireArguments().getInt(ARG_REQUEST_CODE)) return
            onResult?.invoke(grantResults)
            // Cleared before removal so the callback fires at most once.
            onResult = null
            removeSelf()
        }

        private fun removeSelf() {
            // commitAllowingStateLoss does not throw after the state is saved, where commit would.
            // A lost removal only leaves a fragment that removes itself once recreated, through
            // the onResult check in onCreate.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        companion object {
            private const val ARG_PERMISSIONS = "permissions"
            private const val ARG_REQUEST_CODE = "request_code"

            /**
             * The arguments survive recreation, unlike onResult.
             */
            fun newInstance(permissions: Array<String>, requestCode: Int) = PermissionRequestFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(ARG_PERMISSIONS, permissions)
                    putInt(ARG_REQUEST_CODE, requestCode)
                }
            }
        }
    }

    private companion object {
        /**
         * The request code is appended to form the child fragment's tag.
         */
        const val TAG = "PermissionHelper"
    }
}
