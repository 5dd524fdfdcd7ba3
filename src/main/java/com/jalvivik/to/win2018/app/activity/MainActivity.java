/*
 * The home screen starts SpinActivity or WalletActivity on top of itself and fills its ad
 * container. It never finishes, so pressing back on either screen returns here.
 */
package com.jalvivik.to.win2018.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityMainBinding;
import com.jalvivik.to.win2018.app.util.Util;

/**
 * Home screen: opens the spin and the wallet.
 */
public class MainActivity extends AppCompatActivity {

    ActivityMainBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);
        binding.spin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SpinActivity.class));
            }
        });
        binding.wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, WalletActivity.class));
            }
        });
        // Util.getAd builds the ad view, and adding it to adView places it in the layout's
        // container; this runs on every onCreate, so a recreated activity gets a new one.
        binding.adView.addView(Util.getAd(activity));
    }
}
