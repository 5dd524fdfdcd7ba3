/*
 * Binds one transaction row layout by keeping references to its views and copying a
 * TransactionPojo.Data's created date, title and amount into three TextViews. setTransaction
 * stores the object, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 so a
 * binding pass runs even when no transaction was ever set. executeBindings then takes and clears
 * the dirty bits under the object's lock and writes the texts, clearing them when the transaction
 * is null. The static inflate and bind helpers create instances, and bind first checks that the
 * root view carries this layout's tag.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.pojo.TransactionPojo;

public class AdapterTransactionBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no bound expressions to their slots in the array mapBindings
     * returns; slots 0 to 3 hold the tagged, bound views and slots 4 to 6 hold these.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout coinTopRel;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llDetail;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private TransactionPojo.Data mTransaction;
    @NonNull
    public final TextView textView;
    /**
     * Starts as -1, with all bits set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs; bit 0x1 means the transaction changed and 0x2 means a full
     * rebind; reads and writes are guarded by synchronizing on this.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coin_top_rel, 4);
        sViewsWithIds.put(R.id.ll_detail, 5);
        sViewsWithIds.put(R.id.ll_amount, 6);
    }

    public AdapterTransactionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size of 7 must cover every slot index used below, from 0 for the root through
        // 6 for ll_amount.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.coinTopRel = (RelativeLayout) bindings[4];
        this.llAmount = (LinearLayout) bindings[6];
        this.llDetail = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so all three texts are written once even if setTransaction
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the bits, which loses nothing because executeBindings
            // tests both bits together with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no observable fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of the "transaction" variable
        if (2 == variableId) {
            setTransaction((TransactionPojo.Data) variable);
        } else {
            // Returning false tells the caller that the id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setTransaction(@Nullable TransactionPojo.Data Transaction) {
        this.mTransaction = Transaction;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so an earlier full rebind request is not
            // dropped.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 2, that setVariable accepts for this variable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TransactionPojo.Data getTransaction() {
        return mTransaction;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step means a setTransaction call made during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String transactionTitle = null;
        java.lang.String transactionAmount = null;
        java.lang.String transactionCreatedDate = null;
        TransactionPojo.Data transaction = mTransaction;
        // True when either bit is set; with a null transaction the three strings stay null, so the
        // views' texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (transaction != null) {
                // read transaction.createdDate
                transactionCreatedDate = transaction.getCreatedDate();
                // read transaction.title
                transactionTitle = transaction.getTitle();
                // read transaction.amount
                transactionAmount = transaction.getAmount();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot 2 shows the created date, slot 3 the amount, and textView, at slot 1, the
            // title.
            TextViewBindingAdapter.setText(this.mboundView2, transactionCreatedDate);
            TextViewBindingAdapter.setText(this.mboundView3, transactionAmount);
            TextViewBindingAdapter.setText(this.textView, transactionTitle);
        }
    }

    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under root and return the matching binding.
        return DataBindingUtil.inflate(inflater, R.layout.adapter_transaction, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the detached root view.
        return bind(inflater.inflate(R.layout.adapter_transaction, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterTransactionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or a view from another layout fails the equals test and throws before any
        // field is cast.
        if (!"layout/adapter_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterTransactionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): transaction
        flag 1 (0x2L): null
    flag mapping end*/
}
