/*
 * Click handler shared by the main screen's views, chosen by view id: the image opens a web page,
 * the result text is copied to the clipboard, and button1 reads the range, may show the
 * interstitial and starts a short timer that draws random numbers. The range is written into
 * MainActivity's minValue and maxValue, where RandomizeCountdownTimer reads it.
 */
package com.syriria;

import a.b.k.r;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b.b.b.a.f.a.pe2;

public class ButtonClickListener implements View.OnClickListener {
    public final MainActivity mainActivity;

    public final EditText minInput;
    public final EditText maxInput;
    public final TextView resultText;

    public ButtonClickListener(MainActivity mainActivity, EditText minInput, EditText maxInput, TextView resultText) {
        this.mainActivity = mainActivity;
        this.minInput = minInput;
        this.maxInput = maxInput;
        this.resultText = resultText;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView3:
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://developer.example/"));
                mainActivity.startActivity(i);
                break;
            case R.id.textView3:
                ClipboardManager clipboard = (ClipboardManager) mainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                String text = resultText.getText().toString();
                ClipData clip = ClipData.newPlainText("", text);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(mainActivity, "Скопировано!", Toast.LENGTH_LONG).show();
                break;
            case R.id.button1:

                // clickCount rises only when a draw's timer finishes, so this check passes only
                // while exactly five draws have completed.
                if (mainActivity.clickCount == 5) {
                    // show the interstitial only if it has finished loading
                    pe2 adDelegate = mainActivity.interstitialAd.a_5;
                    boolean loaded;
                    // A RemoteException from the delegate is passed to r.e and treated as not
                    // loaded, so the draw goes on without the ad.
                    try {
                        if (adDelegate.e != null) {
                            loaded = adDelegate.e.Y();
                        } else {
                            loaded = false;
                        }
                    } catch (RemoteException e) {
                        r.e("#008 Must be called on the main UI thread.", e);
                        loaded = false;
                    }
                    if (loaded) {
                        mainActivity.interstitialAd.show();
                    }
                }

                // Fewer than 10 characters keeps parsed numbers within int range, since 9 digits
                // reach at most 999,999,999.
                if (minInput.getText().length() < 10 && maxInput.getText().length() < 10) {

                    // Empty fields fall back to the defaults 0 and 100.
                    if (minInput.getText().length() == 0) {
                        mainActivity.minValue = 0;
                    } else {
                        mainActivity.minValue = Integer.parseInt(minInput.getText().toString());
                    }

                    if (maxInput.getText().length() == 0) {
                        mainActivity.maxValue = 100;
                    } else {
                        mainActivity.maxValue = Integer.parseInt(maxInput.getText().toString());
                    }
                }
                else{

                    // On overlong input the fields are cleared, but minValue and maxValue keep
                    // their previous values and the draw below still runs with them.
                    minInput.setText("");
                    maxInput.setText("");

                    Toast.makeText(mainActivity, "Превышен лимит!", Toast.LENGTH_LONG).show();

                }

                // Requiring min below max keeps the timer's nextInt bound, max - min + 1, at least
                // 2; for example 5 and 5 is refused with a toast.
                if (mainActivity.minValue < mainActivity.maxValue) {

                    resultText.startAnimation(mainActivity.textAnimation);

                    // Runs for 100 ms with 10 ms ticks, so the text flickers through several
                    // random values before the final one.
                    RandomizeCountdownTimer timer = new RandomizeCountdownTimer(
                            this,
                                 100, 10);
                    timer.start();

                } else {
                    Toast.makeText(mainActivity, "Минимальное значение больше максимального!", Toast.LENGTH_LONG).show();
                }
            default:
                break;
        }
    }
}
