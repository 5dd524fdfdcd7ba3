/*
 * Holds the transaction-history screen's back button, list and ad container.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalvivik.to.win2018.app.R;

public class ActivityTransactionHistoryBinding extends ActivityBinding {

    /**
     * Slots: back 1, rec_transaction 2, adView 3.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.back, R.id.rec_transaction, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final Button back;
    @NonNull
    public final RecyclerView recTransaction;

    public ActivityTransactionHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Four slots, with index 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.back = (Button) bindings[1];
        // The field is the support-library RecyclerView, which the layout's view must be.
        this.recTransaction = (RecyclerView) bindings[2];
        this.adView = (LinearLayout) bindings[3];
        // Ties the binding to the root for later lookup.
        setRootTag(root);
    }
}
