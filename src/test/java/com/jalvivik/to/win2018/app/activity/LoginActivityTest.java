package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTest {

    private LoginActivity logIn(String email, String password) {
        LoginActivity activity = start(LoginActivity.class);
        activity.binding.email.setText(email);
        activity.binding.password.setText(password);
        activity.binding.login.performClick();
        return activity;
    }

    @Test
    public void logsInAndOpensHome() throws Exception {
        ask("10002", "name", "Bob", "email", "bob@example.com", "phone", "9876543210", "password", "pw");
        LoginActivity activity = logIn("bob@example.com", "pw");
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class, nextStarted(activity));
        StoreUserData stored = new StoreUserData(activity);
        assertEquals(ask("10001", "email", "bob@example.com", "password", "pw").getJSONObject("data").getString("user_id"),
                stored.getString("user_id"));
        assertEquals("Bob bob@example.com 9876543210", stored.getString("name") + " " + stored.getString("email") + " " + stored.getString("phone"));
    }

    @Test
    public void emptyEmailShowsErrorAndSendsNothing() throws Exception {
        LoginActivity activity = logIn("", "secret");
        settle();
        assertEquals("Please enter your email address.", dialogMessage());
        assertNull(nextStarted(activity));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() throws Exception {
        ask("10002", "name", "Cy", "email", "cy@example.com", "phone", "9876543210", "password", "pw");
        logIn("cy@example.com", "other");
        waitUntil(() -> "Wrong password.".equals(dialogMessage()));
    }

    @Test
    public void theLauncherOpensSignup() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        LoginActivity activity = start(LoginActivity.class, launcher);
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());
        activity.binding.signup.performClick();
        assertEquals(SignupActivity.class, nextStarted(activity));
    }
}
