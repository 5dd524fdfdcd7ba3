package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void emptyEmailShowsErrorAndSendsNothing() throws Exception {
        LoginActivity activity = start(LoginActivity.class);
        activity.binding.password.setText("secret");
        activity.binding.login.performClick();
        assertEquals("Please enter your email address.", dialogMessage());
        Thread.sleep(200);
        waitUntil(() -> true);
        assertEquals("Please enter your email address.", dialogMessage());
        assertNull(nextStarted(activity));
    }

    @Test
    public void logsInAndOpensHome() throws Exception {
        ask("10002", "name", "Bob", "email", "bob@example.com", "phone", "9876543210", "password", "pw");
        LoginActivity activity = start(LoginActivity.class);
        activity.binding.email.setText("bob@example.com");
        activity.binding.password.setText("pw");
        activity.binding.login.performClick();
        waitUntil(activity::isFinishing);
        assertEquals(MainActivity.class, nextStarted(activity));
        StoreUserData stored = new StoreUserData(activity);
        assertEquals("Bob bob@example.com 9876543210", stored.getString("name") + " " + stored.getString("email") + " " + stored.getString("phone"));
        assertEquals(false, stored.getString("user_id").isEmpty());
    }
}
