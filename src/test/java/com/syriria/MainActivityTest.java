/*
 * Drives the launched activity in Robolectric through its number draw. button1 reads the two
 * bounds, a 100 ms timer later shows a random value in resultText, and a failed check shows a
 * toast instead. The tests replace the activity's Random to reach both ends, then check the
 * default bounds, the length limit, the copy and link taps, and when the interstitial ad is shown.
 * They read clickCount, minValue, maxValue, random and interstitialAd straight from the activity.
 */
package com.syriria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private EditText minInput;
    private EditText maxInput;
    private TextView resultText;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        minInput = activity.findViewById(R.id.editText);
        maxInput = activity.findViewById(R.id.editText3);
        resultText = activity.findViewById(R.id.textView3);
    }

    /** Clicks button1 with the given fields and lets the 100 ms timer run out. */
    private void draw(String min, String max) {
        minInput.setText(min);
        maxInput.setText(max);
        activity.findViewById(R.id.button1).performClick();
        // 200 ms covers the 100 ms timer, so the result is in place when draw returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Makes every draw pick the lowest (0) or the highest (bound - 1) value nextInt can give. */
    private void pickEnd(boolean highest) {
        activity.random = new Random() {
            @Override
            public int nextInt(int bound) {
                // In drawReachesBothEnds these picks give 5 and 7 for bounds 5 and 7, which shows
                // both bounds are inclusive.
                return highest ? bound - 1 : 0;
            }
        };
    }

    @Test
    public void launchOpensLayoutWithRunningBackgroundAndHiddenBar() {
        AnimationDrawable background = (AnimationDrawable) activity.findViewById(R.id.root_layout).getBackground();
        assertTrue(background.isRunning());
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void drawShowsNumberWithinTypedBounds() {
        draw("5", "7");

        int result = Integer.parseInt(resultText.getText().toString());
        assertTrue(result >= 5 && result <= 7);
        // A single successful draw leaves clickCount at 1.
        assertEquals(1, activity.clickCount);
    }

    @Test
    public void drawReachesBothEnds() {
        pickEnd(false);
        draw("5", "7");
        assertEquals("5", resultText.getText().toString());

        pickEnd(true);
        draw("5", "7");
        assertEquals("7", resultText.getText().toString());
    }

    @Test
    public void emptyFieldsMeanZeroAndHundred() {
        pickEnd(true);
        draw("", "");

        assertEquals(0, activity.minValue);
        // Empty fields fall back to 0 and 100, and with the highest pick the result is 100, so the
        // upper default is inclusive.
        assertEquals("100", resultText.getText().toString());
    }

    @Test
    public void tenCharactersClearFieldsAndKeepPreviousBounds() {
        draw("5", "7");
        // A ten-character value is over the limit: both fields are cleared, a toast is shown and
        // the bounds from the first draw stay.
        draw("1234567890", "8");

        assertEquals("", minInput.getText().toString());
        assertEquals("", maxInput.getText().toString());
        assertEquals("Превышен лимит!", ShadowToast.getTextOfLatestToast());
        assertEquals(5, activity.minValue);
        assertEquals(7, activity.maxValue);
    }

    @Test
    public void minNotBelowMaxToastsAndDrawsNothing() {
        // Equal bounds count as min not below max, so the result keeps its initial "0" and no draw
        // is counted.
        draw("7", "7");

        assertEquals("Минимальное значение больше максимального!", ShadowToast.getTextOfLatestToast());
        assertEquals("0", resultText.getText().toString());
        assertEquals(0, activity.clickCount);
    }

    @Test
    public void tappingResultCopiesIt() {
        draw("5", "7");
        resultText.performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item holds exactly the text shown in the result.
        assertEquals(resultText.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Скопировано!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tappingImageOpensPage() {
        activity.findViewById(R.id.imageView3).performClick();

        // Tapping the image starts an ACTION_VIEW intent carrying a fixed page address.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://developer.example/", intent.getDataString());
    }

    @Test
    public void loadedInterstitialShowsOnceAfterFiveDraws() {
        // e is set only once the activity has asked the interstitial to load, so this line relies
        // on that request having been made during launch. Marking the ad loaded makes Y() report
        // true.
        activity.interstitialAd.a_5.e.loaded = true;
        for (int n = 0; n < 5; n++) {
            draw("", "");
        }
        // Five draws are not enough to show the ad.
        assertEquals(0, activity.interstitialAd.shownCount);

        draw("", "");
        draw("", "");
        // Seven draws in total show it exactly once.
        assertEquals(1, activity.interstitialAd.shownCount);
    }

    @Test
    public void interstitialNotLoadedIsNeverShown() {
        for (int n = 0; n < 7; n++) {
            draw("", "");
        }
        // With nothing loaded, seven draws never show the ad.
        assertEquals(0, activity.interstitialAd.shownCount);
    }
}
