/*
 * Offers static helpers that build banner ad views and copy text to the clipboard. Both ad helpers
 * create a smart banner with the unit id from R.string.banner and start loading it with a plain
 * request. The caller then places the returned view in a layout. setClipboard copies text and
 * shows a fixed confirmation toast.
 */
package com.jalvivik.to.win2018.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalvivik.to.win2018.app.R;

public class Util {
    public static AdRequest getAdRequest() {
        // A request built with no options set.
        return new AdRequest.Builder().build();
    }

    public static AdView getAd(Context context) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(context.getResources().getString(R.string.banner));
        // Loading starts before the caller attaches the view to any layout.
        adView.loadAd(getAdRequest());
        return adView;
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        // The toast text is fixed, whatever text was copied.
        Toast.makeText(context, "Referral code copied Successfully", Toast.LENGTH_SHORT).show();
    }


    /**
     * Does the same work as getAd, except for the StoreUserData construction and reading the unit
     * id straight from the context.
     */
    public static AdView getAdview(Context mContext) {
        AdView adView = new AdView(mContext);
        // sets StoreUserData.APP_KEY as a side effect
        new StoreUserData(mContext);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(mContext.getString(R.string.banner));
        adView.loadAd(getAdRequest());
        return adView;
    }


}
