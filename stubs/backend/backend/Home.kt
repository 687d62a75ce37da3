/*
 * The backend replacement (stubs/): the home page and the cinema. REST (the content service
 * "ufep"): the home sections and categories (ufep/api/v2/home2), one movie (ufep/api/v2/movies/{id}),
 * a page of a playlist's videos (ufep/api/v2/playlists/{id}?offset&limit), a page of the videos a
 * search finds (ufep/api/v2/search?q&section&genre&offset&limit); op code 1011: the home
 * sections; and provisionnew/DoAction, which answers an op-code message sent over REST (as the
 * socket does).
 *
 * State: "cinema" in the seed: the videos (with the addresses they play from), the playlists (their
 * video ids), the categories (their playlists) and the home sections (their type, title and the
 * playlist ids they show).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import okhttp3.mockwebserver.MockResponse

internal class Home(backend: Backend) : ContentService(backend) {

    private val cinema get() = backend.state.getAsJsonObject("cinema")
    private fun video(id: String) = cinema.getAsJsonArray("videos").objects().firstOrNull { it.text("id") == id }
    private fun playlist(id: String) = cinema.getAsJsonArray("playlists").objects().firstOrNull { it.text("id") == id }
    private fun videosOf(playlist: JsonObject) = playlist.array("videoIds").mapNotNull { video(it.asString) }

    init {
        backend.route("GET", "/ufep/api/v2/home2") {
            Backend.json(200, JsonObject().apply {
                add("data", cinema.getAsJsonArray("categories").objects().sortedBy { it.int("order", 0) }.map { category ->
                    category.deepCopy().apply {
                        add("assets", category.array("playlists").mapNotNull { playlist(it.asString) }
                            .flatMap { videosOf(it) }.distinctBy { it.text("id") }.map { it.deepCopy() }.toJsonArray())
                    }
                }.toJsonArray())
                add("additionalDataForMobile", sections())
            })
        }
        backend.route("GET", "/ufep/api/v2/movies/([^/]+)") { call ->
            video(call.params[0])?.let { Backend.json(200, it) } ?: Backend.json(404, mapOf("error" to "no such movie"))
        }
        backend.route("GET", "/ufep/api/v2/playlists/([^/]+)") { call ->
            val playlist = playlist(call.params[0]) ?: return@route Backend.json(404, mapOf("error" to "no such playlist"))
            val videos = videosOf(playlist)
            videosPage(call, videos, videos.flatMap { it.array("genresArray") }.distinct())
        }
        // the search of the videos: by text (title, descriptions, tags), in a home section's
        // playlists, of a genre; the genres offered are those of the videos the text finds
        backend.route("GET", "/ufep/api/v2/search") { call ->
            val url = call.request.requestUrl
            val text = url.queryParameter("q").orEmpty().trim()
            val section = url.queryParameter("section")?.takeIf { it.isNotBlank() }?.let { id ->
                cinema.getAsJsonArray("sections").objects().firstOrNull { it.text("id") == id }
                    ?: return@route Backend.json(404, mapOf("error" to "no such section"))
            }
            val genre = url.queryParameter("genre")?.takeIf { it.isNotBlank() }
            val candidates = section?.let { s ->
                s.text("navigationData").split(",").map { it.trim() }.mapNotNull { playlist(it) }.flatMap { videosOf(it) }.distinctBy { it.text("id") }
            } ?: cinema.getAsJsonArray("videos").objects()
            val found = candidates.filter { video ->
                text.isEmpty() || listOf("title", "shortDescription", "longDescription").any { video.text(it).contains(text, true) } ||
                    video.array("tags").any { it.asString.contains(text, true) }
            }
            videosPage(call, found.filter { video -> genre == null || video.array("genresArray").any { it.asString.equals(genre, true) } },
                found.flatMap { it.array("genresArray") }.distinct())
        }
        backend.socket.op(1011) { sections() }
        backend.route("POST", "/provisionnew/DoAction") { call ->
            try {
                MockResponse().setHeader("Content-Type", "application/json").setBody(backend.socket.answer(call.body))
            } catch (e: Exception) {
                Backend.json(400, mapOf("error" to "not an op-code message"))
            }
        }
    }

    private fun sections() = cinema.getAsJsonArray("sections").deepCopy()

    /** The page of [videos] the request asks for (offset, limit), with [genres] and the paging. */
    private fun videosPage(call: Backend.Call, videos: List<JsonObject>, genres: List<com.google.gson.JsonElement>): MockResponse {
        val url = call.request.requestUrl
        val offset = url.queryParameter("offset")?.toIntOrNull() ?: 0
        val limit = url.queryParameter("limit")?.toIntOrNull() ?: 10
        val shown = videos.page(offset, limit)
        return Backend.json(200, JsonObject().apply {
            add("additinalData", JsonObject().apply { add("genresArray", genres.toJsonArray()) })
            add("data", shown.map { it.deepCopy().apply {
                addProperty("image", it.array("images").objects().lastOrNull { image -> image.text("role") == "poster" }?.text("url"))
                addProperty("link", it.array("links").objects().firstOrNull()?.text("href"))
            } }.toJsonArray())
            add("links", JsonArray())
            add("paging", JsonObject().apply {
                addProperty("limit", limit); addProperty("offset", offset)
                addProperty("resultCount", shown.size); addProperty("totalCount", videos.size)
            })
            add("result", JsonObject().apply { addProperty("message", "OK"); addProperty("status", "OK") })
        })
    }
}
