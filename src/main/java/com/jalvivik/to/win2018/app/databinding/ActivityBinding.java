/*
 * Shared base for the screen bindings. A subclass lists its view ids once through viewsWithIds and
 * reads the matching slots from mapBindings, while the overrides here make every rebinding step do
 * nothing.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Base of the activity bindings. Their layouts bind no expression and no variable, so there is
 * nothing to rebind; they only map the views with ids.
 */
public abstract class ActivityBinding extends ViewDataBinding {

    ActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are registered.
        super(bindingComponent, root, 0);
    }

    /**
     * Maps each id to its binding index, 1 upwards in the order given; the root is index 0.
     */
    static SparseIntArray viewsWithIds(int... ids) {
        SparseIntArray viewsWithIds = new SparseIntArray();
        for (int i = 0; i < ids.length; i++) {
            // For example, ids (a, b, c) map to a→1, b→2 and c→3, so a layout with n ids needs an
            // array of n+1 slots.
            viewsWithIds.put(ids[i], i + 1);
        }
        return viewsWithIds;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // This reports nothing pending, so executePendingBindings has no work.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
