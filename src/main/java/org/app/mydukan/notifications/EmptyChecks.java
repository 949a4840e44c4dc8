/*
 * Reports whether a string is null or has length zero, as a boxed Boolean.
 */
package org.app.mydukan.notifications;

public class EmptyChecks {

    public static Boolean isEmpty(String str) {
        if (str != null && !str.isEmpty())
            return false;
        return true;
    }

}
