/*
 * Collects a payout address and amount for the method given in the "method" extra, and submits
 * them as a redeem request through AddShow. The extra picks between two header, hint and
 * empty-field texts, and the same string is sent as the "method" parameter. The button listener's
 * checks must pass before callRedeemApi runs. On a status "1" reply, a dialog closes the screen
 * with RESULT_OK, optionally opening the app's store page first; other replies show the server
 * message.
 */
package com.jalvivik.to.win2018.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemBinding;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RedeemActivity extends AppCompatActivity {

    ActivityRedeemBinding binding;
    Activity activity;
    /**
     * Raw extra value: "0" selects the first wording, and any other value selects the second.
     */
    String method;
    CustomLoader customLoader;
    HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_redeem);
        method = getIntent().getStringExtra("method");
        if (method.equals("0")) {
            binding.header.setText("Get payment direct in your paytm wallet");
            binding.detail.setHint("Enter paytm address");
        } else {
            binding.header.setText("Get payment direct in your paypal wallet");
            binding.detail.setHint("Enter paypal address");
        }
        customLoader = new CustomLoader(this, false);
        binding.adView.addView(Util.getAdview(activity));
        binding.btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is checked before the amount, and only emptiness after trim is
                // tested; no numeric check of the amount is made here.
                if (binding.detail.getText().toString().trim().isEmpty()) {
                    if (method.equals("0")) {
                        CustomLoader.showErrorDialog(activity, "Please enter paytm number.");
                    } else {
                        CustomLoader.showErrorDialog(activity, "Please enter paypal address.");
                    }
                } else if (binding.amount.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(activity, "Please enter redeem amount.");
                } else {
                    callRedeemApi();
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

    private void callRedeemApi() {
        customLoader.show();
        map.clear();
        map.put("method", method);
        // Values are trimmed again, so what is sent matches what was validated.
        map.put("amount", binding.amount.getText().toString().trim());
        map.put("number", binding.detail.getText().toString().trim());
        new AddShow().handleCall(activity, 10006, map, new ErrorListner() {
            @Override
            public void onLoaded(String _response) {
                try {
                    // Dismissed first inside the try, so the loader closes whether or not parsing
                    // succeeds.
                    customLoader.dismiss();
                    JSONObject jsonObject = new JSONObject(_response);
                    // Only status "1" counts as success; any other status shows the reply's "msg".
                    if (jsonObject.getString("status").equals("1")) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Success");
                        alert.setMessage("Redeem Request Received. Will Process Payment Within 48 hours. Give 5 Star Rating To Get Fast Payment.");
                        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // RESULT_OK tells a caller that started this screen for a result
                                // that a request was filed.
                                setResult(RESULT_OK);
                                onBackPressed();
                            }
                        });
                        alert.setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                // Opens the store listing for this app's own package, then ends
                                // with the same result and exit as OK.
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                                setResult(RESULT_OK);
                                onBackPressed();
                            }
                        });
                        // Not cancelable, so the success dialog ends only through one of its two
                        // buttons, and both of them close the screen.
                        alert.setCancelable(false);
                        AlertDialog alertDialog = alert.create();
                        alertDialog.show();
                    } else {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Reached on non-JSON text or a missing "status" or "msg" key; the loader is
                    // already dismissed at this point.
                    CustomLoader.showErrorDialog(activity, "Failed to retrieve data.");
                }
            }

            @Override
            public void onFailed(String _message) {
                customLoader.dismiss();
                CustomLoader.showErrorDialog(activity, _message);
            }
        });
    }

}
