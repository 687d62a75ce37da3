/*
 * Both requestSSAI variants wrap their work in a Request and hand it to request, which runs it on
 * one shared background thread and posts either the result or the thrown exception to the main
 * looper. The first variant starts from a video the app already has. The second builds a video
 * from the stream that the downloaded VMAP names. In both, the VMAP text is downloaded as UTF-8,
 * kept whole in the SSAIWrapper and turned into the Timeline by VMAPParser.
 */
package com.brightcove.ssai;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.network.HttpService;
import com.brightcove.ssai.controller.SSAISourceSelector;
import com.brightcove.ssai.data.model.SSAIWrapper;
import com.brightcove.ssai.data.source.SSAICallback;
import com.brightcove.ssai.data.source.VMAPParser;
import com.brightcove.ssai.timeline.Timeline;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Requests the VMAP of an SSAI video off the main thread and answers, on the main thread, with
 * the video to play and the timeline of its ads, or with the error.
 */
class SSAIProxy {

    /**
     * Static and single-threaded, so requests from every instance run one at a time in the order
     * they were submitted; the daemon thread does not keep the process from exiting.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "ssai-request");
            thread.setDaemon(true);
            return thread;
        }
    });

    private final HttpService mHttpService = new HttpService();
    /**
     * Bound to the main looper, so callbacks run on the main thread whatever thread called
     * requestSSAI.
     */
    private final Handler mMainThreadHandler = new Handler(Looper.getMainLooper());

    /**
     * Requests the VMAP of the video's SSAI source (as the selector picks it); the answer holds
     * the video itself.
     */
    void requestSSAI(final Video video, final SSAISourceSelector sourceSelector,
        final SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        request(callback, new Request() {
            @Override
            public Pair<SSAIWrapper, Timeline> run() throws Exception {
                Source source = sourceSelector.selectSource(video);
                if (source == null) {
                    throw new IllegalArgumentException("The video has no SSAI source");
                }
                // A missing vmap property or a malformed one ends in onError, because request
                // catches any exception thrown here.
                String vmap = download(new URI((String) source.getProperties().get("vmap")));
                return Pair.create(new SSAIWrapper(video, vmap), new VMAPParser(vmap).createTimeline());
            }
        });
    }

    /**
     * Requests the VMAP at the URI; the answer holds a video of the stream the VMAP names, as its
     * SSAI source.
     */
    void requestSSAI(final URI vmapURI, final SSAICallback<Pair<SSAIWrapper, Timeline>> callback) {
        request(callback, new Request() {
            @Override
            public Pair<SSAIWrapper, Timeline> run() throws Exception {
                String vmap = download(vmapURI);
                VMAPParser parser = new VMAPParser(vmap);
                String contentURI = parser.getContentURI();
                if (contentURI == null) {
                    throw new IllegalArgumentException("The VMAP names no content URI");
                }
                Map<String, Object> properties = new HashMap<>();
                // Storing the VMAP URI under "vmap" makes this source the one SSAISourceSelector
                // picks for the built video.
                properties.put("vmap", vmapURI.toString());
                Video video = new Video(Collections.singletonList(new Source(contentURI, properties)));
                return Pair.create(new SSAIWrapper(video, vmap), parser.createTimeline());
            }
        });
    }

    private interface Request {
        Pair<SSAIWrapper, Timeline> run() throws Exception;
    }

    private void request(final SSAICallback<Pair<SSAIWrapper, Timeline>> callback,
        final Request request) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any Exception from the work, runtime ones included, is delivered to onError,
                    // and onSuccess is then not posted for that request.
                    final Pair<SSAIWrapper, Timeline> result = request.run();
                    mMainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } catch (final Exception e) {
                    mMainThreadHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        });
    }

    private String download(URI uri) throws Exception {
        // The body is decoded as UTF-8 regardless of any charset the response declares.
        return new String(mHttpService.doGetRequest(uri), StandardCharsets.UTF_8);
    }
}
