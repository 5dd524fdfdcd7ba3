/*
 * Sends one form-encoded POST per call on a new thread and returns the reply text, or an error
 * message, on the main thread. handleCall builds the parameters and moves between threads. post
 * does the blocking HTTP work and runs only on the worker thread.
 */
package add.Native.com.admodule;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.jalvivik.to.win2018.app.util.Constant;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

/**
 * The app's API client. Posts a request's map, form-encoded and with the stored user_id added, to
 * Constant.BASE_URL followed by the request code, off the main thread; the answer comes back to the
 * listener on the main thread.
 */
public class AddShow {

    public void handleCall(Activity activity, final int code, HashMap<String, String> map, final ErrorListner listener) {
        // Works on a copy, so adding user_id never changes the caller's map, and a caller that
        // clears and refills its map for the next request cannot alter this one while it is sent.
        final HashMap<String, String> params = new HashMap<>(map);
        String userId = new StoreUserData(activity).getString(Constant.USER_ID);
        // Until a user id is stored, the request goes out without it.
        if (!userId.isEmpty()) {
            params.put(Constant.USER_ID, userId);
        }
        // The handler uses the main looper, so both callbacks may touch views.
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The request code becomes the end of the URL; for example, 10001 gives
                    // BASE_URL followed by 10001.
                    final String response = post(Constant.BASE_URL + code, params);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoaded(response);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The message carries the exception text; for example, HTTP 500 from
                            // post becomes Request failed: HTTP 500.
                            listener.onFailed("Request failed: " + e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private static String post(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        // HashMap gives no fixed order, so the pairs can reach the server in any order; &
        // separates each pair from the one before it.
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // A status of 400 or more fails with its code, and the reply body is never read.
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \\A delimiter makes next return the whole stream as one token; an empty body
                // gives an empty string.
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } finally {
            connection.disconnect();
        }
    }
}
