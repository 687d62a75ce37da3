/*
 * Stand-in (stubs/): Koin 2.1's getViewModel on a LifecycleOwner, which Koin 2.2.3 (the served
 * version) offers on the ViewModelStoreOwner only. As in 2.1, the owner (an activity or a
 * fragment) is also the ViewModel's store; hands on to 2.2.3.
 */
package org.koin.androidx.viewmodel.ext.android

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

fun <T : ViewModel> LifecycleOwner.getViewModel(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T = (this as ViewModelStoreOwner).getViewModel(qualifier, null, clazz, parameters)

inline fun <reified T : ViewModel> LifecycleOwner.getViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModel(T::class, qualifier, parameters)
