package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.Constant;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class HistoryActivityTest extends AppTest {

    @Test
    public void transactionsPageInWhenTheEndIsReached() throws Exception {
        String userId = loggedInUser(0);
        for (int i = 1; i <= 12; i++) {
            ask("10003", "user_id", userId, "title", "Bonus " + i, "amount", String.valueOf(i));
        }
        TransactionHistoryActivity activity = start(TransactionHistoryActivity.class);
        waitUntil(() -> activity.transactionAdapter.getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = activity.binding.recTransaction.getChildAt(0).findViewById(com.jalvivik.to.win2018.app.R.id.textView);
        assertEquals("Bonus 12", title.getText().toString());
        scrollTo(activity, 9);
        assertEquals(11, activity.transactionAdapter.getItemCount());
        // The loading row, the null entry.
        assertTrue(activity.transactionAdapter.getItemViewType(10) != activity.transactionAdapter.getItemViewType(9));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil(() -> activity.transactionAdapter.getItemCount() == 12);
        // The next page is empty, and after it the end of the list asks for nothing more.
        scrollTo(activity, 11);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        settle();
        assertEquals("No more Data Available", ShadowToast.getTextOfLatestToast());
        scrollTo(activity, 0);
        scrollTo(activity, 11);
        assertEquals(12, activity.transactionAdapter.getItemCount());
    }

    private static void scrollTo(TransactionHistoryActivity activity, int position) {
        activity.binding.recTransaction.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void redeemRequestsAreListed() throws Exception {
        String userId = loggedInUser(5);
        ask("10006", "user_id", userId, "method", "0", "number", "9876543210", "amount", "2");
        RedeemHistoryActivity activity = start(RedeemHistoryActivity.class);
        waitUntil(() -> activity.binding.recRedeem.getChildCount() == 1);
        TextView detail = activity.binding.recRedeem.getChildAt(0).findViewById(com.jalvivik.to.win2018.app.R.id.redeem_detail);
        assertEquals("Paytm 9876543210", detail.getText().toString());
    }

    @Test
    public void refusedAnswerShowsItsMessageAndFailedConnectionTheErrorDialog() throws Exception {
        new StoreUserData(RuntimeEnvironment.getApplication()).setString(Constant.USER_ID, "unknown");
        start(TransactionHistoryActivity.class);
        waitUntil(() -> "Unknown user.".equals(ShadowToast.getTextOfLatestToast()));
        Constant.BASE_URL = "http://127.0.0.1:1/";
        start(RedeemHistoryActivity.class);
        waitUntil(() -> dialogMessage() != null && dialogMessage().startsWith("Request failed"));
    }
}
