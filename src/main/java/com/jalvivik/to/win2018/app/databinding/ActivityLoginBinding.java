/*
 * Holds the login screen's five views that have ids, found once in the constructor.
 */
package com.jalvivik.to.win2018.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jalvivik.to.win2018.app.R;

public class ActivityLoginBinding extends ActivityBinding {

    /**
     * The order here sets each view's slot: email 1, password 2, login 3, signup 4, adView 5.
     */
    private static final SparseIntArray sViewsWithIds = viewsWithIds(R.id.email, R.id.password, R.id.login, R.id.signup, R.id.adView);
    @NonNull
    public final LinearLayout adView;
    @NonNull
    public final EditText email;
    @NonNull
    public final Button login;
    @NonNull
    public final EditText password;
    @NonNull
    public final Button signup;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Six slots: the root at 0 plus the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        this.email = (EditText) bindings[1];
        this.password = (EditText) bindings[2];
        this.login = (Button) bindings[3];
        this.signup = (Button) bindings[4];
        this.adView = (LinearLayout) bindings[5];
        // Tags the root with this binding, so DataBindingUtil can return it for that view later.
        setRootTag(root);
    }
}
