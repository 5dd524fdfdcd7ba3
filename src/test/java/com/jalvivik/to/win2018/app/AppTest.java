package com.jalvivik.to.win2018.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.util.Constant;
import com.jalvivik.to.win2018.app.util.StoreUserData;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import apiserver.ApiServer;

/**
 * Runs the app under Robolectric against the API server stand-in, started once on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer api;
    private static HttpServer server;
    private static int users;

    @Before
    public void pointAtServer() throws Exception {
        if (server == null) {
            api = new ApiServer();
            server = api.listen(0);
        }
        Constant.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Runs the main looper until the condition holds, while a request goes on in the background.
     */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Gives a request that should not have been sent the time to come back, then runs what it
     * posted.
     */
    protected static void settle() throws InterruptedException {
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    protected static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    protected static Class<?> nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    /**
     * Asks the stand-in itself, as another client would.
     */
    protected static JSONObject ask(String code, String... pairs) throws Exception {
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            params.put(pairs[i], pairs[i + 1]);
        }
        return new JSONObject(api.handle(code, params));
    }

    /**
     * A new user at the stand-in with the coins given, logged in as the app stores it; returns its
     * user_id.
     */
    protected static String loggedInUser(int coins) throws Exception {
        String email = "user" + (++users) + "@example.com";
        String userId = ask("10002", "name", "Ann", "email", email, "phone", "9876543210", "password", "secret")
                .getJSONObject("data").getString("user_id");
        if (coins > 0) {
            ask("10003", "user_id", userId, "title", "Quiz Bonus", "amount", String.valueOf(coins));
        }
        new StoreUserData(RuntimeEnvironment.getApplication()).setString(Constant.USER_ID, userId);
        return userId;
    }

    protected static String balance(String userId) throws Exception {
        return ask("10004", "user_id", userId).getString("data");
    }
}
