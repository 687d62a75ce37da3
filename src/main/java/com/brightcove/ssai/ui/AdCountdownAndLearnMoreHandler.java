/*
 * Inflates one overlay view that holds an ad countdown text and a "Learn more" link, and lets its
 * owner rewrite the countdown text and rebind or hide the link. The owner attaches the view from
 * getCountdownLayout to the player and calls the message methods on each progress update. A click
 * on the link emits "clickLinearCreative" with the creative clicks and then opens the
 * click-through URI with ACTION_VIEW. Any exception in that path is logged instead of thrown.
 */
package com.brightcove.ssai.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.R;
import com.brightcove.ssai.ad.Click;
import com.brightcove.ssai.ad.CreativeClicks;

import java.util.HashMap;
import java.util.Map;

/**
 * Responsible for the Ad count-down message and the Learn more link.
 */
class AdCountdownAndLearnMoreHandler {

    private static final String TAG = AdCountdownAndLearnMoreHandler.class.getSimpleName();

    private final View mCountdownAndLearnMoreLayout;
    private final TextView mTextAdCountdown;
    private final TextView mLearnMore;

    private final EventEmitter mEventEmitter;

    AdCountdownAndLearnMoreHandler(LayoutInflater inflater, EventEmitter eventEmitter) {
        // Inflated with no parent, so the view stays detached until the owner adds it to a
        // container with its own layout params.
        mCountdownAndLearnMoreLayout = inflater.inflate(R.layout.ssai_ad_countdown_and_learn_more_overlay, null);
        mEventEmitter = eventEmitter;
        mTextAdCountdown = (TextView) mCountdownAndLearnMoreLayout.findViewById(R.id.text_ad_countdown);
        mLearnMore = (TextView) mCountdownAndLearnMoreLayout.findViewById(R.id.text_ad_learn_more);
        mCountdownAndLearnMoreLayout.setVisibility(View.VISIBLE);
    }

    View getCountdownLayout() {
        return mCountdownAndLearnMoreLayout;
    }

    /**
     * Replaces the countdown with a buffering text; the owner calls this when the playhead has
     * stopped moving.
     */
    void showStalledCountdownMessage() {
        if (mTextAdCountdown != null) {
            mTextAdCountdown.setText(R.string.ad_buffering_text);
        }
    }

    void showVideoWillResumeNowMessage() {
        if (mTextAdCountdown != null) {
            mTextAdCountdown.setText(R.string.ad_info_now_text);
        }
    }

    /**
     * seconds is both the quantity that picks the plural form and the value formatted into it, so
     * 1 and 5 can yield differently worded strings.
     */
    void updateCountdownTimerMessage(int seconds) {
        if (mTextAdCountdown != null) {
            String message = mTextAdCountdown.getContext().getResources().getQuantityString(R.plurals.ssai_message_ad_countdown, seconds, seconds);
            mTextAdCountdown.setText(message);
        }
    }

    void updateLearnMoreLink(CreativeClicks creativeClicks) {
        // Each call replaces the previous listener, so only the latest creativeClicks is used. The
        // click-through is read at click time, not at binding time.
        mLearnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Click clickThrough = creativeClicks.getClickThrough();
                try {
                    Map<String, Object> uiProperties = new HashMap<>();
                    uiProperties.put("creativeClicks", creativeClicks);
                    // The event is emitted before the activity starts, so it still fires when
                    // launching the browser fails.
                    mEventEmitter.emit("clickLinearCreative", uiProperties);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough.getURI().toString()));
                    mLearnMore.getContext().startActivity(intent);
                } catch (Exception e) {
                    String id = clickThrough.getId();
                    String message = String.format("Could not start the browser on URL: %s," + "for <ClickThrough> with identifier '%s'.", clickThrough.getURI(), id);
                    Log.e(TAG, message, e);
                }
            }
        });
    }

    void enableLearnMoreComponent(boolean enabled) {
        // GONE takes the link out of the layout instead of leaving an empty gap, and disabling it
        // also stops it from taking clicks.
        int visibility = enabled ? View.VISIBLE : View.GONE;
        mLearnMore.setVisibility(visibility);
        mLearnMore.setEnabled(enabled);
    }
}
