/*
 * Gives a view a press-and-release scale effect. The constructor marks the view clickable and
 * records its resting scale. withTouchListener installs a touch handler that calls animateScale on
 * down, on the finger leaving the view, and on up or cancel. Each animateScale call cancels the
 * running scale animation and starts a new AnimatorSet from the current scale, keeping it in
 * animatorSet for the next call to cancel.
 */
package app.ui.scale;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import java.lang.ref.WeakReference;

public class ScaleTouchAnimator implements ScaleTouchTarget {
    public static final AccelerateDecelerateInterpolator DEFAULT_INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /**
     * Weak reference, so this animator does not keep the view alive; get() returns null once the
     * view is collected.
     */
    public WeakReference<View> viewRef;

    /**
     * The set started by the latest animateScale call, kept so the next press or release can
     * cancel it before starting its own.
     */
    public AnimatorSet animatorSet;

    /**
     * 0 scales to pressScale on press; 1 ignores pressScale and shrinks the view by margin dp, as
     * computed in animateScale.
     */
    public int mode = 0;

    /**
     * Scale read from the view at construction; every release animation returns to it.
     */
    public final float restScale;
    public float pressScale = 0.97f;
    public float margin = 2f;

    public AccelerateDecelerateInterpolator pressInterpolator = DEFAULT_INTERPOLATOR;
    public AccelerateDecelerateInterpolator releaseInterpolator = DEFAULT_INTERPOLATOR;

    public long pressDuration = 50;
    public long releaseDuration = 125;

    public ScaleTouchAnimator(View view) {
        viewRef = new WeakReference<>(view);
        // The touch handler animates only clickable views, so this must be set before it runs.
        viewRef.get().setClickable(true);

        restScale = view.getScaleX();
    }

    public static ScaleTouchGroup attach(View... views) {
        return new ScaleTouchGroup(views);
    }

    /**
     * A null listener installs the built-in scaling handler; a non-null one replaces it and
     * receives the events itself, so no scaling runs. Returns this for chaining.
     */
    public ScaleTouchTarget withTouchListener(View.OnTouchListener listener) {
        if (viewRef.get() != null) {
            if (listener == null) {
                viewRef.get().setOnTouchListener(
                        new View.OnTouchListener() {
                            private Rect bounds;
                            // Set once the finger has moved out, so leaving the view plays the
                            // release animation only once per gesture.
                            private boolean outside;
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                if (v.isClickable()) {
                                    int action = event.getAction();
                                    if (action == MotionEvent.ACTION_DOWN) {
                                        outside = false;
                                        // Left, top, right and bottom are in parent coordinates,
                                        // so the move check adds left and top to the view-local
                                        // event position before testing containment.
                                        bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                                        animateScale(
                                                ScaleTouchAnimator.this, v, mode, pressScale, margin, pressDuration, pressInterpolator, action
                                        );
                                    } else if (action == MotionEvent.ACTION_MOVE) {
                                        // A move with no prior down has no bounds to test against
                                        // and is ignored.
                                        if (bounds == null) {
                                            return false;
                                        }
                                        if (outside) {
                                            return false;
                                        }
                                        if (!bounds.contains(v.getLeft() + (int) event.getX(), v.getTop() + (int) event.getY())) {
                                            outside = true;
                                        } else {
                                            return false;
                                        }
                                        // finger left the view: scale back as on release
                                        animateScale(
                                                ScaleTouchAnimator.this, v, mode, restScale, 0, releaseDuration, releaseInterpolator, action
                                        );

                                    } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                                        animateScale(
                                                ScaleTouchAnimator.this, v, mode, restScale, 0, releaseDuration, releaseInterpolator, action
                                        );

                                    } else {
                                        return false;
                                    }
                                }
                                // Returning false lets the view's own touch handling run, so
                                // clicks still fire alongside the animation.
                                return false;
                            }
                        }
                );
            } else {
                viewRef.get().setOnTouchListener(
                        new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // Passes the weakly held view rather than v, and returns the
                                // listener's answer as whether the event was consumed.
                                return listener.onTouch(viewRef.get(), event);
                            }
                        }
                );
            }
        }

        return this;
    }

    public static void animateScale(ScaleTouchAnimator touchAnimator, View v,
                                    int mode, float scale, float margin,
                                    long duration, TimeInterpolator interpolator, int touch) {
        // mode 1: shrink the view by a margin in dp instead of using the given scale
        if (mode == 1) {
            // Release calls pass margin 0, which lands here and returns the view to restScale.
            if (margin <= 0) {
                scale = touchAnimator.restScale;
            } else {
                // Converts dp to pixels with the display density; for example 2 dp at density 2
                // gives 4 px.
                float pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin, touchAnimator.viewRef.get().getResources().getDisplayMetrics());
                // Shrinks along the longer measured side by the pixels at each end: width 200 px,
                // height 50 px and 4 px give (200 - 8) / 200 = 0.96, applied to both axes.
                if (touchAnimator.getViewWidth() > touchAnimator.getViewHeight()) {
                    if (pixels > touchAnimator.getViewWidth()) {
                        scale = 1f;
                    } else {
                        scale = (float) (touchAnimator.getViewWidth() - 2 * pixels) / touchAnimator.getViewWidth();
                    }
                } else {
                    if (pixels > touchAnimator.getViewHeight()) {
                        scale = 1f;
                    } else {
                        scale = (float) (touchAnimator.getViewHeight() - 2 * pixels) / touchAnimator.getViewHeight();
                    }
                }
            }
        }

        // Cancelling both kinds of running animation means a release that interrupts a press never
        // runs alongside it.
        v.animate().cancel();

        if (touchAnimator.animatorSet != null) {
            touchAnimator.animatorSet.cancel();
        }
        // With a single target value, ObjectAnimator takes its start value from the view's current
        // scale, so an interrupted press is released from wherever it stopped.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", scale);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", scale);
        scaleX.setInterpolator(interpolator);
        scaleX.setDuration(duration);
        scaleY.setInterpolator(interpolator);
        scaleY.setDuration(duration);
        touchAnimator.animatorSet = new AnimatorSet();
        touchAnimator.animatorSet.play(scaleX).with(scaleY);
        // Listeners go on scaleX only; both animators share duration and interpolator, so its
        // callbacks cover the pair.
        scaleX.addListener(new ScaleAnimatorListener(touchAnimator));
        scaleX.addUpdateListener(new ScaleRedrawListener(touchAnimator, v));
        touchAnimator.animatorSet.start();
    }
    /**
     * Measured sizes are 0 before layout; mode 1 then takes the height branch and falls back to
     * scale 1.
     */
    public final int getViewWidth() {
        return viewRef.get().getMeasuredWidth();
    }
    public final int getViewHeight() {
        return viewRef.get().getMeasuredHeight();
    }
}
