/*
 * Retrofit GET endpoint returning the Android app version record as an Observable.
 */
package rs.fensaria.app.tatatu.feature.commonApi.appversion

import io.reactivex.Observable
import retrofit2.http.GET

interface AppVersionService {
    @GET("provisionnew/CheckMobileVersion/android")
    fun getCurrentAppVersionOnPlayStore(): Observable<AppVersionSuccessfullyResponse>

}
