package rs.fensaria.lib.authenticator.utils.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rs.fensaria.lib.authenticator.model.ResultHandler

/**
 * Actual implementation of proxied [Call] for an network request, returning a [ResultHandler] as
 * call result.
 */
class ResultCall<T>(proxy: Call<T>): CallDelegate<T, ResultHandler<T>>(proxy) {

    override fun enqueueImpl(callback: Callback<ResultHandler<T>>) {

        with (proxy) {

            enqueue(object : Callback<T> {

                override fun onResponse(call: Call<T>, response: Response<T>) {

                    // REST Operation is successful, checking the status code is 2xx, with the proper response body
                    if (response.code() in 200..299) {

                        // A 2xx response can have no body, for example 204, so Success may hold
                        // null.
                        val body = response.body()
                        val result = ResultHandler.Success(body as T)

                        callback.onResponse(this@ResultCall, Response.success(result))

                    } else {
                        // Handling any generic error coming from Identity
                        val error = handleCredentialsError(response)

                        // Errors are also delivered as a successful Response. The caller's
                        // callback only ever gets onResponse, and always with a ResultHandler.
                        callback.onResponse(this@ResultCall, Response.success(error))
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // For all errors related to HTTP calls we simply return an unrecoverable error
                    callback.onResponse(this@ResultCall, Response.success(ResultHandler.Error.Unrecoverable()))
                }
            })
        }

    }

    /**
     * Wraps a clone of the proxy, so the copy can be enqueued on its own.
     */
    override fun cloneImpl() = ResultCall(proxy.clone())
}
