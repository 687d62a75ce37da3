/*
 * On "adStarted" it clears every container and, when the ad has companion resources, records the
 * ad in mAd and downloads only the first resource on a shared daemon thread. The bitmap is decoded
 * on that thread and posted to the main looper. show replaces each container's views with a new
 * ImageView holding the bitmap and then emits "renderedCompanion". show does nothing if mAd has
 * since changed or been cleared by "adCompleted" or clearCompanionContainers, so a late download
 * never shows the wrong ad.
 */
package com.brightcove.ssai.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.ad.Ad;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Shows the companion image of the playing ad in every companion container while the ad plays,
 * and emits "renderedCompanion" (property "ad") once it is shown.
 */
@Emits(events = {"renderedCompanion"})
@ListensFor(events = {"adStarted", "adCompleted"})
public class CompanionAdHandler extends AbstractComponent {

    private static final String TAG = CompanionAdHandler.class.getSimpleName();

    private final Context mContext;
    private final List<ViewGroup> mCompanionContainers = new ArrayList<>();
    // Each instance has its own HttpService, but the static executor below makes downloads from
    // all instances run one at a time in the order they were submitted.
    private final HttpService mHttpService = new HttpService();
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ssai-companion");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());
    // The ad whose companion is loading or shown.
    private Ad<?> mAd;

    public CompanionAdHandler(Context context, EventEmitter eventEmitter) {
        super(eventEmitter, CompanionAdHandler.class);
        mContext = context;

        addListener("adStarted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                // The property must be an Ad; a missing one throws NullPointerException on the
                // next lines.
                Ad<?> ad = (Ad<?>) event.getProperties().get("ad");
                // Clearing first removes the previous ad's image and resets mAd, so that ad's
                // pending download is dropped when it arrives.
                clearCompanions();
                if (!ad.getCompanionResources().isEmpty()) {
                    // Set only when a resource exists; otherwise mAd stays null from the clear,
                    // and no companion is shown for this ad.
                    mAd = ad;
                    load(ad, ad.getCompanionResources().get(0));
                }
            }
        });
        addListener("adCompleted", new EventListener() {
            @Override
            public void processEvent(Event event) {
                clearCompanions();
            }
        });
    }

    public void addCompanionContainer(ViewGroup companionAdContainer) {
        mCompanionContainers.add(companionAdContainer);
    }

    // Also resets mAd, so a download still in flight finds no match and shows nothing.
    public void clearCompanionContainers() {
        clearCompanions();
        mCompanionContainers.clear();
    }

    private void load(final Ad<?> ad, final URI resource) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    byte[] bytes = mHttpService.doGetRequest(resource);
                    // BitmapFactory returns null for bytes it cannot decode; show then ignores the
                    // result.
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    mMainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            show(ad, bitmap);
                        }
                    });
                } catch (IOException e) {
                    // Nothing is posted on failure, so the containers stay empty and
                    // "renderedCompanion" is never emitted for this ad.
                    Log.e(TAG, "Could not load the companion " + resource, e);
                }
            }
        });
    }

    private void show(Ad<?> ad, Bitmap bitmap) {
        // The ad may have ended while its image loaded.
        if (ad != mAd || bitmap == null || mCompanionContainers.isEmpty()) {
            return;
        }
        for (ViewGroup container : mCompanionContainers) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmap);
            // Emptying the container first leaves exactly one image in each container.
            container.removeAllViews();
            container.addView(imageView);
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("ad", ad);
        eventEmitter.emit("renderedCompanion", properties);
    }

    private void clearCompanions() {
        // Clears mAd before the views, so no posted show for an earlier ad can pass the check in
        // show afterwards.
        mAd = null;
        for (ViewGroup container : mCompanionContainers) {
            container.removeAllViews();
        }
    }
}
