package rs.fensaria.app.tatatu.connection.http

/**
 * The video player's policy key, as the Accept header's parameter of the requests that ask for
 * playable videos ("application/json;pk=…"). The key is the player account's; this one names the
 * app's slot for it (the backend replacement does not check it).
 */
const val POLICY_KEY_HEADER = "pk=TTU-PLAYER-POLICY-KEY"
