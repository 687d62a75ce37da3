package rs.fensaria.app.tatatu.core.cache

/**
 * Base class for Singleton classes with arguments.
 * Classes that need arguments that can be changed will have to deal
 * with that by themselves.
 */
open class BaseSingletonWithArgument<T, A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator

    @Volatile
    private var instance: T? = null

    /**
     * Only the first call's argument is used; later arguments are ignored.
     */
    fun getInstance(arg: A): T? {
        if (instance != null) return instance
        return synchronized(this) {
            if(instance == null) {
                instance = creator!!(arg)
                // Released after first use so captured references can be collected.
                creator = null
            }
            instance
        }
    }
}
