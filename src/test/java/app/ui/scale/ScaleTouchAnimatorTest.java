/*
 * Checks in Robolectric that a press scales a view down and that release, cancel or a move off the
 * view scale it back. It covers views of the launched activity and a bare view given a
 * ScaleTouchAnimator directly. The touch helper sends each event, then advances the main looper so
 * the animation has ended before any scale is read.
 */
package app.ui.scale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.syriria.MainActivity;
import com.syriria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ScaleTouchAnimatorTest {
    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** Sends one touch event at (x, y) in the view's own coordinates and lets animations finish. */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event came from the MotionEvent pool, so it is returned to the pool after dispatch.
        event.recycle();
        // 300 ms of looper time lets the scale animation finish, so the asserts read its end
        // values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    @Test
    public void pressScalesViewDownAndReleaseScalesItBack() {
        for (int id : new int[] {R.id.button1, R.id.textView3, R.id.imageView3, R.id.button}) {
            View view = activity.findViewById(id);
            touch(view, MotionEvent.ACTION_DOWN, 1, 1);
            // Each of the four views shrinks to 0.97 on both axes while pressed.
            assertEquals(0.97f, view.getScaleX(), 1e-4f);
            assertEquals(0.97f, view.getScaleY(), 1e-4f);

            touch(view, MotionEvent.ACTION_UP, 1, 1);
            assertEquals(1f, view.getScaleX(), 1e-4f);
        }
    }

    @Test
    public void cancelAndLeavingViewScaleItBack() {
        View view = activity.findViewById(R.id.button1);
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        // A move to (2, 2) stays inside the view, so the view stays pressed.
        touch(view, MotionEvent.ACTION_MOVE, 2, 2);
        assertEquals(0.97f, view.getScaleX(), 1e-4f);
        // Ten pixels past the right edge counts as leaving, and the view scales back before any up
        // event.
        touch(view, MotionEvent.ACTION_MOVE, view.getWidth() + 10, 1);
        assertEquals(1f, view.getScaleX(), 1e-4f);

        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        touch(view, MotionEvent.ACTION_CANCEL, 1, 1);
        assertEquals(1f, view.getScaleX(), 1e-4f);
    }

    @Test
    public void modeOneTakesMarginOffLongerSide() {
        View view = new View(activity);
        ScaleTouchAnimator animator = new ScaleTouchAnimator(view);
        animator.withTouchListener(null);
        animator.mode = 1;
        // Density times margin gives the margin in pixels, which is how the expected scales below
        // use it.
        float px = view.getResources().getDisplayMetrics().density * animator.margin;

        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        // In mode 1 the margin comes off each end of the longer side. At 200 by 100 the width is
        // longer, so the scale is (200 - 2px) / 200.
        assertEquals((200 - 2 * px) / 200, view.getScaleX(), 1e-4f);
        touch(view, MotionEvent.ACTION_UP, 1, 1);
        assertEquals(1f, view.getScaleX(), 1e-4f);

        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        // At 100 by 400 the height is longer, yet scaleX gets the factor based on 400, so both
        // axes share one factor.
        assertEquals((400 - 2 * px) / 400, view.getScaleX(), 1e-4f);

        animator.margin = 1000;
        touch(view, MotionEvent.ACTION_DOWN, 1, 1);
        // With margin 1000, twice the margin is wider than the 400 px side, and the view then
        // stays at scale 1.
        assertEquals(1f, view.getScaleX(), 1e-4f);
    }
}
