/*
 * Stand-in (stubs/) for the Facebook SDK's login button: a plain button; a click runs the
 * stand-in login (LoginManager: "cancelled" unless a test set a result) and its result reaches the
 * callback registered here.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoginButton extends AppCompatButton {
    private final List<String> permissions = new ArrayList<>();
    private CallbackManager callbackManager;
    private OnClickListener external;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText() == null || getText().length() == 0) setText("Continue with Facebook");
        // Unlike the SDK's button, a click always starts a login: the button never turns into a
        // log-out button once someone is logged in.
        super.setOnClickListener(v -> {
            if (external != null) external.onClick(v);
            if (callbackManager != null) LoginManager.getInstance().logIn(callbackManager, permissions);
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        external = listener;
    }

    public void setPermissions(String... permissions) {
        this.permissions.clear();
        this.permissions.addAll(Arrays.asList(permissions));
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callbackManager = callbackManager;
        LoginManager.getInstance().registerCallback(callbackManager, callback);
    }
}
