/*
 * Holds the redeem form's views: the back button, header, detail and amount inputs, submit button
 * and ad container.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;

public class ActivityRedeemBinding extends ActivityBinding {

    /**
     * Slot order: back 1, header 2, detail 3, amount 4, btn_redeem 5, adView 6.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.back, R.id.header, R.id.detail, R.id.amount, R.id.btn_redeem, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final EditText amount;
    @NonNull
    public final Button back;
    @NonNull
    public final Button btnRedeem;
    @NonNull
    public final EditText detail;
    @NonNull
    public final TextView header;

    public ActivityRedeemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Seven slots, with the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.header = (TextView) bindings[2];
        this.detail = (EditText) bindings[3];
        this.amount = (EditText) bindings[4];
        // The id btn_redeem is exposed as btnRedeem, the usual conversion from snake case to camel
        // case.
        this.btnRedeem = (Button) bindings[5];
        this.adView = (LinearLayout) bindings[6];
        // Ties this binding to the root view.
        setRootTag(root);
    }
}
