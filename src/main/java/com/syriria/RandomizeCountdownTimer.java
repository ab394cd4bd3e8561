/*
 * Animates a draw: each tick shows a random value in the activity's inclusive range, and onFinish
 * shows the final value and increments clickCount.
 */
package com.syriria;

import android.os.CountDownTimer;

public class RandomizeCountdownTimer extends CountDownTimer {
    public final ButtonClickListener listener;

    public RandomizeCountdownTimer(ButtonClickListener listener, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onFinish() {
        // nextInt(max - min + 1) + min covers both ends; for example 0 and 100 give nextInt(101),
        // so 0 to 100.
        final int value = listener.mainActivity.random.nextInt(listener.mainActivity.maxValue - listener.mainActivity.minValue + 1) + listener.mainActivity.minValue;
        listener.resultText.setText(value + "");
        listener.mainActivity.clickCount++;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        final int value = listener.mainActivity.random.nextInt(listener.mainActivity.maxValue - listener.mainActivity.minValue + 1) + listener.mainActivity.minValue;
        listener.resultText.setText(value + "");
    }
}
