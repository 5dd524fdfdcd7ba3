package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;
import com.jalvivik.to.win2018.app.AppTest;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void opensSpinAndWalletUnderItsBanner() {
        MainActivity activity = start(MainActivity.class);
        assertTrue(activity.binding.adView.getChildAt(0) instanceof AdView);
        activity.binding.spin.performClick();
        assertEquals(SpinActivity.class, nextStarted(activity));
        activity.binding.wallet.performClick();
        assertEquals(WalletActivity.class, nextStarted(activity));
    }
}
