// Stand-in for Google Play services' account chooser (no Play services on this host): the answer the
// sign-in activity gives back to the screen that asked, carrying the Google account the user picks.
package org.app.mydukan.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AccountChooser {
    private AccountChooser() {
    }

    /** The sign-in result for the picked account, as GoogleSignIn.getSignedInAccountFromIntent reads it. */
    public static Intent pick(String displayName, String email) throws JSONException {
        JSONObject account = new JSONObject();
        // The id is just the email's hash code here, not an account id issued by Google.
        account.put("id", String.valueOf(email.hashCode()));
        account.put("email", email);
        account.put("displayName", displayName);
        account.put("expirationTime", String.valueOf(Long.MAX_VALUE / 1000));
        account.put("obfuscatedIdentifier", email);
        account.put("grantedScopes", new JSONArray());
        // The library's parser of the account form it stores (the jar names it so).
        return new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(account.toString()));
    }
}
