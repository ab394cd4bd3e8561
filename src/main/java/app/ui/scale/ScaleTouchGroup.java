/*
 * Wraps each given view in a ScaleTouchAnimator with the built-in press-scaling handler, keeping
 * them in argument order in targets so callers can reach the views.
 */
package app.ui.scale;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ScaleTouchGroup implements ScaleTouchTarget {
    public final List<ScaleTouchAnimator> targets = new ArrayList<>();

    public ScaleTouchGroup(View... views) {
        for (View view : views) {
            ScaleTouchAnimator target = new ScaleTouchAnimator(view);
            target.withTouchListener(null);
            targets.add(target);
        }
    }
}
