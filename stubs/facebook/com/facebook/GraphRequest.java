/*
 * Stand-in (stubs/) for the Facebook SDK's Graph API (Facebook's service is not rebuilt): the "me"
 * request answers, on the main thread, with the profile a test gave with the token
 * (com.facebook.login.LoginManager.setTestResult), cut to the "fields" parameter; for any other
 * token it answers with no object and an error.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.facebook.login.LoginManager;
import java.util.Iterator;
import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * Returns nothing here, where the SDK returns a GraphRequestAsyncTask; no network request is
     * made.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = accessToken == null ? null : LoginManager.profileOf(accessToken.getToken());
            if (me == null) {
                callback.onCompleted(null, new GraphResponse(null, new FacebookException("invalid access token")));
                return;
            }
            JSONObject answer = select(me, parameters.getString("fields"));
            callback.onCompleted(answer, new GraphResponse(answer, null));
        });
    }

    private static JSONObject select(JSONObject me, String fields) {
        // With no fields parameter the whole test profile comes back, whereas Graph's default for
        // me is only id and name.
        if (fields == null) return me;
        JSONObject answer = new JSONObject();
        try {
            for (String field : fields.split(",")) {
                String name = field.trim();
                if (me.has(name)) answer.put(name, me.get(name));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return answer;
    }
}
