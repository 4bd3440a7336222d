/*
 * Checks a view's visibility on the main thread every 100 ms and reports each result to the
 * listener until it returns false or stop is called. The view is held weakly, so once it is
 * collected VisibilityChecker receives null.
 */
package com.startapp.sdk.adsbase.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Periodically checks view visibility.
 */
public final class ViewPoller {
    /**
     * Delay in milliseconds before the first check and between checks.
     */
    private static final int POLL_INTERVAL = 100;
    private final WeakReference<View> viewRef;
    private final int minVisibility;
    private final Handler handler;

    public ViewPoller(View view, int minVisibility, UpdateListener listener) {
        this.handler = new Handler(Looper.getMainLooper());
        this.viewRef = new WeakReference<>(view);
        this.minVisibility = minVisibility;

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Keep polling for as long as the listener asks for more updates.
                if (listener.onUpdate(VisibilityChecker.isVisible(viewRef.get(), minVisibility))) {
                    // Reposts this same Runnable, so polling goes on only while onUpdate returns
                    // true.
                    handler.postDelayed(this, POLL_INTERVAL);
                }
            }
        }, POLL_INTERVAL);
    }

    public void stop() {
        // A null token removes every pending callback on this poller's own handler, which ends the
        // loop.
        handler.removeCallbacksAndMessages(null);
    }

    public interface UpdateListener {
        boolean onUpdate(boolean updateVisible);
    }
}
