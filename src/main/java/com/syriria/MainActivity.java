/*
 * Sets up the single screen of a random-number app: it starts loading both ads, animates the
 * background, wraps the clickable views in scale-on-press animators and routes their clicks to one
 * ButtonClickListener. Its public fields hold the range, draw count, random source, text animation
 * and interstitial that ButtonClickListener and RandomizeCountdownTimer read and update.
 */
package com.syriria;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.scale.ScaleTouchAnimator;
import app.ui.scale.ScaleTouchGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class MainActivity extends AppCompatActivity {
    /**
     * Current draw range, inclusive at both ends; the defaults match those ButtonClickListener
     * uses for empty fields.
     */
    public int minValue = 0;
    public int maxValue = 100;
    /**
     * Counts finished draws; the interstitial is tried when the count is 5.
     */
    public int clickCount = 0;

    public AdView adView;
    public InterstitialAd interstitialAd;

    public Random random = new Random();
    public Animation textAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
        // Loading starts here so the interstitial can be ready by the time five draws have
        // finished.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        AdRequest rq = new AdRequest.Builder().build();

        adView = findViewById(R.id.adView);
        adView.loadAd(rq);

        ConstraintLayout rootView = findViewById(R.id.root_layout);
        // The root background must be an AnimationDrawable for this cast; its frames cross-fade
        // with a 2 s enter and a 4 s exit fade.
        AnimationDrawable animationDrawable = (AnimationDrawable) rootView.getBackground();
        animationDrawable.setEnterFadeDuration(2000);
        animationDrawable.setExitFadeDuration(4000);
        animationDrawable.start();

        Button button = findViewById(R.id.button1);
        Button buttonImage = findViewById(R.id.button);
        TextView resultText = findViewById(R.id.textView3);
        EditText minInput = findViewById(R.id.editText);
        EditText maxInput = findViewById(R.id.editText3);
        ImageView vk = findViewById(R.id.imageView3);
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.text);

        ScaleTouchGroup group = ScaleTouchAnimator.attach(

                button,
                resultText,
                vk,
                buttonImage
        );
        ButtonClickListener clickListener = new ButtonClickListener(
                this,
                minInput,
                maxInput,
                resultText
        );
        // Each animator's touch handler returns false, so these click listeners still fire along
        // with the press animation; R.id.button has no case in onClick, so that view only
        // animates.
        for (ScaleTouchAnimator target : group.targets) {
            if (target.viewRef.get() != null) {
                target.viewRef.get().setOnClickListener(clickListener);
            }
        }
    }
}
