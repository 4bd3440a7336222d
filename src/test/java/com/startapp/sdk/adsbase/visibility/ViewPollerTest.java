/*
 * Robolectric test that moves a ViewPoller's view through hidden, shown and shifted states; the
 * assertion requires each change to be reported once and nothing after stop.
 */
package com.startapp.sdk.adsbase.visibility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.view.View;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewPollerTest {
    @Test
    public void reportsVisibilityUntilStopped() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        View view = new View(activity);
        view.setVisibility(View.INVISIBLE);
        activity.setContentView(view);
        ArrayList<Boolean> updates = new ArrayList<>();
        ViewPoller poller = new ViewPoller(view, 50, updates::add);
        idleMainLooper(100);
        view.setVisibility(View.VISIBLE);
        idleMainLooper(100);
        // Shifting the view left is expected to produce the final false.
        view.setX(-200);
        idleMainLooper(100);
        poller.stop();
        // Idling after stop checks that no further update is appended.
        idleMainLooper(100);
        assertEquals("[false, true, false]", updates.toString());
    }
}
