/*
 * Stand-in (stubs/) for the Facebook SDK (facebook-login): Facebook's service is not rebuilt. An
 * access token of the signed-in user; there is none until a test's login succeeds (see
 * com.facebook.login.LoginManager.setTestResult).
 */
package com.facebook;

/**
 * Unlike the SDK's, no expiry or permissions, and the current token isn't persisted.
 */
public final class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
