/*
 * Stand-in (stubs/) for Google Sign-In (play-services-auth): a signed-in Google account, as a test
 * hands it to GoogleSignIn.setTestResult (see GoogleSignIn). Java, like the SDK's class, so that its
 * getters are platform-typed for Kotlin callers as the SDK's are.
 */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final String displayName;
    private final String givenName;
    private final String familyName;
    private final String idToken;

    /**
     * Public, unlike the SDK's constructor; there is no photo URL, server auth code or granted
     * scopes here.
     */
    public GoogleSignInAccount(String id, String email, String displayName, String givenName, String familyName, String idToken) {
        this.id = id;
        this.email = email;
        this.displayName = displayName;
        this.givenName = givenName;
        this.familyName = familyName;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getIdToken() {
        return idToken;
    }
}
