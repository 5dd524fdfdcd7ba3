package com.jalvivik.to.win2018.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.AppTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

public class QuestionActivityTest extends AppTest {

    private static QuestionActivity question(int operation) {
        return start(QuestionActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuestionActivity.class).putExtra("operation", operation));
    }

    /**
     * The answer worked out from the question's text, as a user would.
     */
    private static int rightAnswer(QuestionActivity activity) {
        String[] question = activity.binding.question.getText().toString().split(" ");
        int a = Integer.parseInt(question[0]);
        int b = Integer.parseInt(question[2]);
        switch (question[1]) {
            case "x":
                return a * b;
            case "+":
                return a + b;
            case "-":
                return a - b;
            default:
                assertEquals(0, a % b);
                return a / b;
        }
    }

    private static TextView[] answers(QuestionActivity activity) {
        return new TextView[]{activity.binding.ans1, activity.binding.ans2, activity.binding.ans3, activity.binding.ans4};
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    @Test
    public void rightAnswerCreditsOneCoinAndOkGoesBack() throws Exception {
        String userId = loggedInUser(0);
        QuestionActivity activity = question(2);
        for (TextView answer : answers(activity)) {
            if (answer.getText().toString().equals(String.valueOf(rightAnswer(activity)))) {
                answer.performClick();
            }
        }
        assertEquals("Congratulation..!", dialogTitle());
        waitUntil(() -> "1".equals(balanceOrNull(userId)));
        assertEquals("Quiz Bonus", ask("10005", "user_id", userId, "type", "0", "page", "0").getJSONArray("data").getJSONObject(0).getString("title"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(activity::isFinishing);
    }

    @Test
    public void everyOperationOffersFourDifferentAnswersWithTheRightOne() {
        for (int operation = 0; operation < 4; operation++) {
            QuestionActivity activity = question(operation);
            assertEquals(new String[]{"x", "+", "-", "/"}[operation], activity.binding.question.getText().toString().split(" ")[1]);
            Set<String> texts = new HashSet<>();
            for (TextView answer : answers(activity)) {
                texts.add(answer.getText().toString());
            }
            assertEquals(4, texts.size());
            assertTrue(texts.contains(String.valueOf(rightAnswer(activity))));
        }
    }

    @Test
    public void wrongAnswerCreditsNothing() throws Exception {
        String userId = loggedInUser(0);
        QuestionActivity activity = question(0);
        for (TextView answer : answers(activity)) {
            if (!answer.getText().toString().equals(String.valueOf(rightAnswer(activity)))) {
                answer.performClick();
                break;
            }
        }
        assertEquals("Oops..!", dialogTitle());
        settle();
        assertEquals("0", balance(userId));
    }

    private static String balanceOrNull(String userId) {
        try {
            return balance(userId);
        } catch (Exception e) {
            return null;
        }
    }
}
