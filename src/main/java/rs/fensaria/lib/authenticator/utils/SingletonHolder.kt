/*
 * Lazily builds a single T from the argument of the first getInstance call, using double-checked
 * locking on a volatile field; arguments passed to later calls are ignored.
 */
package rs.fensaria.lib.authenticator.utils

/**
 * Multi-Thread safe singleton utility class.
 */
open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {

    companion object {
        const val LOG_TAG = "SingletonHolder"
    }

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        val singleton = instance
        if (singleton != null) {
            return singleton
        }

        return synchronized(this) {
            val singletonSync = instance
            if (singletonSync != null) {
                singletonSync
            } else {
                val created = creator!!(arg)
                instance = created
                // Dropping the creator lets anything it captured be released, since it is only run
                // once.
                creator = null
                created
            }
        }
    }
}
