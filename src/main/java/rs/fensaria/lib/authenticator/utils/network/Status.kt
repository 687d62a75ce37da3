package rs.fensaria.lib.authenticator.utils.network

/**
 * Simple status for retrieved resources, primarily from the network.
 */
enum class Status {

    /**
     * A positive response to the previous triggered call
     */
    SUCCESS,

    /**
     * A negative response to the previous triggered call
     */
    ERROR,

    /**
     * A call to some api has been made, but no responses has been captured yet.
     * Also, data coming from a source which is other than network (i.e. DB) is
     * also tagged with this status. It usually means we're waiting for some data,
     * before knowing the actual state of these data.
     */
    LOADING
}
