/*
 * Base for Call wrappers that reshape another call's outcome. The request, timeout, state queries
 * and cancel go straight to proxy, so cancelling the wrapper cancels the underlying HTTP call.
 * Only the outcome delivered to the callback, and the copy made by clone, belong to the subclass.
 */
package rs.fensaria.lib.authenticator.utils.network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A [Call] that stands for the [proxy] call: the request, cancelling and state are the proxy's,
 * while enqueueing and cloning are left to the subclass, which turns the proxy's [TIn] outcome
 * into a [TOut].
 */
abstract class CallDelegate<TIn, TOut>(protected val proxy: Call<TIn>) : Call<TOut> {

    /** Only the asynchronous path (which Retrofit takes for suspend functions) is delegated. */
    override fun execute(): Response<TOut> =
        throw UnsupportedOperationException("${javaClass.simpleName} supports enqueue only")

    /**
     * Being final, enqueue and clone always reach the subclass's enqueueImpl and cloneImpl.
     */
    final override fun enqueue(callback: Callback<TOut>) = enqueueImpl(callback)

    final override fun clone(): Call<TOut> = cloneImpl()

    override fun cancel() = proxy.cancel()

    override fun request(): Request = proxy.request()

    override fun isExecuted() = proxy.isExecuted

    override fun isCanceled() = proxy.isCanceled

    override fun timeout(): Timeout = proxy.timeout()

    abstract fun enqueueImpl(callback: Callback<TOut>)

    abstract fun cloneImpl(): Call<TOut>
}
