/*
 * Drives an SSAIComponent bound to a BaseVideoView under Robolectric, with a local backend that
 * answers the VMAP request and records each beacon path the component calls. setUp registers both
 * routes, collects four event types from the view's emitter into a shared list, and then builds
 * the component; tearDown stops Koin and the backend so each test starts fresh. Playback time
 * passes only when a test idles the main looper. The tests then check markers, overlay views,
 * playhead position and the order of beacons for the pre-roll, the mid-roll, a failed request and
 * removed listeners.
 */
package com.brightcove.ssai

import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.Backend
import com.brightcove.player.event.Event
import com.brightcove.player.view.BaseVideoView
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rs.fensaria.app.tatatu.startBackend
import rs.fensaria.app.tatatu.waitFor

/**
 * The SSAI component on a stand-in player: a VMAP with a skippable pre-roll and a mid-roll at
 * content 0:30 (stream 0:40), served by the test's ad server, whose beacons it records.
 */
@RunWith(RobolectricTestRunner::class)
class SSAIComponentTest {
    /**
     * Started anew in setUp and stopped in tearDown.
     */
    private lateinit var backend: Backend
    /**
     * Holds the part of each beacon path after "/beacon/" in the order the requests arrive. The
     * backend's handler writes it while the test reads it, hence the copy-on-write list.
     */
    private val beacons = CopyOnWriteArrayList<String>()
    /**
     * Only the four event types subscribed to in setUp reach this list; play, pause and progress
     * emitted by the tests are not recorded.
     */
    private val events = CopyOnWriteArrayList<Event>()
    private lateinit var view: BaseVideoView
    private lateinit var component: SSAIComponent

    @Before
    fun setUp() {
        backend = startBackend {
            route("GET", "/vmap") { MockResponse().setBody(VMAP) }
            // The route's regex group becomes params[0], so a request for /beacon/pre/start
            // records "pre/start".
            route("GET", "/beacon/(.+)") { call -> beacons += call.params[0]; MockResponse() }
        }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        view = BaseVideoView(context)
        // These listeners are attached before the component exists, so every adDataReady, error,
        // setMarkers or restoreDefaultMediaController it emits is captured.
        for (type in listOf("adDataReady", "error", "setMarkers", "restoreDefaultMediaController")) {
            view.eventEmitter.on(type) { events += it }
        }
        component = SSAIComponent(context, view)
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    @Test
    fun showsTheAdOverlayAndTracksTheAdUntilItIsSkipped() {
        component.processVideo("https://ads.example/vmap")
        waitFor("the ad data") { events.any { it.type == "adDataReady" } }
        // Markers are in milliseconds, one per ad break: 0 for the break at "start" and 30 000 for
        // the timeOffset 00:00:30.000.
        assertEquals(listOf(0, 30_000), events.first { it.type == "setMarkers" }.properties["markerList"])

        view.eventEmitter.emit("play", null)
        // One second into the 10-second pre-roll, with its skip offset at 5 seconds, both overlays
        // show their countdowns.
        play(1_000)
        assertEquals("the countdown and skip overlays", 2, view.childCount)
        assertEquals("Your video will resume in 10 seconds", text(R.id.text_ad_countdown))
        assertEquals("You can skip this ad in 5 seconds", text(R.id.text_ad_skip))

        // The pause and play here should yield the pause and resume beacons that appear in the
        // final list.
        view.eventEmitter.emit("pause", null)
        view.eventEmitter.emit("play", null)
        play(5_000)
        // By now 6 seconds of the pre-roll have played, which is past its 5-second skip offset.
        // This progress event carries the current playhead so the skip text can switch to its
        // button label.
        view.eventEmitter.emit("progress", mutableMapOf<String, Any>("playheadPosition" to position().toInt()))
        assertEquals("Skip Ad", text(R.id.text_ad_skip))

        // Skipping at about 6 seconds into a 10-second ad means firstQuartile (2.5 s) and midpoint
        // (5 s) have fired, but thirdQuartile and complete never do.
        view.findViewById<TextView>(R.id.text_ad_skip).performClick()
        play(100)
        assertEquals("the overlays are gone after the pre-roll", 0, view.childCount)
        assertTrue(events.any { it.type == "restoreDefaultMediaController" })
        waitFor("the skip beacon") { "pre/skip" in beacons }
        // This is an exact list, so an extra or reordered beacon fails the test.
        assertEquals(listOf("pre/start", "pre/pause", "pre/resume", "pre/firstQuartile", "pre/midpoint", "pre/skip"), beacons)
    }

    @Test
    fun aSeekOverAnUnplayedMidRollPlaysItFirstThenGoesOnToTheTarget() {
        component.processVideo("https://ads.example/vmap")
        waitFor("the ad data") { events.any { it.type == "adDataReady" } }
        view.eventEmitter.emit("play", null)
        // The 10-second pre-roll ends after 12 seconds of play, leaving 2 seconds of content
        // played. That is well before the mid-roll at content 0:30, which is 0:40 in the stream.
        play(12_000)
        view.eventEmitter.emit("seekTo", mutableMapOf<String, Any>("seekPosition" to 60_000))
        play(1_000)
        // The seek to 60 000 crosses the unplayed mid-roll, so playback lands at its stream start
        // of 40 000 plus the second just played. The 1 100 upper bound leaves room for looper
        // timing.
        assertTrue("back at the mid-roll: ${position()}", position() in 40_000..41_100)
        assertEquals(2, view.childCount)

        // The 8-second mid-roll finishes, and only then does playback continue at the requested 60
        // 000.
        play(8_000)
        assertTrue("on at the target: ${position()}", position() in 60_000..61_100)
        assertEquals(0, view.childCount)
        waitFor("the mid-roll's completion") { "mid/complete" in beacons }
        // The filter keeps just the start and complete beacons, so quartile, pause or resume
        // beacons do not affect the comparison.
        assertEquals(listOf("pre/start", "pre/complete", "mid/start", "mid/complete"), beacons.filter { it.endsWith("start") || it.endsWith("complete") })
    }

    @Test
    fun aFailedVmapRequestIsReportedAsAnError() {
        // No route matches this path, so the backend answers HTTP 404. The component should report
        // that and never emit adDataReady.
        component.processVideo("https://ads.example/no-such-vmap")
        waitFor("the error") { events.any { it.type == "error" } }
        val message = events.first { it.type == "error" }.properties["errorMessage"] as String
        assertTrue(message, message.startsWith("Error processing video GET ") && message.endsWith("HTTP 404"))
        assertFalse(events.any { it.type == "adDataReady" })
    }

    @Test
    fun aComponentWhoseListenersAreRemovedNoLongerHoldsBackTheProgressAfterAPause() {
        // After removeListeners, a didPause must no longer make the component hold back the
        // following progress event. The test's own listener therefore receives exactly one.
        component.removeListeners()
        val progress = CopyOnWriteArrayList<Event>()
        view.eventEmitter.on("progress") { progress += it }
        view.eventEmitter.emit("didPause", null)
        view.eventEmitter.emit("progress", mutableMapOf<String, Any>("playheadPosition" to 1_000))
        assertEquals(1, progress.size)
    }

    /**
     * Advances the main looper's clock by millis and runs every task that falls due, which is how
     * the tests let playback time pass.
     */
    private fun play(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * The player's current position in milliseconds.
     */
    private fun position() = view.videoDisplay.playerCurrentPosition

    private fun text(id: Int) = view.findViewById<TextView>(id).text.toString()

    private companion object {
        // Builds one inline VAST 3.0 ad whose eight tracking events each point to
        // /beacon/<name>/<event>. skip is raw attribute text placed in the Linear element; it is
        // empty when the ad cannot be skipped.
        fun ad(name: String, duration: String, skip: String) = """
            <VAST version="3.0"><Ad id="$name"><InLine><AdTitle>$name ad</AdTitle><Creatives><Creative>
              <Linear $skip><Duration>$duration</Duration><TrackingEvents>
                ${listOf("start", "firstQuartile", "midpoint", "thirdQuartile", "complete", "pause", "resume", "skip")
                    .joinToString("") { """<Tracking event="$it">https://ads.example/beacon/$name/$it</Tracking>""" }}
              </TrackingEvents><VideoClicks><ClickThrough>https://brand.example/</ClickThrough></VideoClicks></Linear>
            </Creative></Creatives></InLine></Ad></VAST>"""

        // Two breaks: a 10-second pre-roll skippable after 5 seconds, and an 8-second unskippable
        // mid-roll. The ssai extension supplies the stream URI and a 60-second content duration.
        val VMAP = """<?xml version="1.0" encoding="UTF-8"?>
            <vmap:VMAP xmlns:vmap="http://www.iab.net/videosuite/vmap" version="1.0">
              <vmap:AdBreak timeOffset="start" breakType="linear"><vmap:AdSource><vmap:VASTAdData>
                ${ad("pre", "00:00:10.000", """skipoffset="00:00:05"""")}
              </vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
              <vmap:AdBreak timeOffset="00:00:30.000" breakType="linear"><vmap:AdSource><vmap:VASTAdData>
                ${ad("mid", "00:00:08.000", "")}
              </vmap:VASTAdData></vmap:AdSource></vmap:AdBreak>
              <vmap:Extensions><vmap:Extension type="ssai">
                <contentURI>https://cdn.example/stream.m3u8</contentURI>
                <contentDuration>00:01:00.000</contentDuration>
              </vmap:Extension></vmap:Extensions>
            </vmap:VMAP>"""
    }
}
