package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.Constant;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WalletActivityTest extends AppTest {

    @Test
    public void showsTheCachedThenTheServersBalanceAndOpensItsScreens() throws Exception {
        loggedInUser(5);
        String serverUrl = Constant.BASE_URL;
        // Nothing answers here, so the cached balance stays.
        Constant.BASE_URL = "http://127.0.0.1:1/";
        assertEquals("0", start(WalletActivity.class).binding.walletBalance.getText().toString());
        new StoreUserData(RuntimeEnvironment.getApplication()).setString("current_balance", "7");
        assertEquals("7", start(WalletActivity.class).binding.walletBalance.getText().toString());
        waitUntil(() -> dialogMessage() != null && dialogMessage().startsWith("Request failed"));
        Constant.BASE_URL = serverUrl;
        WalletActivity activity = start(WalletActivity.class);
        waitUntil(() -> activity.binding.walletBalance.getText().toString().equals("5"));
        assertEquals("5", new StoreUserData(activity).getString("current_balance"));
        activity.binding.redeemNow.performClick();
        assertEquals(RedeemOptionActivity.class, nextStarted(activity));
        activity.binding.transactionHistory.performClick();
        assertEquals(TransactionHistoryActivity.class, nextStarted(activity));
        activity.binding.redeemHistory.performClick();
        assertEquals(RedeemHistoryActivity.class, nextStarted(activity));
    }
}
