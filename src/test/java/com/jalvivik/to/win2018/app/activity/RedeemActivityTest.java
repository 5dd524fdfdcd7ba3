package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivik.to.win2018.app.AppTest;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RedeemActivityTest extends AppTest {

    private static RedeemActivity redeem(String method, String detail, String amount) {
        RedeemActivity activity = start(RedeemActivity.class, new Intent(RuntimeEnvironment.getApplication(), RedeemActivity.class).putExtra("method", method));
        activity.binding.detail.setText(detail);
        activity.binding.amount.setText(amount);
        activity.binding.btnRedeem.performClick();
        return activity;
    }

    @Test
    public void optionsOpenRedeemWithTheirMethod() {
        RedeemOptionActivity activity = start(RedeemOptionActivity.class);
        activity.binding.paytm.performClick();
        assertEquals("0", shadowOf(activity).getNextStartedActivity().getStringExtra("method"));
        activity.binding.paypal.performClick();
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("method"));
    }

    @Test
    public void redeemsPartOfTheBalanceByPaypal() throws Exception {
        String userId = loggedInUser(5);
        RedeemActivity activity = redeem("1", "ann@example.com", "3");
        assertEquals("Get payment direct in your paypal wallet", activity.binding.header.getText().toString());
        assertEquals("Enter paypal address", activity.binding.detail.getHint().toString());
        waitUntil(() -> dialogMessage() != null && dialogMessage().startsWith("Redeem Request Received."));
        assertEquals("2", balance(userId));
        JSONObject request = ask("10005", "user_id", userId, "type", "1", "page", "0").getJSONArray("data").getJSONObject(0);
        assertEquals("1 ann@example.com 3", request.getString("method") + " " + request.getString("number") + " " + request.getString("amount"));
    }

    @Test
    public void emptyFieldsShowTheirErrorAndSendNothing() throws Exception {
        String userId = loggedInUser(5);
        redeem("0", "", "3");
        assertEquals("Please enter paytm number.", dialogMessage());
        RedeemActivity activity = redeem("0", "9876543210", "");
        assertEquals("Enter paytm address", activity.binding.detail.getHint().toString());
        assertEquals("Please enter redeem amount.", dialogMessage());
        settle();
        assertEquals("5", balance(userId));
    }

    @Test
    public void moreThanTheBalanceShowsTheServersMessage() throws Exception {
        String userId = loggedInUser(5);
        redeem("1", "ann@example.com", "6");
        waitUntil(() -> "The amount must be a whole number from 1 to your balance, 5.".equals(dialogMessage()));
        assertEquals("5", balance(userId));
    }
}
