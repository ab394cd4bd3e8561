/*
 * Update listener for a scale animation: on every frame it invalidates the view's parent, if the
 * view is still attached, so the parent redraws around the changing scale.
 */
package app.ui.scale;

import android.animation.ValueAnimator;
import android.view.View;

public class ScaleRedrawListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public ScaleRedrawListener(ScaleTouchAnimator touchAnimator, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        View parent = (View) view.getParent();
        if (parent != null) {
            parent.invalidate();
        }
    }
}
