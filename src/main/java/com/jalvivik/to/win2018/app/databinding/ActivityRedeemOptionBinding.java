/*
 * Holds the redeem-option screen's back button, Paytm and PayPal buttons and two ad containers.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalvivik.to.win2018.app.R;

public class ActivityRedeemOptionBinding extends ActivityBinding {

    /**
     * The slots follow this order: back 1, adView 2, paytm 3, paypal 4, adView1 5; the reads below
     * use the same numbers.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.back, R.id.adView, R.id.paytm, R.id.paypal, R.id.adView1);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final LinearLayout adView1;
    @NonNull
    public final Button back;
    @NonNull
    public final Button paypal;
    @NonNull
    public final Button paytm;

    public ActivityRedeemOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Six slots: the root plus five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.adView = (LinearLayout) bindings[2];
        this.paytm = (Button) bindings[3];
        this.paypal = (Button) bindings[4];
        this.adView1 = (LinearLayout) bindings[5];
        // Tags the root with this binding.
        setRootTag(root);
    }
}
