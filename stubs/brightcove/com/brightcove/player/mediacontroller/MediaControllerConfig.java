/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. The settings a media controller is created with
 * (the controller itself is not rebuilt).
 */
package com.brightcove.player.mediacontroller;

public class MediaControllerConfig {

    private final int layoutId;
    private final int initialDuration;
    private final int initialPlayheadPosition;
    private final boolean showControlsOnCreation;

    private MediaControllerConfig(Builder builder) {
        layoutId = builder.layoutId;
        initialDuration = builder.initialDuration;
        initialPlayheadPosition = builder.initialPlayheadPosition;
        showControlsOnCreation = builder.showControlsOnCreation;
    }

    public static class Builder {
        private int layoutId;
        private int initialDuration;
        private int initialPlayheadPosition;
        private boolean showControlsOnCreation = true;

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setInitialDuration(int initialDuration) {
            this.initialDuration = initialDuration;
            return this;
        }

        public Builder setInitialPlayheadPosition(int initialPlayheadPosition) {
            this.initialPlayheadPosition = initialPlayheadPosition;
            return this;
        }

        public Builder setShowControlsOnCreation(boolean showControlsOnCreation) {
            this.showControlsOnCreation = showControlsOnCreation;
            return this;
        }

        public MediaControllerConfig build() {
            return new MediaControllerConfig(this);
        }
    }
}
