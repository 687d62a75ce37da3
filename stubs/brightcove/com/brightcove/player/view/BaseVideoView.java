/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. A plain view that holds the player's parts (its
 * EventEmitter, display, playback and source controllers) and lets the overlays be added to it;
 * it renders no video.
 */
package com.brightcove.player.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.brightcove.player.controller.PlaybackController;
import com.brightcove.player.controller.SourceController;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

import java.util.HashMap;
import java.util.Map;

public class BaseVideoView extends FrameLayout {

    private final EventEmitter eventEmitter = new EventEmitter();
    private final VideoDisplayComponent videoDisplay = new VideoDisplayComponent(eventEmitter);
    private final PlaybackController playbackController = new PlaybackController(eventEmitter);
    private final SourceController sourceController = new SourceController();

    public BaseVideoView(Context context) {
        super(context);
    }

    public EventEmitter getEventEmitter() {
        return eventEmitter;
    }

    public VideoDisplayComponent getVideoDisplay() {
        return videoDisplay;
    }

    public PlaybackController getPlaybackController() {
        return playbackController;
    }

    public SourceController getSourceController() {
        return sourceController;
    }

    /** Selects the video's source through the current SourceSelector and sets it. */
    public void add(Video video) {
        Source source = sourceController.getSourceSelector().selectSource(video);
        Map<String, Object> properties = new HashMap<>();
        properties.put("video", video);
        properties.put("source", source);
        eventEmitter.emit("didSelectSource", properties);
        eventEmitter.emit("didSetSource", properties);
    }
}
