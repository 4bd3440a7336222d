package com.startapp.sdk.adsbase.visibility;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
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
        activity.setContentView(view);
        ArrayList<Boolean> updates = new ArrayList<>();
        ViewPoller poller = new ViewPoller(view, 50, updates::add);
        idleMainLooper(100, MILLISECONDS);
        view.setVisibility(View.INVISIBLE);
        idleMainLooper(100, MILLISECONDS);
        poller.stop();
        idleMainLooper(1000, MILLISECONDS);
        assertEquals("[true, false]", updates.toString());
    }
}
