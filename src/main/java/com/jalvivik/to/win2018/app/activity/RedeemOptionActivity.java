/*
 * Offers two payout methods and opens RedeemActivity with "method" "0" or "1". That extra decides
 * the wording, hint and method value sent in the redeem request. Back closes this screen, and two
 * ad views are filled from Util.getAdview.
 */
package com.jalvivik.to.win2018.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemOptionBinding;
import com.jalvivik.to.win2018.app.util.Util;

public class RedeemOptionActivity extends AppCompatActivity {

    ActivityRedeemOptionBinding binding;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem_option);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.adView.addView(Util.getAdview(activity));
        binding.adView1.addView(Util.getAdview(activity));
        binding.paytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RedeemActivity is started without requesting a result, so the RESULT_OK it sets
                // is not read here.
                startActivity(new Intent(activity, RedeemActivity.class).putExtra("method", "0"));
            }
        });
        binding.paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, RedeemActivity.class).putExtra("method", "1"));
            }
        });
    }

}
