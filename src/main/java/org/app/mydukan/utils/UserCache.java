/*
 * Holds one profile reference in a static field, replaced on each store call.
 */
package org.app.mydukan.utils;

import org.app.mydukan.models.Users;

/**
 * The signed-in user's profile as last loaded, kept for the running process.
 */
public class UserCache {
    private static Users user;

    public static void store(Users currentUser) {
        user = currentUser;
    }
}
