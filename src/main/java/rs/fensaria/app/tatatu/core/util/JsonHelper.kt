/*
 * Holds the one GsonBuilder that carries the app's custom deserializers, and serializes objects
 * with it.
 */
package rs.fensaria.app.tatatu.core.util

import com.google.gson.GsonBuilder
import rs.fensaria.app.tatatu.model.EarningData
import rs.fensaria.app.tatatu.model.InsightsResponse

/**
 * The app's Gson set-up: one builder carrying the models' own deserializers. Callers read it both
 * as [defaultBuilder] and as [getDefaultBuilder].
 */
object JsonHelper {

    /**
     * JvmField makes the builder a static field for Java callers, not a getter.
     */
    @JvmField
    val defaultBuilder: GsonBuilder = GsonBuilder()
        .registerTypeAdapter(EarningData::class.java, EarningData.EarningDataDeserializer())
        .registerTypeAdapter(InsightsResponse::class.java, InsightsResponse.InsightsDeserializer())

    fun getDefaultBuilder(): GsonBuilder = defaultBuilder

    /**
     * Serialize Object -> String
     */
    fun <T : Any> serializeToString(`object`: T): String = defaultBuilder.create().toJson(`object`)
}
