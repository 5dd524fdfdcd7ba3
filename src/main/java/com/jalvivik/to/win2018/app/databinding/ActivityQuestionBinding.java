/*
 * Holds the question screen's views: two ad containers, the question text and four answer texts.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;

public class ActivityQuestionBinding extends ActivityBinding {

    /**
     * The order sets the slots, from adView at 1 to adView1 at 7; reordering the ids without
     * changing the reads below mismatches the views.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.adView, R.id.question, R.id.ans1, R.id.ans2, R.id.ans3, R.id.ans4, R.id.adView1);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final LinearLayout adView1;
    @NonNull
    public final TextView ans1;
    @NonNull
    public final TextView ans2;
    @NonNull
    public final TextView ans3;
    @NonNull
    public final TextView ans4;
    @NonNull
    public final TextView question;

    public ActivityQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Eight slots: the root plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.adView = (LinearLayout) bindings[1];
        // A cast fails at construction if the layout's view under that id is not of the declared
        // type.
        this.question = (TextView) bindings[2];
        this.ans1 = (TextView) bindings[3];
        this.ans2 = (TextView) bindings[4];
        this.ans3 = (TextView) bindings[5];
        this.ans4 = (TextView) bindings[6];
        this.adView1 = (LinearLayout) bindings[7];
        // Registers the binding on the root for later lookup.
        setRootTag(root);
    }
}
