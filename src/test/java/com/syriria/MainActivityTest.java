package com.syriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchOpensLayoutWithRunningBackgroundAndHiddenBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        AnimationDrawable background = (AnimationDrawable) activity.findViewById(R.id.root_layout).getBackground();
        assertTrue(background.isRunning());
        assertFalse(activity.getActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
