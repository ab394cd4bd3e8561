package app.ui.scale;

import android.animation.Animator;

/**
 * Listens to the scaleX animator, which marks the progress of the scaleX/scaleY pair; the pair
 * needs no work at its start, end, cancel or repeat.
 */
public class ScaleAnimatorListener implements Animator.AnimatorListener {

    /**
     * The animator argument is not kept, and every callback below is empty, so attaching this
     * listener changes nothing.
     */
    public ScaleAnimatorListener(ScaleTouchAnimator touchAnimator) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
