package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalvivik.to.win2018.app.AppTest;
import com.jalvivik.to.win2018.app.util.StoreUserData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class SpinActivityTest extends AppTest {

    private SpinActivity withSpins(int spins) {
        new StoreUserData(RuntimeEnvironment.getApplication()).setInt("spin_count", spins);
        return start(SpinActivity.class);
    }

    @Test
    public void eachSpinTakesOneTurnsTheWheelAndOpensAQuestion() {
        SpinActivity activity = withSpins(20);
        assertEquals("20", activity.binding.spinCount.getText().toString());
        Intent question = null;
        // Result 4 opens nothing, so spin until a question opens.
        for (int spins = 19; question == null && spins > 0; spins--) {
            activity.binding.spinWin.performClick();
            assertEquals(String.valueOf(spins), activity.binding.spinCount.getText().toString());
            assertTrue(activity.binding.spinWheel.getAnimation() != null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            question = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(QuestionActivity.class.getName(), question.getComponent().getClassName());
        int operation = question.getIntExtra("operation", -1);
        assertTrue(operation >= 0 && operation <= 3);
    }

    @Test
    public void noSpinLeftShowsTheDialogAndSpendsNothing() {
        SpinActivity activity = withSpins(0);
        activity.binding.spinWin.performClick();
        assertEquals("You do not have enough spin. Please earn more spin and come back.", dialogMessage());
        assertEquals(0, new StoreUserData(activity).getInt("spin_count"));
        assertNull(activity.binding.spinWheel.getAnimation());
    }
}
