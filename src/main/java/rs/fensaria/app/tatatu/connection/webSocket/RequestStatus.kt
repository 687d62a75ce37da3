/*
 * Names four statuses a web socket request can have.
 */
package rs.fensaria.app.tatatu.connection.webSocket

enum class RequestStatus {
    SENT,
    INTERRUPTED,
    ERROR,
    NO_CONNECTION
}
