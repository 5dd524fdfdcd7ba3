/*
 * Holds the sign-up form: name, email, mobile number, password and referral code inputs, with
 * signup and login buttons.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalvivik.to.win2018.app.R;

public class ActivitySignupBinding extends ActivityBinding {

    /**
     * Slot order: name 1, email 2, mobile_no 3, password 4, referral_code 5, signup 6, login 7.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.name, R.id.email, R.id.mobile_no, R.id.password, R.id.referral_code, R.id.signup, R.id.login);
    @NonNull
    public final EditText email;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText mobileNo;
    @NonNull
    public final EditText name;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText referralCode;
    @NonNull
    public final Button signup;

    public ActivitySignupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Eight slots: seven ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, null, sViewsWithIds);
        this.name = (EditText) bindings[1];
        this.email = (EditText) bindings[2];
        // The ids mobile_no and referral_code appear in Java as mobileNo and referralCode.
        this.mobileNo = (EditText) bindings[3];
        this.password = (EditText) bindings[4];
        this.referralCode = (EditText) bindings[5];
        this.signup = (Button) bindings[6];
        this.login = (Button) bindings[7];
        // Lets DataBindingUtil return this binding for the root.
        setRootTag(root);
    }
}
