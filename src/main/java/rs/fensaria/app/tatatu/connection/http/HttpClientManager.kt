/*
 * Holds the shared Gson converter and a lazily built OkHttp client whose interceptor passes every
 * request's URL through redirect; redirect is public so that socket addresses can be moved the
 * same way.
 */
package rs.fensaria.app.tatatu.connection.http

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson for every Retrofit builder: plain models, and the [Resource] envelope.
 */
val customConverterFactory: GsonConverterFactory = GsonConverterFactory.create(GsonBuilder().create())

/**
 * The one HTTP client every Retrofit builder shares.
 *
 * The setting `ttu.backend` (a system property, else the environment variable TTU_BACKEND), e.g.
 * `http://127.0.0.1:8099`, sends every request to that server instead of the host the code names;
 * the path and query stay.
 */
object HttpClientManager {

    // Read again on every call; an unset or unparsable value gives null, which leaves URLs
    // unchanged.
    private fun backend(): HttpUrl? =
        (System.getProperty("ttu.backend") ?: System.getenv("TTU_BACKEND"))?.let { HttpUrl.parse(it) }

    /** [url] on the backend that the setting names, or [url] itself when none is set. */
    fun redirect(url: String): String {
        val target = backend() ?: return url
        val socket = url.startsWith("ws")
        val parsed = HttpUrl.parse(if (socket) "http" + url.removePrefix("ws") else url) ?: return url
        val moved = parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build().toString()
        return if (socket) "ws" + moved.removePrefix("http") else moved
    }

    // Renames the getter so that on the JVM it does not clash with getDefaultHttpClient below.
    @get:JvmName("defaultHttpClientValue")
    val defaultHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(redirect(request.url().toString())).build())
            }
            .build()
    }

    @JvmStatic
    fun getDefaultHttpClient(): OkHttpClient = defaultHttpClient
}
