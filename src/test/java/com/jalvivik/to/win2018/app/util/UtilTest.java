package com.jalvivik.to.win2018.app.util;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;

import com.jalvivik.to.win2018.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class UtilTest extends AppTest {

    @Test
    public void setClipboardCopiesTheTextAndSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        Util.setClipboard(context, "FRIEND7");
        assertEquals("FRIEND7", ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Referral code copied Successfully", ShadowToast.getTextOfLatestToast());
    }
}
