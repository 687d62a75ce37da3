/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. No media is decoded: the playhead is a clock.
 * "play" starts it ("didPlay"), "pause" stops it ("didPause"), "seekTo" moves it once the seek
 * has completed, a main-thread turn later ("didSeekTo"), as a real player's seeks complete later.
 */
package com.brightcove.player.display;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;

import java.util.HashMap;
import java.util.Map;

@Emits(events = {"didPlay", "didPause", "didSeekTo"})
@ListensFor(events = {"play", "pause", "seekTo"})
public class VideoDisplayComponent extends AbstractComponent {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private long position;
    private long playingSince = -1;

    public VideoDisplayComponent(EventEmitter eventEmitter) {
        super(eventEmitter, VideoDisplayComponent.class);
        addListener("play", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (playingSince < 0) {
                    playingSince = SystemClock.uptimeMillis();
                    eventEmitter.emit("didPlay", playhead());
                }
            }
        });
        addListener("pause", new EventListener() {
            @Override
            public void processEvent(Event event) {
                if (playingSince >= 0) {
                    position = getPlayerCurrentPosition();
                    playingSince = -1;
                    eventEmitter.emit("didPause", playhead());
                }
            }
        });
        addListener("seekTo", new EventListener() {
            @Override
            public void processEvent(Event event) {
                final long target = ((Number) event.properties.get("seekPosition")).longValue();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        long from = getPlayerCurrentPosition();
                        position = target;
                        if (playingSince >= 0) {
                            playingSince = SystemClock.uptimeMillis();
                        }
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("fromSeekPosition", (int) from);
                        properties.put("seekPosition", (int) target);
                        eventEmitter.emit("didSeekTo", properties);
                    }
                });
            }
        });
    }

    /** The playhead in milliseconds. */
    public long getPlayerCurrentPosition() {
        return playingSince < 0 ? position : position + SystemClock.uptimeMillis() - playingSince;
    }

    private Map<String, Object> playhead() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("playheadPosition", (int) getPlayerCurrentPosition());
        return properties;
    }
}
