/*
 * Turns an inflated layout id into the binding class that reads that layout's views, which
 * DataBindingUtil hands to activities and adapters. Each case pairs one layout resource with one
 * binding, so a layout bound through DataBindingUtil needs an entry here.
 */
package android.databinding;

import android.view.View;

import com.jalvivik.to.win2018.app.R;
import com.jalvivik.to.win2018.app.databinding.ActivityLoginBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityMainBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityQuestionBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemHistoryBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityRedeemOptionBinding;
import com.jalvivik.to.win2018.app.databinding.ActivitySignupBinding;
import com.jalvivik.to.win2018.app.databinding.ActivitySpinBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityTransactionHistoryBinding;
import com.jalvivik.to.win2018.app.databinding.ActivityWalletBinding;
import com.jalvivik.to.win2018.app.databinding.AdapterTransactionBinding;

/**
 * Maps each layout id to its binding. Data binding 1.3.1 expects the app to hold this class:
 * DataBindingUtil creates it, and ViewDataBinding reads TARGET_MIN_SDK.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    /**
     * Each activity case builds its binding directly, and that binding maps the layout's views in
     * its constructor.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Layout ids are compile-time resource constants, which is what lets them serve as case
        // labels.
        switch (layoutId) {
            case R.layout.activity_login:
                return new ActivityLoginBinding(bindingComponent, view);
            case R.layout.activity_main:
                return new ActivityMainBinding(bindingComponent, view);
            case R.layout.activity_question:
                return new ActivityQuestionBinding(bindingComponent, view);
            case R.layout.activity_redeem:
                return new ActivityRedeemBinding(bindingComponent, view);
            case R.layout.activity_redeem_history:
                return new ActivityRedeemHistoryBinding(bindingComponent, view);
            case R.layout.activity_redeem_option:
                return new ActivityRedeemOptionBinding(bindingComponent, view);
            case R.layout.activity_signup:
                return new ActivitySignupBinding(bindingComponent, view);
            case R.layout.activity_spin:
                return new ActivitySpinBinding(bindingComponent, view);
            case R.layout.activity_transaction_history:
                return new ActivityTransactionHistoryBinding(bindingComponent, view);
            case R.layout.activity_wallet:
                return new ActivityWalletBinding(bindingComponent, view);
            case R.layout.adapter_transaction:
                // The list-row layout goes through its own static bind instead of a constructor,
                // with the view first and the component second.
                return AdapterTransactionBinding.bind(view, bindingComponent);
        }
        // An id not listed gives null, so a new data-bound layout must be added to this switch.
        return null;
    }
}
