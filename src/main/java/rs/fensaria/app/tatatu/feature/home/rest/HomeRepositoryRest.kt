/*
 * Sends the home screen's network requests through Retrofit clients for HomeService and returns
 * their raw response bodies. There are two request paths. The GET calls put the token from the
 * latest AuthManager credentials into the Authorization header. The DoAction POST calls send a
 * JSON envelope, built from Bundles by buildMessageJson, together with the header map from
 * getRestHeader. Each call builds a new Retrofit instance over the default HTTP client, so no
 * service object or token is kept between calls, and interests are passed on to AuthManager
 * unchanged.
 */
package rs.fensaria.app.tatatu.feature.home.rest

import android.content.Context
import android.os.Bundle
import io.reactivex.Observable
import java.util.UUID
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.inject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.fensaria.app.tatatu.connection.getSecureID
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.POLICY_KEY_HEADER
import rs.fensaria.app.tatatu.connection.http.Resource
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.repository.BaseRepository
import rs.fensaria.app.tatatu.core.util.JsonToSerialize
import rs.fensaria.app.tatatu.core.util.LogUtils
import rs.fensaria.app.tatatu.core.util.PreferenceHelper
import rs.fensaria.app.tatatu.feature.authentication.model.Interest
import rs.fensaria.app.tatatu.feature.authentication.repository.AuthManager
import rs.fensaria.app.tatatu.feature.commonApi.CommonApi

class HomeRepositoryRest : BaseRepository() {
    /**
     * Both fields are resolved lazily through Koin on first access, so the class must be used only
     * once the Koin graph holds AuthManager and PreferenceHelper.
     */
    private val authManager: AuthManager by inject()
    private val preferenceHelper: PreferenceHelper by inject()

    /**
     * The returned Observable comes from the RxJava2 call adapter, so the request is sent only
     * when it is subscribed.
     */
    fun getHomeData(): Observable<ResponseBody> {
        val apiService = Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
                .baseUrl("https://services.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(HomeService::class.java)

        // If the credentials, their result or the token is null, the Authorization header is sent
        // as an empty string rather than left out.
        val token = authManager.getLatestCredentials()?.result?.token ?: ""

        return apiService.getHomeData(token)
    }

    /**
     * Retrofit puts movieId into the {id} path segment of the movie endpoint.
     */
    fun getMovieData(movieId: String): Observable<ResponseBody> {
        val apiService = Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
                .baseUrl("https://services.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(HomeService::class.java)

        val token = authManager.getLatestCredentials()?.result?.token ?: ""

        return apiService.getMovieData(token, movieId)
    }

    suspend fun getInterests(): Resource<List<Interest>> {
        return authManager.getInterests()
    }

    fun doAction(context: Context): Observable<ResponseBody> {
        // The envelope holds a single object. For example, with userId "u1" it becomes
        // {"userID":"u1","skip":0,"limit":18,"isHomePage":true} if the two TimelineType constants
        // differ.
        val messageContainer = buildMessageJson(arrayOf(Bundle().apply {
            // If userId is null or blank, the userID key is left out rather than sent empty.
            if(!preferenceHelper.userId.isNullOrBlank()) {
                putString("userID", preferenceHelper.userId)
            }
            putInt("skip", 0)
            // limit is 10 only when the two TimelineType constants compare equal, and 18
            // otherwise.
            putInt(
                "limit",
                if(CommonApi.TimelineType.HOME == CommonApi.TimelineType.TIMELINE)
                 10
                else 18
            )
            putBoolean("isHomePage", true)
        }), 1109, "GET TIMELINE call")

        val apiService = Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
                .baseUrl("https://services.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(HomeService::class.java)

        // The body is the envelope's JSON text, sent with a UTF-8 JSON media type.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), messageContainer.toString())
        return apiService.doActionPost(getRestHeader(context), requestBody)
    }

    fun doActionSuggestions(context: Context): Observable<ResponseBody> {
        // The bundle contents match doAction. Only the action code and the log label differ.
        val messageContainer = buildMessageJson(arrayOf(Bundle().apply {
            if(!preferenceHelper.userId.isNullOrBlank()) {
                putString("userID", preferenceHelper.userId)
            }
            putInt("skip", 0)
            putInt(
                "limit",
                if (CommonApi.TimelineType.HOME == CommonApi.TimelineType.TIMELINE)
                    10
                else 18
            )
            putBoolean("isHomePage", true)
        }), 1012, "GET SUGGESTED call")

        val apiService = Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(HomeService::class.java)

        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), messageContainer.toString())
        return apiService.doActionPost(getRestHeader(context), requestBody)
    }

    /**
     * The caller supplies the complete body, so this method adds nothing but the headers from
     * getRestHeader.
     */
    fun doActionRest(json : RequestBody, context: Context): Observable<ResponseBody> {
        val apiService = Retrofit.Builder().client(HttpClientManager.getDefaultHttpClient())
            .baseUrl("https://services.example/")
            .addConverterFactory(customConverterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(HomeService::class.java)
        return apiService.doActionPost(getRestHeader(context), json)
    }

    private fun getSecureId(context: Context): String {
        return getSecureID(context)
    }


    /**
     * A new map is built on every call so that the current userId, TTU id and token are read at
     * request time.
     */
    private fun getRestHeader(context: Context): HashMap<String, String> {
        val header = java.util.HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["x-lang"] = "en"
        header["Accept"] = "application/json;$POLICY_KEY_HEADER"
        header["x-id"] = preferenceHelper.userId
        header["x-ttu-id"] = preferenceHelper.userTTUId
        header["x-device-id"] = getSecureId(context)
        // As with the GET calls, a missing token is sent as an empty x-token-id value.
        header["x-token-id"] = authManager.getLatestCredentials()?.result?.token ?: ""
        return header
    }

    /**
     * Builds an envelope {"event":{…},"objects":[…]}. The event block describes the operation, and
     * each bundle adds one object to the objects array.
     */
    private fun buildMessageJson(
        bundles: Array<Bundle>,
        opCode: Int,
        deb: String): JSONObject {
        val messageContainer = JSONObject()

        //build header
        val rest = JSONObject()
        // A new random UUID is made on every call, so no two envelopes share an idOperation.
        val idOperation = UUID.randomUUID().toString()
        rest.put("idOperation", idOperation)
                .put("action", opCode)

        if (!"database".isNullOrBlank()) {
            rest.put("name", "database")
        }

        if (!"tatatu".isNullOrBlank()) {
            rest.put("dbName", "tatatu")
        }

        rest.put("collection", "")
        rest.put(
            "v",
            "6.0.0"
        )
        messageContainer.put("event", rest)
        val objects = JSONArray()
        // each object is one bundle
        for (bundle in bundles) {
            val obj = JSONObject()
            // a null bundle is skipped
            if (bundle != null) {
                for (tag in bundle.keySet()) {
                    // The serialized object's keys are merged flat into obj rather than under tag,
                    // so any key already in obj with the same name is replaced.
                    if (bundle[tag] is JsonToSerialize) {
                        val serializedObject = (bundle[tag] as JsonToSerialize).serializeToJsonObject()
                        val objKeys = serializedObject.keys()
                        while (objKeys.hasNext()) {
                            val objKey = objKeys.next()
                            obj.put(objKey, serializedObject.opt(objKey))
                        }
                    } else if (bundle[tag] is Bundle) {
                        // nest bundle in a bundle
                        val nestBundle = JSONObject()
                        // Only one level of nesting is converted. The values of the inner bundle
                        // are put in as they are.
                        bundle.getBundle(tag)?.keySet()?.forEach {
                            nestBundle.put(it, bundle.getBundle(tag)?.get(it))
                        }
                        obj.put(tag, nestBundle)
                    } else if(bundle[tag] is List<*>){
                        // Handle List<*> elements
                        val list = bundle[tag] as List<*>
                        val nestArray = JSONArray()
                        // List elements go into the JSONArray without conversion, so each element
                        // keeps the form JSONArray.put gives it.
                        list.forEach {
                            nestArray.put(it)
                        }
                        obj.put(tag, nestArray)
                    } else {
                        // With org.json, putting a null value removes the key, so a null Bundle
                        // entry does not appear in the object.
                        obj.put(tag, bundle[tag])
                    }
                }
                objects.put(obj)
            }
        }

        messageContainer.put("objects", objects)
        // The whole envelope, including any userID, is logged under the caller's label.
        LogUtils.d(deb, "with body: $messageContainer")
        return messageContainer
    }
}
