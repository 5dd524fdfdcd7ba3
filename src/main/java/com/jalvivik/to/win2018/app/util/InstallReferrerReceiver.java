/*
 * Handles the install referrer broadcast: it keeps the intent's "referrer" extra in a static field
 * and, when present, saves it through StoreUserData under REFERRAL_CODE.
 */
package com.jalvivik.to.win2018.app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallReferrerReceiver extends BroadcastReceiver {

    /**
     * Static and overwritten by each broadcast, so it is null when the last intent had no extra.
     */
    public static String referrer;

    @Override
    public void onReceive(Context context, Intent intent) {

        referrer = intent.getStringExtra("referrer");
        StoreUserData storeUserData = new StoreUserData(context);

        Log.e("aaa *** ","ReferralCodeDetailes : " +referrer);

        // Skipping null keeps a previously stored referral code from being overwritten.
        if (referrer != null) {
            storeUserData.setString(Constant.REFERRAL_CODE, referrer);
        }

    }

}
