package rs.fensaria.app.tatatu.connection.http

import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory
import rs.fensaria.app.tatatu.model.PostMediaItemTag

/**
 * Gson for the services that take posts: a media item's people tags go out as the post services
 * read them ({userID, location}, see [PostMediaItemTag.PostTagSerializer]).
 */
fun getCustomConverterFactory(): GsonConverterFactory = GsonConverterFactory.create(
    GsonBuilder().registerTypeAdapter(PostMediaItemTag::class.java, PostMediaItemTag.PostTagSerializer()).create()
)
