// Stand-in for Firebase Auth's backend: the accounts of this process, kept in memory.
package com.google.firebase.auth;

import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.json.JSONException;
import org.json.JSONObject;

public final class Accounts {
    private Accounts() {}

    /** One account: its uid, sign-in methods and profile. */
    public static final class Account {
        public final String uid;
        public String email;
        public String password;
        public String displayName;
        public String photoUrl;
        public String phoneNumber;
        public final Set<String> providers = new LinkedHashSet<>();
        public final Map<String, Object> customClaims = new LinkedHashMap<>();

        Account(String uid) {
            this.uid = uid;
        }

        public boolean isAnonymous() {
            return providers.isEmpty();
        }
    }

    private static final Map<String, Account> byUid = new LinkedHashMap<>();
    /** Password reset mails sent, oldest first: the address each went to. */
    public static final List<String> passwordResetEmails = new ArrayList<>();

    public static synchronized Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : byUid.values()) {
            if (email.equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    public static synchronized Account byUid(String uid) {
        return byUid.get(uid);
    }

    public static synchronized Account create() {
        Account a = new Account(UUID.randomUUID().toString().replace("-", "").substring(0, 28));
        byUid.put(a.uid, a);
        return a;
    }

    public static synchronized void remove(String uid) {
        byUid.remove(uid);
    }

    /** An unsigned ID token carrying the account's claims (header.payload.). */
    static String idToken(Account a, String signInProvider, Map<String, Object> claims) {
        try {
            JSONObject payload = new JSONObject();
            for (Map.Entry<String, Object> e : claims.entrySet()) {
                payload.put(e.getKey(), e.getValue() instanceof Map ? new JSONObject((Map<?, ?>) e.getValue()) : e.getValue());
            }
            // Unlike Firebase Auth, whose ID tokens are RS256-signed JWTs, this token has alg none
            // and an empty signature part, so anything that checks signatures rejects it.
            return encode("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + encode(payload.toString()) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    /** The claims in the payload of a token made as above (or by the Google ID stand-in). */
    public static JSONObject payloadOf(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length < 2) return new JSONObject();
            return new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP), StandardCharsets.UTF_8));
        } catch (JSONException | IllegalArgumentException e) {
            return new JSONObject();
        }
    }
}
