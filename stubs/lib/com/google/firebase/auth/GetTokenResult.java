// Stand-in for Firebase Auth: GetTokenResult, an ID token with its claims.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.Map;

/**
 * Only expiry and sign-in provider are read from the claims here; Firebase's class also gives the
 * auth and issued-at times.
 */
public class GetTokenResult {
    private final String token;
    private final Map<String, Object> claims;

    public GetTokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }

    public String getToken() {
        return token;
    }

    public Map<String, Object> getClaims() {
        return Collections.unmodifiableMap(claims);
    }

    public String getSignInProvider() {
        Object firebase = claims.get("firebase");
        if (firebase instanceof Map) return (String) ((Map<?, ?>) firebase).get("sign_in_provider");
        return null;
    }

    public long getExpirationTimestamp() {
        Object exp = claims.get("exp");
        return exp instanceof Number ? ((Number) exp).longValue() : 0L;
    }
}
