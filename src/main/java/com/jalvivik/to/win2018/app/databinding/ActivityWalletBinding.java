/*
 * Holds the wallet screen's views: the balance text, the back, redeem-now, transaction-history and
 * redeem-history buttons, and the ad container.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;

public class ActivityWalletBinding extends ActivityBinding {

    /**
     * Slot order: back 1, wallet_balance 2, redeem_now 3, transaction_history 4, redeem_history 5,
     * adView 6.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.back, R.id.wallet_balance, R.id.redeem_now, R.id.transaction_history, R.id.redeem_history, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final Button back;
    @NonNull
    public final Button redeemHistory;
    @NonNull
    public final Button redeemNow;
    @NonNull
    public final Button transactionHistory;
    @NonNull
    public final TextView walletBalance;

    public ActivityWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Seven slots: six ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
        this.back = (Button) bindings[1];
        // walletBalance is the only view here, besides the ad container, that is not a button.
        this.walletBalance = (TextView) bindings[2];
        this.redeemNow = (Button) bindings[3];
        this.transactionHistory = (Button) bindings[4];
        this.redeemHistory = (Button) bindings[5];
        this.adView = (LinearLayout) bindings[6];
        // Lets DataBindingUtil find this binding from the root.
        setRootTag(root);
    }
}
