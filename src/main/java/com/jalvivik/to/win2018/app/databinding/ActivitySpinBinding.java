/*
 * Holds the spin screen's views: the back button, spin count text, wheel image, spin button and ad
 * container.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;

public class ActivitySpinBinding extends ActivityBinding {

    /**
     * Slots: back 1, spin_count 2, spin_wheel 3, spin_win 4, adView 5.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.back, R.id.spin_count, R.id.spin_wheel, R.id.spin_win, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final Button back;
    @NonNull
    public final TextView spinCount;
    @NonNull
    public final ImageView spinWheel;
    @NonNull
    public final Button spinWin;

    public ActivitySpinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Six slots: the root plus five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.back = (Button) bindings[1];
        this.spinCount = (TextView) bindings[2];
        // The wheel is an ImageView, so the layout must use an ImageView or a subclass for this
        // cast.
        this.spinWheel = (ImageView) bindings[3];
        this.spinWin = (Button) bindings[4];
        this.adView = (LinearLayout) bindings[5];
        // Registers the binding on the root.
        setRootTag(root);
    }
}
