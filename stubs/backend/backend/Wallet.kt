/*
 * The backend replacement (stubs/): the wallet service. State: "currencyRates", the value of one
 * token in each local currency.
 */
package backend

import com.google.gson.JsonArray

class Wallet(backend: Backend) {
    init {
        // 4001: the rates of every local currency, as one object of currency -> rate
        backend.socket.op(4001) { JsonArray().apply { add(backend.state.getAsJsonObject("currencyRates").deepCopy()) } }
    }
}
