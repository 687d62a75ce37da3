/*
 * The backend replacement (stubs/): the auctions service (https://services.auctions.example/
 * auctwebsvc/...) and its side of the comms hub. State: "auctions" in the seed: sponsors,
 * products (media, bid increments), auctions (start and end given in seconds from the backend's
 * start), bids (by the users of "identity"), each user's token balance and wallet owner (shipping
 * data). An auction's status, price and winner are computed from its times and its bids.
 *
 * Bids: an auction takes bids while it runs; the first bid must be at least the starting bid,
 * every later one at least the highest bid plus the step of the increment range that bid falls in.
 * An accepted bid answers 200 with an empty body and pushes AUCTION_STATE_UPDATE to every client
 * and USER_OUTBID_UPDATE to the previous highest bidder; a refused one answers 400 {message}. When
 * an auction starts or ends the state is pushed again, and at the end USER_WON_AUCTION_UPDATE
 * goes to the winner. Each hub argument is a JSON string, as the app parses it.
 *
 * Users appear as: userId = identity "id", tttUserId = identity "uid" (a UUID, as the app's REST
 * models type it), currentBidUserId / highestBidUserId = identity "TTUId".
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse

class Auctions(private val backend: Backend) {

    private val data: JsonObject get() = backend.state.getAsJsonObject("auctions")
    private val auctions get() = data.getAsJsonArray("auctions").map { it.asJsonObject }
    private val bids get() = data.getAsJsonArray("bids").map { it.asJsonObject }

    /** The status each auction had at the last look, to notice starts and ends. */
    private val lastStatus = mutableMapOf<Int, String>()

    init {
        // Seed times are relative: fix them to the clock now
        val start = Instant.now()
        auctions.forEach {
            it.addProperty("startDateTime", format(start.plusSeconds(it.remove("startsIn").asLong)))
            it.addProperty("endDateTime", format(start.plusSeconds(it.remove("endsIn").asLong)))
            lastStatus[it["auctionId"].asInt] = status(it)
        }
        bids.forEach { it.addProperty("createdDateTime", format(start.plusSeconds(it.remove("placedIn").asLong))) }

        backend.route("GET", "/auctwebsvc/Auction/Get") { call -> list(call, auctions) }
        backend.route("GET", "/auctwebsvc/Auction/Get/(\\d+)") { call ->
            val auction = auction(call.params[0].toInt()) ?: return@route notFound()
            Backend.json(200, item(auction, user(call)))
        }
        backend.route("GET", "/auctwebsvc/Auction/WonAuctions") { call ->
            val user = user(call) ?: return@route unauthorized()
            list(call, auctions.filter { status(it) == FINISHED && highest(it)?.get("userId") == user["id"] })
        }
        backend.route("GET", "/auctwebsvc/Auction/GetBids") { call ->
            val url = call.request.requestUrl
            val all = bidsOf(url.queryParameter("AuctionID")?.toIntOrNull() ?: -1)
            val page = all.drop(url.queryParameter("SkipCount")?.toIntOrNull() ?: 0)
                .take(url.queryParameter("MaxResultCount")?.toIntOrNull() ?: all.size)
            Backend.json(200, JsonObject().apply {
                add("items", JsonArray().apply { page.forEach { add(bidJson(it, it["auctionId"].asInt)) } })
                addProperty("totalCount", all.size)
            })
        }
        backend.route("POST", "/auctwebsvc/Auction/Bid") { bid(it) }
        backend.route("GET", "/auctwebsvc/Auction/GetWalletOwner") { call ->
            val user = user(call) ?: return@route unauthorized()
            Backend.json(200, walletOwnerJson(user))
        }
        backend.route("POST", "/auctwebsvc/Auction/UpdateWalletOwner") { call ->
            val user = user(call) ?: return@route unauthorized()
            val body = JsonParser.parseString(call.body).asJsonObject
            val owner = walletOwner(user)
            SHIPPING.filter { body.has(it) && !body[it].isJsonNull }.forEach { owner.add(it, body[it]) }
            MockResponse().setResponseCode(200)
        }
        backend.route("POST", "/auctwebsvc/Auction/Checkout") { checkout(it) }

        // A client that joins the hub gets the current state at once
        backend.commsHub.onConnect { userId -> backend.commsHub.push(STATE_UPDATE, stateJson(), userId = userId) }

        // Starts and ends are noticed once a second
        val clock = Executors.newSingleThreadScheduledExecutor { Thread(it, "auctions-clock").apply { isDaemon = true } }
        clock.scheduleAtFixedRate({ synchronized(backend.state) { tick() } }, 1, 1, TimeUnit.SECONDS)
        backend.onStop { clock.shutdownNow() }
    }

    private fun bid(call: Backend.Call): MockResponse {
        val user = user(call) ?: return unauthorized()
        val request = JsonParser.parseString(call.body).asJsonObject
        val auction = auction(request["auctionId"]?.takeUnless { it.isJsonNull }?.asInt ?: -1) ?: return notFound()
        val amount = request["bid"]?.takeUnless { it.isJsonNull }?.asInt ?: 0
        when (status(auction)) {
            NOT_STARTED -> return refuse("The auction has not started yet")
            FINISHED -> return refuse("The auction has ended")
        }
        val next = nextBid(auction)
        if (amount < next) return refuse("Your bid must be at least $next TTU")

        val previous = highest(auction)
        data.getAsJsonArray("bids").add(JsonObject().apply {
            addProperty("auctionBidId", (bids.maxOfOrNull { it["auctionBidId"].asInt } ?: 0) + 1)
            addProperty("auctionId", auction["auctionId"].asInt)
            addProperty("userId", user["id"].asString)
            addProperty("bid", amount)
            addProperty("createdDateTime", format(Instant.now()))
        })
        backend.commsHub.push(STATE_UPDATE, stateJson())
        val outbid = previous?.get("userId")?.asString
        if (outbid != null && outbid != user["id"].asString) {
            backend.commsHub.push(OUTBID, GSON.toJson(liveJson(auction)), userId = outbid)
        }
        return MockResponse().setResponseCode(200)
    }

    private fun checkout(call: Backend.Call): MockResponse {
        val user = user(call) ?: return unauthorized()
        val request = JsonParser.parseString(call.body).asJsonObject
        val auction = auction(request["auctionID"]?.takeUnless { it.isJsonNull }?.asInt ?: -1) ?: return notFound()
        val winning = highest(auction)
        if (status(auction) != FINISHED || winning?.get("userId") != user["id"]) return refuse("Only the winner of an ended auction can check it out")
        if (auction["winnerCheckedOut"].asBoolean) return refuse("The auction is checked out already")
        val owner = walletOwner(user)
        if (CHECKOUT_REQUIRED.any { owner[it]?.takeUnless { v -> v.isJsonNull }?.asString.isNullOrBlank() }) {
            return refuse("The shipping information is missing")
        }
        val balances = data.getAsJsonObject("tokenBalances")
        val balance = balances[user["id"].asString]?.asInt ?: 0
        if (balance < winning!!["bid"].asInt) return refuse("Not enough TTU to check out")
        balances.addProperty(user["id"].asString, balance - winning["bid"].asInt)
        auction.addProperty("winnerCheckedOut", true)
        auction.addProperty("checkoutTransactionId", UUID.randomUUID().toString())
        return MockResponse().setResponseCode(200)
    }

    /** Auction/Get and WonAuctions: filtered by Status and Name, sorted, paged; {items, totalCount}. */
    private fun list(call: Backend.Call, from: List<JsonObject>): MockResponse {
        val url = call.request.requestUrl
        fun query(name: String) = url.queryParameter(name) ?: url.queryParameter(name.replaceFirstChar { it.lowercase() })
        val user = user(call)
        val status = query("Status")
        val name = query("Name")?.lowercase()
        var items = from.filter { status == null || status(it) == status }
            .map { item(it, user) }
            .filter { name == null || it["name"].asString.lowercase().contains(name) || it["auctionProduct"].asJsonObject["name"].asString.lowercase().contains(name) }
        query("SortBy")?.let { key ->
            items = items.sortedWith(compareBy<JsonObject> { it[key]?.takeUnless { v -> v.isJsonNull }?.let { v -> if (v.asJsonPrimitive.isNumber) v.asDouble else v.asString } as Comparable<*>? })
            if (query("SortDesc") == "true") items = items.reversed()
        }
        val page = items.drop(query("SkipCount")?.toIntOrNull() ?: 0).take(query("MaxResultCount")?.toIntOrNull() ?: items.size)
        return Backend.json(200, JsonObject().apply {
            add("items", JsonArray().apply { page.forEach { add(it) } })
            addProperty("totalCount", items.size)
        })
    }

    private fun tick() {
        var changed = false
        auctions.forEach { auction ->
            val id = auction["auctionId"].asInt
            val now = status(auction)
            if (lastStatus.put(id, now) == now) return@forEach
            changed = true
            if (now == FINISHED) highest(auction)?.let { backend.commsHub.push(WON, GSON.toJson(liveJson(auction)), userId = it["userId"].asString) }
        }
        if (changed) backend.commsHub.push(STATE_UPDATE, stateJson())
    }

    // --- what the app reads ---------------------------------------------------------------

    /** The hub's AuctionState: the running auctions, and the coming ones (soonest first). */
    private fun stateJson(): String {
        val running = auctions.filter { status(it) == IN_PROGRESS }.sortedBy { it["endDateTime"].asString }
        val coming = auctions.filter { status(it) == NOT_STARTED }.sortedBy { it["startDateTime"].asString }
        return GSON.toJson(JsonObject().apply {
            add("currentAuctions", JsonArray().apply { running.forEach { add(liveJson(it)) } })
            add("nextAuction", coming.firstOrNull()?.let { liveJson(it) } ?: JsonNull.INSTANCE)
            add("nextAuctions", JsonArray().apply { coming.forEach { add(liveJson(it)) } })
        })
    }

    /** An auction as the hub sends it (model.auctions.signalr.Auction). */
    private fun liveJson(auction: JsonObject): JsonObject {
        val product = product(auction)
        val top = highest(auction)
        return JsonObject().apply {
            addProperty("active", status(auction) == IN_PROGRESS)
            add("auctionBids", JsonArray().apply { bidsOf(auction["auctionId"].asInt).forEach { add(bidJson(it, auction["auctionId"].asInt)) } })
            addProperty("auctionId", auction["auctionId"].asInt)
            add("auctionMedia", JsonArray().apply { media(product, "auctionMediaID", "auctionProductID").forEach { add(it) } })
            addProperty("auctionProductName", product["name"].asString)
            addProperty("auctionProductDescription", product["description"].asString)
            addProperty("description", auction["description"].asString)
            add("auctionSponsor", sponsorJson(auction))
            addProperty("auctionStartDateTime", auction["startDateTime"].asString)
            addProperty("currentBidTTU", top?.get("bid")?.asInt ?: auction["startingBid"].asInt)
            addProperty("currentBidUserId", top?.let { userById(it["userId"].asString)?.get("TTUId")?.asString })
            addProperty("endDateTime", auction["endDateTime"].asString)
            addProperty("nextBidTTU", nextBid(auction))
            addProperty("timeRemaningSeconds", maxOf(0L, Instant.parse(auction["endDateTime"].asString + "Z").epochSecond - Instant.now().epochSecond))
            addProperty("startingBid", auction["startingBid"].asInt)
        }
    }

    /** An auction as the REST answers hold it (upcamingauctions.model.Item), seen by [user]. */
    private fun item(auction: JsonObject, user: JsonObject?): JsonObject {
        val product = product(auction)
        val top = highest(auction)
        val balance = user?.let { data.getAsJsonObject("tokenBalances")[it["id"].asString]?.asInt } ?: 0
        return JsonObject().apply {
            addProperty("enoughTtuToCheckout", user != null && balance >= (top?.get("bid")?.asInt ?: 0))
            add("auctionBid", JsonArray().apply { bidsOf(auction["auctionId"].asInt).forEach { add(bidJson(it, auction["auctionId"].asInt)) } })
            addProperty("auctionId", auction["auctionId"].asInt)
            add("auctionProduct", JsonObject().apply {
                addProperty("auctionProductID", product["auctionProductId"].asInt)
                addProperty("name", product["name"].asString)
                addProperty("description", product["description"].asString)
                addProperty("costValue", product["costValue"].asDouble)
                add("auctionMedia", JsonArray().apply { media(product, "auctionMediaID", "auctionProductID").forEach { add(it) } })
                add("bidIncrement", JsonArray().apply {
                    product.getAsJsonArray("bidIncrement").map { it.asJsonObject }.forEach {
                        add(JsonObject().apply {
                            addProperty("bidIncrementID", it["bidIncrementId"].asInt)
                            addProperty("auctionProductID", product["auctionProductId"].asInt)
                            addProperty("bidFrom", it["bidFrom"].asInt)
                            addProperty("bidTo", it["bidTo"].asInt)
                            addProperty("step", it["step"].asInt)
                        })
                    }
                })
            })
            addProperty("auctionProductId", product["auctionProductId"].asInt)
            add("auctionSponsor", sponsorJson(auction))
            add("auctionSponsorId", auction["auctionSponsorId"] ?: JsonNull.INSTANCE)
            add("checkoutTransactionId", auction["checkoutTransactionId"] ?: JsonNull.INSTANCE)
            addProperty("description", auction["description"].asString)
            addProperty("endDateTime", auction["endDateTime"].asString)
            addProperty("highestBid", top?.get("bid")?.asInt)
            addProperty("highestBidUserId", top?.let { userById(it["userId"].asString)?.get("TTUId")?.asString })
            addProperty("name", auction["name"].asString)
            addProperty("startDateTime", auction["startDateTime"].asString)
            addProperty("startingBid", auction["startingBid"].asDouble)
            addProperty("status", status(auction))
            addProperty("winnerCheckedOut", auction["winnerCheckedOut"].asBoolean)
        }
    }

    private fun bidJson(bid: JsonObject, auctionId: Int): JsonObject {
        val user = userById(bid["userId"].asString)
        return JsonObject().apply {
            addProperty("auctionBidId", bid["auctionBidId"].asInt)
            addProperty("auctionId", auctionId)
            addProperty("bid", bid["bid"].asInt)
            addProperty("createdDateTime", bid["createdDateTime"].asString)
            addProperty("fullName", user?.get("name")?.asString)
            addProperty("profileImageName", user?.get("picture")?.asString)
            addProperty("tttUserId", user?.get("uid")?.asString)
            addProperty("username", user?.get("username")?.asString)
            addProperty("userId", bid["userId"].asString)
        }
    }

    private fun sponsorJson(auction: JsonObject): JsonElement {
        val id = auction["auctionSponsorId"]?.asInt ?: return JsonNull.INSTANCE
        val sponsor = data.getAsJsonArray("sponsors").map { it.asJsonObject }.firstOrNull { it["auctionSponsorId"].asInt == id }
            ?: return JsonNull.INSTANCE
        return sponsor.deepCopy().apply { add("auctionSponsorID", remove("auctionSponsorId")) }
    }

    private fun media(product: JsonObject, idKey: String, productKey: String) =
        product.getAsJsonArray("auctionMedia").map { it.asJsonObject }.map {
            it.deepCopy().apply {
                add(idKey, remove("auctionMediaId"))
                addProperty(productKey, product["auctionProductId"].asInt)
            }
        }

    /** The wallet owner under both spellings the app's two models read (…Id and …ID). */
    private fun walletOwnerJson(user: JsonObject): JsonObject = walletOwner(user).deepCopy().apply {
        addProperty("taTaTuWalletID", this["taTaTuWalletId"].asString)
        getAsJsonObject("ownerType").let { it.add("taTaTuWalletOwnerTypeID", it["taTaTuWalletOwnerTypeId"]) }
    }

    // --- rules ------------------------------------------------------------------------------

    private fun status(auction: JsonObject): String {
        val now = format(Instant.now())
        return when {
            now < auction["startDateTime"].asString -> NOT_STARTED
            now < auction["endDateTime"].asString -> IN_PROGRESS
            else -> FINISHED
        }
    }

    /** The auction's bids, highest first. */
    private fun bidsOf(auctionId: Int) = bids.filter { it["auctionId"].asInt == auctionId }.sortedByDescending { it["bid"].asInt }

    private fun highest(auction: JsonObject) = bidsOf(auction["auctionId"].asInt).firstOrNull()

    /** The lowest acceptable bid: the starting bid, or the highest bid plus the step of its range. */
    private fun nextBid(auction: JsonObject): Int {
        val top = highest(auction)?.get("bid")?.asInt ?: return auction["startingBid"].asInt
        val step = product(auction).getAsJsonArray("bidIncrement").map { it.asJsonObject }
            .firstOrNull { top >= it["bidFrom"].asInt && top < it["bidTo"].asInt }?.get("step")?.asInt ?: 1
        return top + step
    }

    private fun auction(id: Int) = auctions.firstOrNull { it["auctionId"].asInt == id }

    private fun product(auction: JsonObject) =
        data.getAsJsonArray("products").map { it.asJsonObject }.first { it["auctionProductId"] == auction["auctionProductId"] }

    private fun walletOwner(user: JsonObject): JsonObject {
        val owners = data.getAsJsonObject("walletOwners")
        return owners.getAsJsonObject(user["id"].asString) ?: JsonObject().apply {
            addProperty("taTaTuWalletId", UUID.randomUUID().toString())
            add("ownerType", JsonObject().apply {
                addProperty("taTaTuWalletOwnerTypeId", 1); addProperty("name", "Personal"); addProperty("description", "A person's wallet")
            })
            addProperty("fullName", user["name"].asString)
            addProperty("emailAddress", user["email"].asString)
            owners.add(user["id"].asString, this)
        }
    }

    private fun user(call: Backend.Call) = backend.userOf(call.request.getHeader("Authorization"))

    private fun userById(id: String) =
        backend.state.getAsJsonObject("identity").getAsJsonArray("users").map { it.asJsonObject }.firstOrNull { it["id"].asString == id }

    private fun refuse(message: String) = Backend.json(400, mapOf("statusCode" to 400, "message" to message))
    private fun unauthorized() = Backend.json(401, mapOf("statusCode" to 401, "message" to "The session is not valid"))
    private fun notFound() = Backend.json(404, mapOf("statusCode" to 404, "message" to "No such auction"))

    companion object {
        const val NOT_STARTED = "Not Started"
        const val IN_PROGRESS = "In Progress"
        const val FINISHED = "Finished"

        const val STATE_UPDATE = "AUCTION_STATE_UPDATE"
        const val OUTBID = "USER_OUTBID_UPDATE"
        const val WON = "USER_WON_AUCTION_UPDATE"

        private val SHIPPING = listOf("fullName", "address", "apartment", "city", "state", "postcode", "countryCode", "phoneNumber", "description")
        private val CHECKOUT_REQUIRED = listOf("countryCode", "fullName", "address", "city", "postcode", "phoneNumber")
        private val GSON = Gson()
        private val FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC)

        /** The services' date-time form, in UTC: "2021-05-03T18:30:00". */
        fun format(instant: Instant): String = FORMAT.format(instant)
    }
}
