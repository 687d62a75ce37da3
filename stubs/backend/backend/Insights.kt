/*
 * The backend replacement (stubs/): the insights service, the earnings of the signed-in user
 * ("userID"). State: "earnings" in the seed: "events", one per earning (the user who earned,
 * "type" like / comment / view / shares / likecomment / followers, the "tokens" earned, the post it
 * came from or the user who brought it: "postId", "fromUserId", and when: "timestamp" in epoch
 * seconds, or in the seed "ageHours" before the backend started).
 *
 * Ops: 1200 the earnings per type in each period (daily: the last day, weekly: 7 days, monthly: 30,
 * yearly: 365), the largest first; 1201 the detail of one type in one period ("type", "period",
 * "skip", "limit", "sorting" newest / oldest / highToLow / lowToHigh): per post (its earnings and
 * the post as the user sees it) or, for followers, per new follower (the follower as the user sees
 * them).
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

internal class Insights(backend: Backend, private val users: Users, private val posts: Posts) : ContentService(backend) {

    private val events get() = backend.state.getAsJsonObject("earnings").array("events").objects()

    private val periods = linkedMapOf("daily" to 1L, "weekly" to 7L, "monthly" to 30L, "yearly" to 365L)

    init {
        val now = Instant.now().epochSecond
        events.filter { !it.has("timestamp") }.forEach { event ->
            event.addProperty("timestamp", now - (event["ageHours"]?.asLong ?: 0L) * 3600)
            event.remove("ageHours")
        }
        backend.socket.op(1200) { objects ->
            val user = requester(objects)
            JsonArray().apply {
                add(JsonObject().apply {
                    periods.keys.forEach { period ->
                        add(period, within(user, period).groupBy { it.text("type") }.map { (type, earned) ->
                            JsonObject().apply {
                                addProperty("type", type)
                                addProperty("tokensEarned", earned.sumOf { it["tokens"].asDouble })
                                addProperty("earningEventsNumber", earned.size.toString())
                            }
                        }.sortedByDescending { it["tokensEarned"].asDouble }.toJsonArray())
                    }
                })
            }
        }
        backend.socket.op(1201) { objects ->
            val user = requester(objects)
            val request = objects.first()
            val type = request.text("type")
            val period = request.text("period").lowercase().takeIf { it in periods } ?: throw OpError(3999, "no period ${request.text("period")}")
            val earned = within(user, period).filter { it.text("type") == type }
            // one entry per post, or per new follower: its earnings and its latest earning
            val entries = if (type == "followers") {
                earned.mapNotNull { event ->
                    findUser(event.text("fromUserId"))?.let { follower ->
                        Entry(follower.text("id"), event["tokens"].asDouble, event["timestamp"].asLong, JsonObject().apply {
                            add("followersData", JsonArray().apply { add(users.json(user, follower)) })
                        })
                    }
                }
            } else {
                earned.groupBy { it.text("postId") }.mapNotNull { (postId, byPost) ->
                    posts.byId(postId)?.let { post ->
                        Entry(postId, byPost.sumOf { it["tokens"].asDouble }, byPost.maxOf { it["timestamp"].asLong }, JsonObject().apply {
                            add("postData", posts.view(post, user))
                        })
                    }
                }
            }
            val newest = compareByDescending<Entry> { it.latest }
            val sorted = when (request.text("sorting").lowercase()) {
                "oldest" -> entries.sortedWith(compareBy<Entry> { it.latest })
                "hightolow" -> entries.sortedWith(compareByDescending<Entry> { it.earnings }.then(newest))
                "lowtohigh" -> entries.sortedWith(compareBy<Entry> { it.earnings }.then(newest))
                else -> entries.sortedWith(newest)
            }
            sorted.page(request.int("skip", 0), request.int("limit", 18)).map { entry ->
                entry.data.apply {
                    addProperty("id", entry.id)
                    addProperty("earnings", entry.earnings)
                }
            }.toJsonArray()
        }
    }

    private class Entry(val id: String, val earnings: Double, val latest: Long, val data: JsonObject)

    /** The earnings of [user] in the last days of [period]. */
    private fun within(user: JsonObject, period: String): List<JsonObject> {
        val since = Instant.now().epochSecond - periods.getValue(period) * 24 * 3600
        return events.filter { it.text("userId") == user.text("id") && it["timestamp"].asLong >= since }
    }
}
