/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. Picks which of a video's sources the player plays.
 */
package com.brightcove.player.controller;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

public interface SourceSelector {

    /** The source to play, or null when the video has none this selector accepts. */
    Source selectSource(Video video);
}
