package rs.fensaria.app.tatatu.feature.commonRepository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import rs.fensaria.app.tatatu.model.Post

interface CreatePostRepository {

    /**
     * Default implementation. Any error is printed, not passed back to the caller.
     */
    fun savePost(post: Post, block: (Post) -> Unit){
        Observable.just(post).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe(
                {
                    block.invoke(it)
                },{
                    it.printStackTrace()
                }
            ).dispose()
    }
}
