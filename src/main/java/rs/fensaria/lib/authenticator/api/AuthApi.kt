/*
 * Wraps the authentication service's HTTP POST endpoints: social token exchange, token refresh,
 * user creation on two endpoints, login, and e-mail or username availability checks. Each function
 * turns a JSONObject into a UTF-8 JSON RequestBody, builds a new Retrofit client for the fixed
 * base URL, and calls the matching AuthService method. Five functions return the ResultHandler
 * declared on the interface. The two checks instead read a raw ResponseBody and turn its
 * result.isInUse flag into Success(true) or UserAlreadyExists themselves. The object holds no
 * fields, so no state carries over between calls.
 */
package rs.fensaria.lib.authenticator.api

import com.google.gson.GsonBuilder
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import rs.fensaria.lib.authenticator.model.AuthCredentials
import rs.fensaria.lib.authenticator.model.RefreshTokenResponse
import rs.fensaria.lib.authenticator.model.ResultHandler
import rs.fensaria.lib.authenticator.model.createuser.ctn.CreateUserResponse
import rs.fensaria.lib.authenticator.utils.LogUtils
import rs.fensaria.lib.authenticator.utils.network.AuthenticatorAdapterFactory
import rs.fensaria.lib.authenticator.utils.network.getDefaultHttpClient

internal object AuthApi {

  /**
   * Retrofit builds this interface's implementation in every function below; paths are resolved
   * against the base URL passed there.
   */
  interface AuthService {
    /**
     * The code goes in the query string as "c"; the JSON body carries only the metadata wrapper.
     */
    @POST("identity/GetUserCredentials")
    suspend fun getTokenForSocial(
      @Query("c") code: String,
      @Body json: RequestBody
    ): ResultHandler<AuthCredentials>

    @POST("identitynew/api/v1.0/token/refresh")
    suspend fun refreshToken(@Body json: RequestBody): ResultHandler<RefreshTokenResponse>

    /**
     * With encoded = true Retrofit inserts scopes without percent-encoding it, and a null scopes
     * drops the parameter from the URL.
     */
    @POST("identity/CreateUser")
    suspend fun createUser(
      @Query(encoded = true, value = "scopes") scopes: String? = null,
      @Body json: RequestBody
    ): ResultHandler<AuthCredentials>

    @POST("identitynew/api/v1.0/user/register")
    suspend fun createUserNewIdentity(
      @Query(encoded = true, value = "scopes") scopes: String? = null,
      @Body json: RequestBody
    ): ResultHandler<CreateUserResponse>

    @POST("identitynew/api/v1.0/login")
    suspend fun signInUser(
      @Query(encoded = true, value = "scopes") scopes: String? = null,
      @Body json: RequestBody
    ): ResultHandler<AuthCredentials>

    /**
     * Both checks return the body untyped so the caller can parse the availability flag by hand.
     */
    @POST("identitynew/api/v1.0/user/email/check")
    suspend fun checkUserEmail(@Body json: RequestBody): ResponseBody?

    @POST("identitynew/api/v1.0/user/username/check")
    suspend fun checkUserName(@Body json: RequestBody): ResponseBody?
  }

  internal suspend fun getAuthTokenForSocial(
      code: String,
      metadata: JSONObject?
  ): ResultHandler<AuthCredentials> {
    // A null metadata is sent as an empty object, so the body becomes {"metadata":{}} instead of
    // omitting the key.
    val body =
        RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject().put("metadata", metadata ?: JSONObject()).toString())
    // A Retrofit instance, HTTP client and Gson converter are built anew on every call and are not
    // reused.
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .getTokenForSocial(code, body)
  }

  /**
   * The caller's JSON is sent unchanged, so it must already contain whatever fields the refresh
   * endpoint expects.
   */
  internal suspend fun refreshToken(jsonObject: JSONObject): ResultHandler<RefreshTokenResponse> {
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .refreshToken(body)
  }

  /**
   * Posts to the older identity path and yields AuthCredentials, unlike createUserNewIdentity,
   * which yields CreateUserResponse.
   */
  internal suspend fun createUser(
      scopes: String?,
      jsonObject: JSONObject
  ): ResultHandler<AuthCredentials> {
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .createUser(scopes, body)
  }

  internal suspend fun createUserNewIdentity(
      scopes: String?,
      jsonObject: JSONObject
  ): ResultHandler<CreateUserResponse> {
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .createUserNewIdentity(scopes, body)
  }

  /**
   * Sends the same JSON-plus-scopes shape as the create calls, but to the login path.
   */
  internal suspend fun signInUser(
      scopes: String?,
      jsonObject: JSONObject
  ): ResultHandler<AuthCredentials> {
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .signInUser(scopes, body)
  }

  // Success(true) means the e-mail is not in use yet.
  internal suspend fun checkUserEmail(
      jsonObject: JSONObject
  ): ResultHandler<Boolean> {
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    // use closes the response body after the block, including when the parsing below throws.
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .checkUserEmail(body)
        .use { responseBody ->
          LogUtils.d("AuthAPI > checkUser", "ResponseBody >> $responseBody")
          // Starts as "free", so a reply that lacks result or isInUse is treated as available.
          var isAlreadyTaken = false

          // A null body throws NullPointerException here, and string() consumes the stream, so it
          // can be read only once.
          val responseText = responseBody!!.string()
          // Text that is not a JSON object throws JSONException, which escapes this function and
          // is not returned as a ResultHandler.
          val root = JSONObject(responseText)
          // Example: {"result":{"isInUse":true}} gives UserAlreadyExists, while {"result":{}} and
          // {} both give Success(true).
          if (root.has("result")) {
            val resultObject = root.getJSONObject("result")
            // getBoolean also accepts the strings "true" and "false"; any other value throws
            // JSONException.
            if (resultObject.has("isInUse")) {
              isAlreadyTaken = resultObject.getBoolean("isInUse")
            }
          }

          // A taken e-mail is reported as an error case, not as Success(false), so callers branch
          // on the result type.
          if (isAlreadyTaken) {
            ResultHandler.Error.UserAlreadyExists()
          } else {
            ResultHandler.Success(true)
          }
        }
  }

  // Success(true) means the username is not in use yet.
  internal suspend fun checkUserName(
      jsonObject: JSONObject
  ): ResultHandler<Boolean> {
    // Same request and parsing flow as checkUserEmail, only against the username path.
    val body =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
    return Retrofit.Builder()
        .client(getDefaultHttpClient())
        .baseUrl("https://services.authenticator.example/")
        .addCallAdapterFactory(AuthenticatorAdapterFactory())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        .build()
        .create<AuthService>()
        .checkUserName(body)
        .use { responseBody ->
          LogUtils.d("AuthAPI > checkUserUsername", "ResponseBody >> $responseBody")
          // As in the e-mail check, a missing flag leaves the username counted as free.
          var isAlreadyTaken = false

          // A null body fails here with NullPointerException before any JSON is parsed.
          val responseText = responseBody!!.string()
          val root = JSONObject(responseText)
          if (root.has("result")) {
            val resultObject = root.getJSONObject("result")
            if (resultObject.has("isInUse")) {
              isAlreadyTaken = resultObject.getBoolean("isInUse")
            }
          }

          when {
            // Example: {"result":{"isInUse":false}} leaves the flag false and yields
            // Success(true), and {"result":{"isInUse":true}} falls through to UserAlreadyExists.
            !isAlreadyTaken -> ResultHandler.Success(true)
            isAlreadyTaken -> ResultHandler.Error.UserAlreadyExists()
            responseText.isNotEmpty() -> ResultHandler.Success(true)
            else -> ResultHandler.Error.UserAlreadyExists()
          }
        }
  }
}
