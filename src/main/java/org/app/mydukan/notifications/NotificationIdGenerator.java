/*
 * Returns a random id from 0 to 999998; the six-digit format round trip keeps the value, so 42
 * becomes "000042" and then 42 again.
 */
package org.app.mydukan.notifications;

import java.util.Locale;
import java.util.Random;

public class NotificationIdGenerator {

    public static int generateNotificationId() {
        final int max = 999999;

        Random random = new Random();
        int r = random.nextInt(max);
        return Integer.parseInt(String.format(Locale.getDefault(), "%06d", r));
    }
}
