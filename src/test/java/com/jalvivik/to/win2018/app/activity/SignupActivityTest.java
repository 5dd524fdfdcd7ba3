package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class SignupActivityTest extends AppTest {

    private SignupActivity fill(String email, String phone) {
        SignupActivity activity = start(SignupActivity.class);
        activity.binding.name.setText("Dee");
        activity.binding.email.setText(email);
        activity.binding.mobileNo.setText(phone);
        activity.binding.password.setText("pw");
        activity.binding.signup.performClick();
        return activity;
    }

    @Test
    public void signsUpStoresTheUserAndOpensHome() throws Exception {
        SignupActivity activity = fill("dee@example.com", "9876543210");
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_SMS));
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class, nextStarted(activity));
        StoreUserData stored = new StoreUserData(activity);
        assertEquals("Dee dee@example.com 9876543210", stored.getString("name") + " " + stored.getString("email") + " " + stored.getString("phone"));
        assertEquals("0", ask("10004", "user_id", stored.getString("user_id")).getString("data"));
    }

    @Test
    public void shortPhoneShowsErrorAndSendsNothing() throws Exception {
        SignupActivity activity = fill("eve@example.com", "98765");
        settle();
        assertEquals("Please enter valid phone number.", dialogMessage());
        assertEquals("No account has this email.", ask("10001", "email", "eve@example.com", "password", "pw").getString("msg"));
    }

    @Test
    public void loginAndBackOpenLogin() {
        SignupActivity activity = start(SignupActivity.class);
        activity.binding.login.performClick();
        assertEquals(LoginActivity.class, nextStarted(activity));
        assertTrue(activity.isFinishing());
        activity = start(SignupActivity.class);
        activity.onBackPressed();
        assertEquals(LoginActivity.class, nextStarted(activity));
    }

    private static void referrerBroadcast(String referrer) {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        RuntimeEnvironment.getApplication().sendBroadcast(referrer == null ? intent : intent.putExtra("referrer", referrer));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theReferrersCodeStartsTheSignupsReferralField() {
        referrerBroadcast("FRIEND7");
        assertEquals("FRIEND7", start(SignupActivity.class).binding.referralCode.getText().toString());
        referrerBroadcast(null);
        assertEquals("FRIEND7", start(SignupActivity.class).binding.referralCode.getText().toString());
    }
}
