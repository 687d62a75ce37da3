/*
 * Switches the player's media controller between an ad layout and the default one by emitting an
 * event carrying a MediaControllerConfig. Enabling emits "setMediaControllerConfig" with the SSAI
 * ad controller layout. Disabling emits "restoreDefaultMediaController" with a config that sets no
 * layout id. Both carry the given duration and playhead as initial values and keep the controls
 * hidden when the controller is created.
 */
package com.brightcove.ssai.ui;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.ssai.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for the Control Bar.
 */
@Emits(events = {"setMediaControllerConfig", "restoreDefaultMediaController"})
class ControlBarHandler extends AbstractComponent {

    ControlBarHandler(EventEmitter eventEmitter) {
        super(eventEmitter);
    }

    void onControlBarChange(boolean enable, long duration, long playheadPosition) {
        // Both long values are narrowed with a plain int cast; as milliseconds an int covers about
        // 24.8 days.
        MediaControllerConfig mediaControllerConfig = createMediaControllerConfig(enable, (int) duration, (int) playheadPosition);
        Map<String, Object> uiProperties = new HashMap<>();
        uiProperties.put("mediaControllerConfig", mediaControllerConfig);
        if (enable) {
            eventEmitter.emit("setMediaControllerConfig", uiProperties);
        } else {
            eventEmitter.emit("restoreDefaultMediaController", uiProperties);
        }
    }

    private MediaControllerConfig createMediaControllerConfig(boolean adMode, int duration, int playheadPosition) {
        MediaControllerConfig.Builder builder = new MediaControllerConfig.Builder().setInitialDuration(duration).setInitialPlayheadPosition(playheadPosition) // Keep the
                // controls hidden when the media
                // controller is created.
                .setShowControlsOnCreation(false);
        // Only ad mode sets a layout id, so the restore config falls back to the builder's default
        // layout.
        if (adMode) {
            builder.setLayoutId(R.layout.default_ssai_ad_media_controller);
        }
        return builder.build();
    }
}
