/*
 * Computes an 11-character Base64 hash from the app's package name and its signing certificate.
 * getAppSignature reads the package's signatures through the wrapped Context, hashes each one with
 * hashAppSignature, and returns the first hash.
 */
package org.app.mydukan.sms;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings("ALL")
public class AppSignatureHelper extends ContextWrapper {

    public static final String PREFIX = "a";

    public AppSignatureHelper(Context context) {
        super(context);
    }

    /**
     * Computes the hash of the app signature.
     *
     * @return hash of the first signature of the App
     */
    public String getAppSignature() {
        ArrayList<String> appCodes = new ArrayList<>();
        try {
            final String packageName = getPackageName();
            final PackageManager packageManager = getPackageManager();
            // GET_SIGNATURES returns the signing certificates, so an app with one signer yields
            // one hash from the loop.
            final Signature[] signatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;
            for (Signature signature : signatures) {
                final String hash = hashAppSignature(packageName, signature.toCharsString());
                if (hash != null) {
                    appCodes.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // If the package lookup failed or no hash was produced, the list is empty and get(0)
        // throws IndexOutOfBoundsException.
        return appCodes.get(0);
    }

    private static String hashAppSignature(String packageName, String signature) {
        // The single space between package name and signature is part of the hashed input, so
        // changing it changes every hash.
        final String appInfo = packageName + " " + signature;
        try {
            // using SHA-256
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(appInfo.getBytes(StandardCharsets.UTF_8));
            byte[] hashSignature = messageDigest.digest();

            // truncate to the first 9 bytes
            hashSignature = Arrays.copyOfRange(hashSignature, 0, 9);
            // encode into Base64
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            // Nine bytes are 72 bits, which unpadded Base64 writes as exactly 12 characters;
            // substring keeps the first 11 of them.
            base64Hash = base64Hash.substring(0, 11);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is required on every Java platform, so this branch would only run on a
            // nonconforming runtime.
            e.printStackTrace();
        }
        return null;
    }
}
