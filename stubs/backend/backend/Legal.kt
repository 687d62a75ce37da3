/*
 * The backend replacement (stubs/): the legal pages the app shows in its web view (terms of use,
 * privacy notice), as HTML made from "legal" in the seed: per page a title and its paragraphs.
 */
package backend

import okhttp3.mockwebserver.MockResponse

class Legal(backend: Backend) {
    init {
        backend.route("GET", "/legal/([a-z-]+)") { call ->
            val page = backend.state.getAsJsonObject("legal").getAsJsonObject(call.params[0])
                ?: return@route MockResponse().setResponseCode(404).setBody("<html><body>Not found</body></html>")
            val paragraphs = page.getAsJsonArray("paragraphs").joinToString("") { "<p>${it.asString}</p>" }
            MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><title>${page["title"].asString}</title></head><body><h1>${page["title"].asString}</h1>$paragraphs</body></html>")
        }
    }
}
