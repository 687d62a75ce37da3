/*
 * Drives a skip overlay whose text counts down to the moment the current ad becomes skippable and
 * then becomes a focused, clickable button. Each updateSkipButton call shows or hides the overlay
 * from the ad's skip offset, then either shows the seconds left or binds the click. A click emits
 * "skipAd" with a seek position at the ad's absolute end, hides the overlay and drops the listener
 * until a later update binds it again.
 */
package com.brightcove.ssai.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Ad;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Responsible for the Skip Ad button.
 */
class SkipAdHandler {

    /**
     * Shadow radii: a small offset gray shadow at rest and a larger centered white glow when
     * focused.
     */
    private static final float SHADOW_DEPTH = 1.5f;
    private static final float FOCUS_DEPTH = 6.5f;

    private final View mSkipLayout;
    private final TextView mSkipTextView;
    private final EventEmitter mEventEmitter;

    SkipAdHandler(LayoutInflater inflater, EventEmitter eventEmitter) {
        mSkipLayout = inflater.inflate(R.layout.ssai_ad_skip_overlay, null);
        mEventEmitter = eventEmitter;
        mSkipTextView = (TextView) mSkipLayout.findViewById(R.id.text_ad_skip);
        // The button starts in its resting style, with no focus.
        enableSkipButtonFocus(false);
    }

    View getSkipLayout() {
        return mSkipLayout;
    }

    void updateSkipButton(Ad ad, long playheadPosition) {
        long skipOffset = ad.getSkipOffset();
        // A negative skip offset means the ad can't be skipped and the overlay is hidden. An
        // offset of 0 makes it skippable from the ad's start.
        if (skipOffset >= 0) {
            mSkipLayout.setVisibility(View.VISIBLE);
            mSkipTextView.setVisibility(View.VISIBLE);
            long absoluteSkipPosition = ad.getAbsoluteStartPosition() + skipOffset;
            // Example: an ad starting at 60000 ms with a 5000 ms offset becomes skippable at
            // 65000. At 61500 this gives 3 s. At 64200 truncation gives 0, so the button enables
            // 800 ms early.
            int secondsUntilSkippable = (int) TimeUnit.MILLISECONDS.toSeconds(absoluteSkipPosition - playheadPosition);
            if (secondsUntilSkippable > 0) {
                // Removing the listener makes taps do nothing until the ad is skippable.
                mSkipTextView.setOnClickListener(null);
                enableSkipButtonFocus(false);
                showYouCanSkipInSecondsMessage(secondsUntilSkippable);
            } else {
                // The seek target handed to the listener is the ad's end, so a skip jumps past the
                // whole ad; the parameter receiving it is named absoluteSkipPosition.
                long absoluteEndPosition = ad.getAbsoluteEndPosition();

                showSkipNowMessage();
                // This runs on every update while skippable, so the listener is replaced and focus
                // requested again each time.
                setSkipOnClickListener(absoluteEndPosition);
            }
        } else {
            mSkipLayout.setVisibility(View.GONE);
            mSkipTextView.setVisibility(View.GONE);
        }
    }

    private void setSkipOnClickListener(final long absoluteSkipPosition) {
        mSkipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> uiProperties = new HashMap<>();
                uiProperties.put("seekPosition", absoluteSkipPosition);
                mEventEmitter.emit("skipAd", uiProperties);
                // Hiding lasts only until the next update for an ad with a non-negative offset
                // makes the overlay visible again.
                mSkipLayout.setVisibility(View.GONE);
                mSkipTextView.setOnClickListener(null);
            }
        });
    }

    private void showYouCanSkipInSecondsMessage(int seconds) {
        if (mSkipTextView != null) {
            String message = mSkipTextView.getContext().getResources().getQuantityString(R.plurals.you_can_skip_text, seconds, seconds);
            mSkipTextView.setText(message);
        }
    }

    private void showSkipNowMessage() {
        if (mSkipTextView != null) {
            mSkipTextView.setText(R.string.skip_text);
            enableSkipButtonFocus(true);
        }
    }

    /**
     * Enabling makes the text focusable, requests focus and applies the glow. Disabling clears
     * focus and restores the resting shadow. invalidate makes the new shadow draw at once.
     */
    private void enableSkipButtonFocus(boolean enable) {
        if (mSkipTextView != null) {
            if (enable) {
                mSkipTextView.setFocusable(true);
                mSkipTextView.requestFocus();
                mSkipTextView.setShadowLayer(FOCUS_DEPTH, 0f, 0f, Color.WHITE);
                mSkipTextView.invalidate();
            } else {
                mSkipTextView.clearFocus();
                mSkipTextView.setShadowLayer(SHADOW_DEPTH, -1, 1, Color.LTGRAY);
                mSkipTextView.invalidate();
            }
        }
    }
}
