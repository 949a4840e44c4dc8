// Stand-in for Firebase Dynamic Links (firebase-dynamic-links; Firebase is not set up and its link
// server cannot be had here): only the members this app calls. Short links are made on this machine.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        // Needs no FirebaseApp; Firebase's getInstance throws unless a default app is initialized.
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
