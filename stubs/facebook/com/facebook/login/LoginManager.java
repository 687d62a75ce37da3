/*
 * Stand-in (stubs/) for the Facebook SDK's login (facebook-login): Facebook's service is not
 * rebuilt. It never signs anyone in by itself: a login reports "cancelled" unless a test has set
 * a result first:
 *
 *     LoginManager.setTestResult(new AccessToken("token", "user-id"),
 *             new JSONObject().put("id", "user-id").put("first_name", "Ann").put("last_name", "Bee").put("email", "a@b.c"));
 *
 * Then every login succeeds with that token (it becomes the current access token, until logOut())
 * and the Graph "me" request answers with that profile. setTestResult(null, null) brings back
 * "cancelled". The result reaches the login button's callback through its CallbackManager, on the
 * main thread, as an activity result of LOGIN_REQUEST_CODE.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public final class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;

    private static final LoginManager INSTANCE = new LoginManager();
    private static final Map<String, JSONObject> profiles = new ConcurrentHashMap<>();
    private static volatile AccessToken testToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Test hook: the token the next logins return and the Graph profile behind it; null for "cancelled". */
    public static void setTestResult(AccessToken token, JSONObject me) {
        testToken = token;
        if (token != null && me != null) profiles.put(token.getToken(), me);
    }

    /** The Graph profile of [token], if a test gave one. */
    public static JSONObject profileOf(String token) {
        return token == null ? null : profiles.get(token);
    }

    public void logOut() {
        // Only the token is cleared; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Has [callback] answer the login results that reach [callbackManager]. */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        // Any other CallbackManager is ignored here; the SDK throws a FacebookException for one
        // not made by its Factory.
        if (!(callbackManager instanceof CallbackManager.Impl)) return;
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            AccessToken token = resultCode == Activity.RESULT_OK ? testToken : null;
            if (token == null) {
                callback.onCancel();
                return true;
            }
            AccessToken.setCurrentAccessToken(token);
            // Every asked permission counts as granted here; the SDK takes the granted ones from
            // the token.
            HashSet<String> granted = new HashSet<>();
            Collection<String> asked = data == null ? null : data.getStringArrayListExtra("permissions");
            if (asked != null) granted.addAll(asked);
            callback.onSuccess(new LoginResult(token, granted));
            return true;
        });
    }

    /** The stand-in login: no screen; its result goes to [callbackManager] on the main thread. */
    public void logIn(CallbackManager callbackManager, Collection<String> permissions) {
        int resultCode = testToken != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
        Intent data = new Intent().putStringArrayListExtra("permissions", new java.util.ArrayList<>(permissions));
        new Handler(Looper.getMainLooper()).post(() -> callbackManager.onActivityResult(LOGIN_REQUEST_CODE, resultCode, data));
    }
}
