/*
 * Stand-in (stubs/): the Koin 2.1 names that the code imports and that Koin 2.2.3 (the served
 * version) moved to org.koin.core.component. Both hand on to 2.2.3.
 */
package org.koin.core

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

typealias KoinComponent = org.koin.core.component.KoinComponent

inline fun <reified T : Any> KoinComponent.inject(
    qualifier: Qualifier? = null,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(mode) { getKoin().get<T>(qualifier, parameters) }
