/*
 * Decides which service methods get a ResultAdapter. Only a return type shaped as
 * Call<ResultHandler<T>> qualifies, and its T goes to the adapter as the body type. Returning null
 * for anything else, including a raw Call or a raw ResultHandler, lets Retrofit ask the next
 * registered factory.
 */
package rs.fensaria.lib.authenticator.utils.network

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * Gives a [ResultAdapter] to every service method whose result is a [ResultHandler] (for a suspend
 * function Retrofit asks for `Call<ResultHandler<T>>`); any other return type is left to the
 * following factories.
 */
class AuthenticatorAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != ResultHandler::class.java || callType !is ParameterizedType) return null
        return ResultAdapter(getParameterUpperBound(0, callType))
    }
}
