/*
 * Checks two model rules under Robolectric: how InsightsResponse.get reads earning lists from
 * JSON, and how filterDeletedMentions keeps only the mentions whose user name still stands in the
 * caption.
 */
package rs.fensaria.app.tatatu.model

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelRulesTest {

    @After
    fun tearDown() {
        // Stops any Koin context started during the test, so the next test can start one again.
        stopKoin()
    }

    @Test
    fun insightsReadTheEarningTypeUnderEitherKey() {
        val insights = InsightsResponse.get(JSONObject("""{
            "daily": [{"tokensEarned": 2.5, "earningType": "like", "earningEventsNumber": "3"}],
            "weekly": [{"tokensEarned": 1, "type": "view", "earningType": "like", "earningEventsNumber": "1"}],
            "monthly": []
        }"""))!!

        assertEquals("like", insights.daily!![0]!!.type)
        assertEquals(2.5f, insights.daily!![0]!!.tokensEarned)
        // The weekly entry has both keys, and "type" ("view") wins over "earningType" ("like").
        assertEquals("view", insights.weekly!![0]!!.type)
        assertTrue(insights.monthly!!.isEmpty())
        // The JSON has no "yearly" key, yet the list comes back empty rather than null.
        assertTrue(insights.yearly!!.isEmpty())
    }

    @Test
    fun mentionsEditedOutOfTheCaptionAreDropped() {
        val bob = PostMention(id = "1", userName = "bob")
        val bo = PostMention(id = "2", userName = "bo")
        val ann = PostMention(id = "3", userName = "ann")

        // "bo" is a prefix of "bob", so a mention is kept only when its whole name follows the @;
        // a null caption drops every mention.
        assertEquals(listOf(bob), listOf(bob, bo, ann).filterDeletedMentions("hi @bob, see you"))
        assertEquals(emptyList<PostMention>(), listOf(bob).filterDeletedMentions(null))
    }
}
