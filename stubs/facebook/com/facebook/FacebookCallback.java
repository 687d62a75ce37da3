/*
 * Stand-in (stubs/) for the Facebook SDK: the outcome of a login (see com.facebook.login.LoginManager).
 */
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
