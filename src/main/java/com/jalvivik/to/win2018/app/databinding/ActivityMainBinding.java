/*
 * Holds the home screen's spin and wallet buttons and its ad container.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalvivik.to.win2018.app.R;

public class ActivityMainBinding extends ActivityBinding {

    /**
     * The order sets the slots: spin 1, wallet 2, adView 3.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.spin, R.id.wallet, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final Button spin;
    @NonNull
    public final Button wallet;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Four slots: the root plus three ids; the casts below must match the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.spin = (Button) bindings[1];
        this.wallet = (Button) bindings[2];
        this.adView = (LinearLayout) bindings[3];
        // Lets DataBindingUtil find this binding from the root.
        setRootTag(root);
    }
}
