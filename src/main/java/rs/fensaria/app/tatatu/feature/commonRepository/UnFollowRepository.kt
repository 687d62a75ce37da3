/*
 * Default followSuggested just echoes userID back in a one-item Observable.
 */
package rs.fensaria.app.tatatu.feature.commonRepository

import io.reactivex.Observable

interface UnFollowRepository {
    fun followSuggested(userID : String): Observable<String> {
        return Observable.just(userID)
    }
}
