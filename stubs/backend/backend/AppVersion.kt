/*
 * The backend replacement (stubs/): the app-version service (provisionnew/CheckMobileVersion/{platform}):
 * the version of the app the store offers for a platform, whether updating to it is mandatory,
 * and whether the chat is available. State: "appVersions" in the seed, one entry per platform.
 */
package backend

class AppVersion(backend: Backend) {
    init {
        backend.route("GET", "/provisionnew/CheckMobileVersion/([^/]+)") { call ->
            val platform = call.params[0].lowercase()
            val release = backend.state.getAsJsonObject("appVersions").getAsJsonObject(platform)
                ?: return@route Backend.json(404, mapOf("error" to "no release for $platform"))
            Backend.json(200, mapOf(
                "version" to release["version"].asString,
                "mandatory" to release["mandatory"].asBoolean,
                "available" to release["chatAvailable"].asBoolean,
                "platform" to platform
            ))
        }
    }
}
