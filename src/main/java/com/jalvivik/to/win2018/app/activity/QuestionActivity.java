/*
 * Builds one random arithmetic question, chosen by the "operation" extra, and shows it with four
 * shuffled choices. onCreate fills the shared fields num_1, num_2, ans and list, and then wires
 * each answer view to showResult. showResult compares the tapped view's parsed text with ans. A
 * right answer also calls callAddCoinApi, which sends a one-coin bonus request through AddShow and
 * shows any failure in an error dialog. Closing the result dialog leaves the screen through
 * onBackPressed, so each instance asks only one question.
 */
package com.jalvivik.to.win2018.app.activity;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityQuestionBinding;
import com.jalvivik.to.win2018.app.util.Util;
import com.wang.avi.CustomLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionActivity extends AppCompatActivity {

    Activity activity;
    ActivityQuestionBinding binding;
    Random random = new Random();
    int num_1, num_2;
    /**
     * Holds the correct answer first, then three distinct positive distractors; it is shuffled
     * before display, so its order no longer reveals which one is right.
     */
    ArrayList<Integer> list = new ArrayList<>();
    /**
     * The correct result for the question shown, which showResult compares against.
     */
    int ans;
    private CustomLoader customLoader;
    /**
     * Reused request parameters, cleared before each bonus call so no stale keys are sent.
     */
    private HashMap<String, String> map = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_question);
        customLoader = new CustomLoader(activity, false);
        binding.adView.addView(Util.getAdview(activity));
        binding.adView1.addView(Util.getAdview(activity));
        // Codes 0 to 3 select multiplication, addition, subtraction and division, and every case
        // fills list with exactly four values before the shuffle below.
        switch (getIntent().getIntExtra("operation", 0)) {
            case 0:
                // num_1 is 1..98 and num_2 is redrawn until it is strictly below num_1, so for
                // num_1 = 1 it can only be 0; the loop always ends because 0 qualifies.
                num_1 = random.nextInt(98) + 1;
                do {
                    num_2 = random.nextInt(99);
                } while (num_2 >= num_1);
                binding.question.setText(num_1 + " x " + num_2);
                ans = num_1 * num_2;
                list.add(ans);
                // Distractors come from the inclusive window ans-50..ans+50, which is 101 values;
                // for ans = 12 that is -38..62, of which only 1..62 pass the positive check.
                int max = ans + 50;
                int min = ans - 50;
                // fill up with three distinct positive wrong answers near the right one
                do {
                    // Because ans is already in list, the contains check also keeps the correct
                    // answer out of the distractors.
                    int candidate = random.nextInt((max - min) + 1) + min;
                    if (!list.contains(candidate) && (candidate > 0)) {
                        list.add(candidate);
                    }
                } while (list.size() < 4);
                break;
            case 1:
                // Addition uses num_1 in 1..998 and num_2 below it, so ans ranges 1..1995 and the
                // window always holds at least three free positive values.
                num_1 = random.nextInt(998) + 1;
                do {
                    num_2 = random.nextInt(999);
                } while (num_2 >= num_1);
                binding.question.setText(num_1 + " + " + num_2);
                ans = num_1 + num_2;
                list.add(ans);
                max = ans + 50;
                min = ans - 50;
                do {
                    int candidate = random.nextInt((max - min) + 1) + min;
                    if (!list.contains(candidate) && (candidate > 0)) {
                        list.add(candidate);
                    }
                } while (list.size() < 4);
                break;
            case 2:
                num_1 = random.nextInt(998) + 1;
                do {
                    num_2 = random.nextInt(999);
                } while (num_2 >= num_1);
                binding.question.setText(num_1 + " - " + num_2);
                // num_2 < num_1 keeps the difference at least 1; for 40 - 39 = 1 the window
                // -49..51 leaves only 2..51 as usable distractors.
                ans = num_1 - num_2;
                list.add(ans);
                max = ans + 50;
                min = ans - 50;
                do {
                    int candidate = random.nextInt((max - min) + 1) + min;
                    if (!list.contains(candidate) && (candidate > 0)) {
                        list.add(candidate);
                    }
                } while (list.size() < 4);
                break;
            case 3:
                // num_1 is 100..999, and num_2 is redrawn from 1..98 until it divides num_1
                // exactly, so ans is a whole number; 1 always divides, so the loop ends. For 391,
                // only 1, 17 and 23 qualify.
                num_1 = random.nextInt(900) + 100;
                do {
                    num_2 = random.nextInt(99);
                } while (num_2 == 0 || num_1 % num_2 != 0);
                binding.question.setText(num_1 + " / " + num_2);
                ans = num_1 / num_2;
                list.add(ans);
                // The division window is narrower, at ±20; since ans is at least 2, it still has
                // at least 22 positive values to pick from.
                max = ans + 20;
                min = ans - 20;
                do {
                    int candidate = random.nextInt((max - min) + 1) + min;
                    if (!list.contains(candidate) && (candidate > 0)) {
                        list.add(candidate);
                    }
                } while (list.size() < 4);
                break;
        }
        // Shuffling puts the correct answer on a random one of the four views.
        Collections.shuffle(list);
        binding.ans1.setText(String.valueOf(list.get(0)));
        binding.ans2.setText(String.valueOf(list.get(1)));
        binding.ans3.setText(String.valueOf(list.get(2)));
        binding.ans4.setText(String.valueOf(list.get(3)));
        binding.ans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener passes its own view, so showResult judges the number that was
                // actually tapped.
                showResult(binding.ans1);
            }
        });
        binding.ans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResult(binding.ans2);
            }
        });
        binding.ans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResult(binding.ans3);
            }
        });
        binding.ans4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showResult(binding.ans4);
            }
        });
    }

    private void showResult(TextView v) {
        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        // The shown text is parsed back to an int; because the choices were set from ints with
        // String.valueOf, the parse always succeeds.
        if (Integer.parseInt(v.getText().toString()) == ans) {
            alert.setTitle("Congratulation..!");
            alert.setMessage("Your Answer is right.");
            // The bonus request runs alongside the result dialog; its loader and any error dialog
            // are driven by the callback, not by the OK button.
            callAddCoinApi();
        } else {
            alert.setTitle("Oops..!");
            alert.setMessage("Your Answer is wrong.");
        }
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                // Leaving after OK means a new question needs a new launch of this screen.
                onBackPressed();
            }
        });
        // Not cancelable, so the screen is left only through OK.
        alert.setCancelable(false);
        AlertDialog alertDialog = alert.create();
        // The animation style is set on the created dialog's window before show, so it applies to
        // the dialog's appearance.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        alertDialog.show();
    }

    public void callAddCoinApi() {
        // The loader stays up until one of the two callbacks dismisses it.
        customLoader.show();
        map.clear();
        map.put("title", "Quiz Bonus");
        map.put("amount", String.valueOf(1));
        new AddShow().handleCall(activity, 10003, map, new ErrorListner() {
            @Override
            public void onLoaded(String _response) {
                customLoader.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(_response);
                    // Only status "0" is treated as an error and shows the server's msg; any other
                    // status passes silently.
                    if (jsonObject.getString("status").equals("0")) {
                        CustomLoader.showErrorDialog(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException error) {
                    // Reached on non-JSON text or a missing "status" or "msg" key.
                    CustomLoader.showErrorDialog(activity, "Failed to retrieve data.");
                    error.printStackTrace();
                }
            }

            @Override
            public void onFailed(String _message) {
                customLoader.dismiss();
                CustomLoader.showErrorDialog(activity, _message);
            }
        });
    }

}
