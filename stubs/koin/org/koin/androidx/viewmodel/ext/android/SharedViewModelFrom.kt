/*
 * Shim (stubs/) for the Koin 2.1 form of a fragment's shared ViewModel, which names the owner of
 * the ViewModel store `from` (a ViewModelStoreOwner); the served Koin 2.2.3 takes an `owner`
 * (ViewModelOwner) instead. These hand on to 2.2.3's functions.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun <T : ViewModel> Fragment.getSharedViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    from: () -> ViewModelStoreOwner = { requireActivity() },
    parameters: ParametersDefinition? = null
): T = getSharedViewModel(qualifier, null, { ViewModelOwner.fromAny(from()) }, clazz, parameters)

inline fun <reified T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner,
    noinline parameters: ParametersDefinition? = null
): T = getSharedViewModel(T::class, qualifier, from, parameters)

inline fun <reified T : ViewModel> Fragment.sharedViewModel(
    qualifier: Qualifier? = null,
    noinline from: () -> ViewModelStoreOwner,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getSharedViewModel(T::class, qualifier, from, parameters) }
