/*
 * Fetches the Android version record from the store endpoint through AppVersionService, using the
 * shared default HTTP client, the custom converter and an RxJava2 adapter.
 */
package rs.fensaria.app.tatatu.feature.commonApi.appversion

import io.reactivex.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import rs.fensaria.app.tatatu.connection.http.HttpClientManager
import rs.fensaria.app.tatatu.connection.http.customConverterFactory
import rs.fensaria.app.tatatu.core.repository.BaseRepository

class AppVersionRepository : BaseRepository() {
    fun getCurrentAppVersionOnPlayStore(): Observable<AppVersionSuccessfullyResponse> {
        // Retrofit and the service proxy are rebuilt on every call; the request runs only when the
        // returned Observable is subscribed.
        return Retrofit.Builder()
                .client(HttpClientManager.defaultHttpClient)
                .baseUrl("https://api.service.example/")
                .addConverterFactory(customConverterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(AppVersionService::class.java)
                .getCurrentAppVersionOnPlayStore()
    }
}
