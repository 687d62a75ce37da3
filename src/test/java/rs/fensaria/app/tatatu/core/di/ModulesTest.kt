/*
 * Resolves every definition in Koin's root scope and lists each whose construction throws, with
 * its type and cause. Koin is already running through the modules TTUApp starts, and tearDown
 * stops it.
 */
package rs.fensaria.app.tatatu.core.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternal
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import rs.fensaria.app.tatatu.core.ui.SearchConstraint
import rs.fensaria.app.tatatu.core.ui.SearchDelegate
import rs.fensaria.app.tatatu.core.ui.SearchListener

@RunWith(RobolectricTestRunner::class)
class ModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** Every definition of the modules TTUApp starts can be built (SearchDelegate from the parameters its callers give). */
    @OptIn(KoinInternal::class)
    @Test
    fun everyDeclaredDefinitionResolves() {
        val koin = GlobalContext.get()
        // An internal Koin API, hence the opt-in; it lists the definitions without building them.
        val definitions = koin.scopeRegistry.rootScope._scopeDefinition.definitions
        // Requiring more than 100 definitions keeps the check from passing on an empty or partly
        // loaded module list.
        assertTrue(definitions.size > 100)
        val listener = object : SearchListener {
            override fun onQueryStringIsEmpty() {}
            override fun onQueryStringAvailable(query: String) {}
        }
        val failed = definitions.mapNotNull { definition ->
            val parameters = if (definition.primaryType == SearchDelegate::class) parametersOf(SearchConstraint.TWO_CHARS, listener) else parametersOf()
            @Suppress("UNCHECKED_CAST")
            runCatching { koin.get(definition.primaryType as kotlin.reflect.KClass<Any>, definition.qualifier) { parameters } }
                .exceptionOrNull()?.let { "${definition.primaryType.simpleName}: $it" }
        }
        assertEquals(emptyList<String>(), failed)
    }
}
