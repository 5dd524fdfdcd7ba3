/*
 * Registers a new account. The form is checked field by field, then callSignupApi posts name,
 * email, phone, password and referral code through AddShow. When the reply's "data" object holds
 * user_id, name, email and phone, those values are stored through StoreUserData and MainActivity
 * replaces this screen. The referral field is prefilled from the stored REFERRAL_CODE value. Back
 * and the login link both return to LoginActivity and close this screen, and the permission
 * request made on creation only logs its outcome.
 */
package com.jalvivik.to.win2018.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivitySignupBinding;
import com.jalvivik.to.win2018.app.util.Constant;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import lolodev.permissionswrapper.callback.OnRequestPermissionsCallBack;
import lolodev.permissionswrapper.wrapper.PermissionWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends AppCompatActivity {

    ActivitySignupBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_signup);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        // Only a prefill: the user can edit the field, and whatever it holds at submit time is
        // sent as "code".
        binding.referralCode.setText(storeUserData.getString(Constant.REFERRAL_CODE));
        binding.signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure; an empty name shows the name
                // message even if the phone is also invalid.
                if (binding.name.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(SignupActivity.this, "Please enter your first name.");
                } else if (binding.email.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(SignupActivity.this, "Please enter your email address.");
                } else if (binding.mobileNo.getText().toString().trim().length() < 10 || binding.mobileNo.getText().toString().trim().length() > 13) {
                    CustomLoader.showErrorDialog(SignupActivity.this, "Please enter valid phone number.");
                } else if (binding.password.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(SignupActivity.this, "Please enter your password.");
                } else {
                    callSignupApi();
                }
            }
        });
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Requested on every creation; signup does not wait for the outcome, and both log lines
        // use LoginActivity's class name as the tag.
        new PermissionWrapper.Builder(this)
                .addPermissions(
                        new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS}
                )
                .addRequestPermissionsCallBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        Log.i(LoginActivity.class.getSimpleName(), "Permission was granted.");
                    }

                    @Override
                    public void onDenied(String permission) {
                        Log.i(LoginActivity.class.getSimpleName(), "Permission was not granted.");
                    }

                })
                .build()
                .request();
    }

    @Override
    public void onBackPressed() {
        // LoginActivity is started before this screen finishes, so login becomes the visible
        // screen instead of whatever was below signup.
        startActivity(new Intent(activity, LoginActivity.class));
        finish();
        super.onBackPressed();
    }

    private void callSignupApi() {
        map.clear();
        map.put("name", binding.name.getText().toString().trim());
        map.put("email", binding.email.getText().toString().trim());
        map.put("phone", binding.mobileNo.getText().toString().trim());
        map.put("password", binding.password.getText().toString().trim());
        // The referral code is sent even when empty; no check is made on it here.
        map.put("code", binding.referralCode.getText().toString().trim());
        customLoader.show();
        new AddShow().handleCall(SignupActivity.this, 10002, map, new ErrorListner() {
            @Override
            public void onLoaded(String _response) {
                customLoader.dismiss();
                try {
                    // No status field is read; success is judged only by "data" and its four keys
                    // being present, and any missing one goes to the catch.
                    JSONObject jsonLogin = new JSONObject(_response).getJSONObject("data");
                    // Keys are stored one by one, so if a later key such as "phone" is missing,
                    // the earlier ones are already saved before the error dialog appears.
                    storeUserData.setString("user_id", jsonLogin.getString("user_id"));
                    storeUserData.setString("name", jsonLogin.getString("name"));
                    storeUserData.setString("email", jsonLogin.getString("email"));
                    storeUserData.setString("phone", jsonLogin.getString("phone"));
                    startActivity(new Intent(SignupActivity.this, MainActivity.class));
                    // Finishing removes signup from the back stack, so back from MainActivity does
                    // not return to this form.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                    CustomLoader.showErrorDialog(SignupActivity.this, "Failed to retrieve data.");
                }
            }

            @Override
            public void onFailed(String _message) {
                customLoader.dismiss();
                CustomLoader.showErrorDialog(SignupActivity.this, _message);
            }
        });
    }
}
