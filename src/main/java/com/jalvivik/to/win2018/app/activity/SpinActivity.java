/*
 * Runs a prize wheel: each tap with a saved spin left spends one, turns the wheel image to one of
 * five random stops, then shows an interstitial ad and opens the question screen for that stop.
 * The flow runs from onCreate's click handler to spinNow, which chains an animation resource into
 * a computed rotation, then to showAd, whose ad callbacks call openQuestion. The spinClickable
 * flag and the stored spin_count are the shared state. The flag is cleared in spinNow and set
 * again only in openQuestion, so a new spin cannot start while one is running.
 */
package com.jalvivik.to.win2018.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivitySpinBinding;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.HashMap;
import java.util.Random;

public class SpinActivity extends AppCompatActivity {
    ActivitySpinBinding binding;
    StoreUserData storeUserData;
    CustomLoader customLoader;
    Activity activity;
    InterstitialAd interstitialAd;
    HashMap<String, String> map = new HashMap<>();
    private boolean spinClickable = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_spin);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interstitial));
        // Shows the stored spin count; the click handler lowers the same key and refreshes this
        // view after each spin.
        binding.spinCount.setText(""+storeUserData.getInt("spin_count"));
        binding.adView.addView(Util.getAdview(activity));

        binding.spinWin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A count of zero only shows the error dialog, so no spin is spent and the wheel
                // does not move.
                if(storeUserData.getInt("spin_count")==0){
                    CustomLoader.showErrorDialog(activity,"You do not have enough spin. Please earn more spin and come back.");

                }else{
                    // Stays false for the whole animation-and-ad cycle, so repeated taps cannot
                    // spend more spins until openQuestion resets it.
                    if (spinClickable) {

                        // The spin is charged before any animation starts, so it stays spent even
                        // if the user leaves during the animation or the ad.
                        storeUserData.setInt("spin_count", storeUserData.getInt("spin_count") - 1);
                        binding.spinCount.setText("" + storeUserData.getInt("spin_count"));
                        // The result is 0 to 4. openQuestion maps 0 to 3 onto the "operation" extra,
                        // and 4 starts no screen.
                        spinNow(new Random().nextInt(5));

                    }
                }
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    private void spinNow(final int randomInt) {
        // Cleared first so the click handler ignores taps during both animations and the ad.
        spinClickable = false;
        // The rotation pivots on the wheel's own centre and ends at 360 minus 90 degrees per step,
        // so randomInt 1 ends at 270 degrees and 3 ends at 90.
        RotateAnimation rotate = new RotateAnimation(0, 360 - (90 * randomInt), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Smaller results turn farther and run longer: randomInt 0 takes 1000 + 90 * 4 = 1360 ms,
        // and 4 takes 1000 ms.
        rotate.setDuration(1000 + 90 * (4 - randomInt));
        rotate.setInterpolator(new DecelerateInterpolator());
        // Keeps the wheel at its final angle after the rotation ends, so the stop stays visible
        // while the ad loads.
        rotate.setFillAfter(true);
        binding.spinWheel.setDrawingCacheEnabled(true);

        // The fixed spin from the animation resource plays first, and its end listener starts the
        // computed rotation, so the two run back to back.
        RotateAnimation spinAnimation = (RotateAnimation) AnimationUtils.loadAnimation(binding.getRoot().getContext(), R.anim.spinrotate);

        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.spinWheel.startAnimation(rotate);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the end of the second, computed rotation moves on to the ad.
                showAd(randomInt);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        binding.spinWheel.startAnimation(spinAnimation);
    }

    private void showAd(final int randomInt) {
        // The loader covers the wait for the ad, and both onAdLoaded and onAdFailedToLoad dismiss
        // it.
        customLoader.show();
        // The listener is set before loadAd so every load outcome reaches openQuestion, either after
        // the ad closes or at once when loading fails.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                openQuestion(randomInt);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                customLoader.dismiss();
                openQuestion(randomInt);


            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                customLoader.dismiss();
                // Once the ad is shown, openQuestion waits for onAdClosed, so the question screen
                // opens only after the user closes the ad.
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(Util.getAdRequest());
    }

    private void openQuestion(int randomInt) {
        // The wheel is unlocked before the switch, so it is unlocked even for randomInt 4, which
        // matches no case.
        spinClickable = true;
        switch (randomInt) {
            case 0:
                startActivity(new Intent(activity, QuestionActivity.class).putExtra("operation", 0));
                break;
            case 1:
                startActivity(new Intent(activity, QuestionActivity.class).putExtra("operation", 1));
                break;
            case 2:
                startActivity(new Intent(activity, QuestionActivity.class).putExtra("operation", 2));
                break;
            case 3:
                startActivity(new Intent(activity, QuestionActivity.class).putExtra("operation", 3));
                break;


        }
    }
}
