/*
 * Keeps a single piece of state, the item last seen, and only the end observer updates it. The
 * start observer compares the current item against that state, and the end observer then emits for
 * the item that was left and stores the new one. Subclasses only say which item lies at a position
 * and supply the event names and the property key used in the emitted map.
 */
package com.brightcove.ssai;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.ssai.timeline.Timeline;
import com.brightcove.ssai.timeline.ticker.TickerObserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Emits a start event when the ticker finds the playhead on an item of the timeline (an ad pod,
 * an ad...) other than the one it was on, and an end event when it has left that one, whether
 * by playing past its end or by a seek. The start observer runs before, and the end observer
 * after, the observers of the items it encloses.
 */
abstract class StartEndEmitter<T> extends AbstractComponent {

    private final Timeline mTimeline;
    private final String mStartEvent;
    private final String mEndEvent;
    private final String mItemProperty;
    // The item the playhead was on at the end of the last tick.
    private T mCurrentItem;

    /**
     * Must run before the end observer on the same tick: once the end observer stores the new
     * item, this comparison sees no change and the start is lost.
     */
    private final TickerObserver mStartObserver = new TickerObserver() {
        @Override
        public void onTick(long previousPosition, long currentPosition) {
            T item = getItemAt(mTimeline, currentPosition);
            // Items are compared by reference, and a null item means the playhead is on none, so
            // no start is emitted.
            if (item != null && item != mCurrentItem) {
                emit(mStartEvent, item);
            }
        }
    };

    private final TickerObserver mEndObserver = new TickerObserver() {
        @Override
        public void onTick(long previousPosition, long currentPosition) {
            T item = getItemAt(mTimeline, currentPosition);
            // Moving straight from item A to item B emits the end of A here, after the start of B;
            // a seek from A into a gap emits only the end.
            if (mCurrentItem != null && mCurrentItem != item) {
                emit(mEndEvent, mCurrentItem);
            }
            mCurrentItem = item;
        }
    };

    StartEndEmitter(EventEmitter eventEmitter, Class<?> componentClass, Timeline timeline,
        String startEvent, String endEvent, String itemProperty) {
        super(eventEmitter, componentClass);
        mTimeline = timeline;
        mStartEvent = startEvent;
        mEndEvent = endEvent;
        mItemProperty = itemProperty;
    }

    /**
     * @return the item at the absolute position, or null.
     */
    abstract T getItemAt(Timeline timeline, long position);

    TickerObserver getStartObserver() {
        return mStartObserver;
    }

    TickerObserver getEndObserver() {
        return mEndObserver;
    }

    private void emit(String eventType, T item) {
        Map<String, Object> properties = new HashMap<>();
        properties.put(mItemProperty, item);
        eventEmitter.emit(eventType, properties);
    }
}
