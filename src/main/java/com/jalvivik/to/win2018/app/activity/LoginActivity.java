/*
 * Logs a user in. Once both fields are filled, it posts email and password as request 10001
 * through AddShow. On a status of "1" it saves the returned profile fields in StoreUserData and
 * replaces itself with MainActivity. Any other status, a malformed reply or a network failure ends
 * in an error dialog and leaves the screen as it was. The sign-up button replaces this screen with
 * SignupActivity.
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
import com.jalvivik.to.win2018.app.databinding.ActivityLoginBinding;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {

    ActivityLoginBinding binding;
    Activity activity;
    CustomLoader customLoader;
    StoreUserData storeUserData;
    /**
     * The same map serves every attempt, which is why callLoginApi clears it first.
     */
    HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_login);
        customLoader = new CustomLoader(activity, false);
        storeUserData = new StoreUserData(activity);
        binding.adView.addView(Util.getAd(activity));
        binding.login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses the trimmed text, so input of only spaces counts as empty and
                // sends no request.
                if (binding.email.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(activity, "Please enter your email address.");
                } else if (binding.password.getText().toString().trim().isEmpty()) {
                    CustomLoader.showErrorDialog(activity, "Please enter your password.");
                } else {
                    callLoginApi();
                }
            }
        });
        binding.signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, SignupActivity.class));
                // Finishing here, and again after login, keeps this screen out of the back stack.
                finish();
            }
        });
    }

    private void callLoginApi() {
        map.clear();
        map.put("email", binding.email.getText().toString().trim());
        map.put("password", binding.password.getText().toString().trim());
        // The loader is shown before the call, and each of the two callbacks dismisses it.
        customLoader.show();
        new AddShow().handleCall(activity, 10001, map, new ErrorListner() {
            @Override
            public void onLoaded(String _response) {
                customLoader.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(_response);
                    // Only the text "1" counts as success; any other value shows the server's msg.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject jsonLogin = jsonObject.getJSONObject("data");
                        // All four keys must be present in data, or getString throws and the catch
                        // below reports failure; keys stored before the missing one stay saved.
                        for (String key : new String[]{"user_id", "name", "email", "phone"}) {
                            storeUserData.setString(key, jsonLogin.getString(key));
                        }
                        startActivity(new Intent(activity, MainActivity.class));
                        finish();
                    } else {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // This covers a body that is not JSON and any missing key, including msg on a
                    // refusal.
                    e.printStackTrace();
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
