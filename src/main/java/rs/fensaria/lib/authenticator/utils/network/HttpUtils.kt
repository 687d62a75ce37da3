package rs.fensaria.lib.authenticator.utils.network

import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rs.fensaria.lib.authenticator.model.AuthenticatorError
import rs.fensaria.lib.authenticator.model.LibAuthException
import rs.fensaria.lib.authenticator.model.ResultHandler

const val PARAM_C = "c"
const val PARAM_PROVIDER = "provider"
const val PARAM_SCOPES = "scopes"
/**
 * Relative paths with no leading slash, so Retrofit resolves them under the base URL set in
 * getRetrofitService.
 */
const val URL_SEGMENT_CHECK_USER_EMAIL = "identity/CheckEmail"
const val URL_SEGMENT_CHECK_USER_EMAIL_NEW_IDENTITY = "identitynew/api/v1.0/user/email/check"
const val URL_SEGMENT_CHECK_USER_NAME = "identity/CheckUserName"
const val URL_SEGMENT_CHECK_USER_NAME_NEW_IDENTITY = "identitynew/api/v1.0/user/username/check"
const val URL_SEGMENT_CREATE_USER = "identity/CreateUser"
const val URL_SEGMENT_CREATE_USER_NEW_IDENTITY = "identitynew/api/v1.0/user/register"
const val URL_SEGMENT_GET_CREDENTIALS = "identity/GetUserCredentials"
const val URL_SEGMENT_GET_OAUTH = "identity/GetOauthURL/"
const val URL_SEGMENT_NEW_IDENTITY_LOGIN = "identitynew/api/v1.0/login"
const val URL_SEGMENT_NEW_IDENTITY_REFRESH_TOKEN = "identitynew/api/v1.0/token/refresh"
const val URL_SEGMENT_REFRESH_TOKEN = "identity/RefreshToken"
const val URL_SEGMENT_SIGN_IN = "identity/LoginUser"

/**
 * The setting `ttu.backend` (a system property, else the environment variable TTU_BACKEND), e.g.
 * `http://127.0.0.1:8099`, sends every request to that server instead of the host the code names;
 * the path and query stay.
 */
internal fun redirect(url: HttpUrl): HttpUrl =
    (System.getProperty("ttu.backend") ?: System.getenv("TTU_BACKEND"))?.let { HttpUrl.parse(it) }
        ?.let { url.newBuilder().scheme(it.scheme()).host(it.host()).port(it.port()).build() } ?: url

/**
 * Default OkHttpClient instance, with HTTP logging.
 */
@get:JvmName("defaultHttpClientValue")
val defaultHttpClient: OkHttpClient = run {
    val builder = OkHttpClient().newBuilder()

    val logging = HttpLoggingInterceptor()
    // Request and response bodies carry credentials and tokens, so they are not logged
    logging.level = HttpLoggingInterceptor.Level.BASIC

    // Every request goes to the server the setting names, if any (see redirect)
    builder.addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().url(redirect(chain.request().url())).build())
    }

    // Each phase gives up after 30 s; the failure then reaches ResultCall.onFailure and is
    // reported as Unrecoverable.
    builder.addInterceptor(logging)
        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
        .readTimeout(30000L, TimeUnit.MILLISECONDS)
        .writeTimeout(30000L, TimeUnit.MILLISECONDS)
        .build()
}

/** The client every AuthApi builder takes. */
fun getDefaultHttpClient(): OkHttpClient = defaultHttpClient

/**
 * Here we retrieve a usable Retrofit instance to perform all network calls.
 */
inline fun <reified T> getRetrofitService(): T {

    // A new Retrofit is built on every call, but all of them share the one defaultHttpClient and
    // its connection pool.
    val retrofit = Retrofit.Builder()
        .client(defaultHttpClient)
        .baseUrl("https://services.identity.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()

    // T must be reified, and the function inline, so that T::class.java can be read at runtime.
    return retrofit.create(T::class.java)
}

/**
 * Here we generate in-line an object of [ResultHandler] and pass it to the consumer, in the case of an HTTP
 * call returning with a non-success status code (less than 200 or greater than 299).
 */
fun <T> handleCredentialsError(response: Response<T>): ResultHandler<T> = response.errorBody()?.string()?.let {

    // We retrieve the information from the [AuthenticatorError] object in the current response
    val rsWrappedError = AuthenticatorError.get(it)

    // Let's prepare the [LibAuthException] based on the error store in current response, so that it can be included
    // as the cause for the [Error] going to be returned
    rsWrappedError?.let { rsError ->

        return@let LibAuthException(rsError.code, rsError.description).run {

            // The code comes from the error body, not the HTTP status, so a 400 response may carry
            // any of these codes. Codes with no branch, 500 included, become Unrecoverable. So
            // does an absent error body, or one that AuthenticatorError.get turns into null.
            when(rsError.code) {
                ERROR_BAD_REQUEST -> ResultHandler.Error.BadRequest(this, rsError)

                ERROR_UNAUTHORIZED -> ResultHandler.Error.Unauthorized(this, rsError)

                ERROR_EMAIL_NOT_VERIFIED -> ResultHandler.Error.EmailNotVerified(this, rsError)

                ERROR_CLIENTID_PROVIDER_ERROR -> ResultHandler.Error.ClientIdOrProviderInvalid(this, rsError)

                ERROR_STATE_MISMATCH -> ResultHandler.Error.StateMismatch(this, rsError)

                ERROR_USR_PWD_NULL -> ResultHandler.Error.UsernameOrPasswordNull(this, rsError)

                ERROR_USER_ALREADY_EXISTS -> ResultHandler.Error.UserAlreadyExists(this, rsError)

                ERROR_WRONG_USR_PWD -> ResultHandler.Error.UsernameOrPasswordWrong(this, rsError)

                else -> ResultHandler.Error.Unrecoverable()
            }
        }
    }

} ?: ResultHandler.Error.Unrecoverable()
