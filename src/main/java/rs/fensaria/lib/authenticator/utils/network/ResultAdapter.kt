package rs.fensaria.lib.authenticator.utils.network

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * [CallAdapter] implementation to add the ability to return a [ResultHandler] when calling an network operation, for
 * allowing the consumer to receive a `result` object capturing a generic outcome, both in the case of success and
 * error. In the case a failure happened, a [ResultHandler.Error] must be inspected as the result.
 */
class ResultAdapter(private val type: Type): CallAdapter<Type, Call<ResultHandler<out Type>>> {

    /**
     * Retrofit converts the body to this type, not to ResultHandler, before adapt wraps the call.
     */
    override fun responseType(): Type {
        return type
    }

    override fun adapt(call: Call<Type>): Call<ResultHandler<out Type>> {
        return ResultCall(call)
    }
}
