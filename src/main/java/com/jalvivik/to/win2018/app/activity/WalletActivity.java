/*
 * Shows the wallet balance and links to redeeming, transaction history and redeem history.
 * onCreate first fills in the balance cached under current_balance, showing 0 when that value is
 * empty, and then callBalanceApi asks the server for the current figure. A successful reply
 * replaces both the shown text and the cached value. A refused reply or a body that cannot be
 * parsed shows an error dialog and leaves the cached balance as it was.
 */
package com.jalvivik.to.win2018.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityWalletBinding;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletActivity extends AppCompatActivity {
    ActivityWalletBinding binding;
    Activity activity;
    private CustomLoader customLoader;
    private StoreUserData storeUserData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_wallet);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.redeemNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, RedeemOptionActivity.class));
            }
        });

        // The cached figure is shown at once so the screen has a value before the server replies.
        if (storeUserData.getString("current_balance").equals("")) {
            binding.walletBalance.setText("0");
        } else {
            binding.walletBalance.setText("" + storeUserData.getString("current_balance"));
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.transactionHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, TransactionHistoryActivity.class));
            }
        });


        binding.redeemHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, RedeemHistoryActivity.class));
            }
        });

        binding.adView.addView(Util.getAdview(activity));

        callBalanceApi();
    }

    private void callBalanceApi() {
        // The balance request sends no parameters, so an empty map is passed to handleCall.
        HashMap<String, String> map = new HashMap<>();
        new AddShow().handleCall(this, 10004, map, new ErrorListner() {
            @Override
            public void onLoaded(String response) {

                customLoader.dismiss();
                try {
                    JSONObject object = new JSONObject(response);
                    // Only status "1" takes the balance from the data field as a string; any other
                    // status is reported with the server's msg field.
                    if (object.getString("status").equals("1")) {


                        binding.walletBalance.setText("" + object.getString("data"));

                        // Caching the new balance here gives onCreate its starting value on the
                        // next visit.
                        storeUserData.setString("current_balance",object.getString("data"));

                    } else {
                        CustomLoader.showErrorDialog(WalletActivity.this, object.getString("msg"));

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A body that is not JSON, or that lacks status, data or msg, lands here and
                    // gets a fixed message instead of the server's.
                    CustomLoader.showErrorDialog(WalletActivity.this, "Failed to retrieve data.");
                }

            }

            @Override
            public void onFailed(String error) {

                customLoader.dismiss();
                // On a failed call the request's error text is shown, and the displayed balance
                // stays the cached one.
                CustomLoader.showErrorDialog(WalletActivity.this, error);

            }
        });
    }
}
