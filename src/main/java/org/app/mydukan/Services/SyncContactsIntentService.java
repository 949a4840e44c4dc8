/*
 * Runs on the IntentService worker thread: it queries every contact phone number, strips
 * formatting, drops duplicates and stores them as one comma-joined preference before setting the
 * "sync_contacts" flag.
 */
package org.app.mydukan.Services;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.LinkedHashSet;
import java.util.Set;

import org.app.mydukan.prefs.AppPreferences;

/**
 * Reads the phone numbers of the device's contacts in the background and marks the contacts as
 * synced ("sync_contacts"), which the network screens check before starting it again.
 */
public class SyncContactsIntentService extends IntentService {

    public SyncContactsIntentService() {
        super("SyncContactsIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // LinkedHashSet drops numbers that are equal after stripping and keeps the order the
        // cursor gave them.
        Set<String> numbers = new LinkedHashSet<>();
        try (Cursor cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String number = cursor.getString(0);
                if (number != null) {
                    // Keeps only digits and plus signs, so "(01) 234-5" becomes "012345".
                    numbers.add(number.replaceAll("[^0-9+]", ""));
                }
            }
        } catch (SecurityException e) {
            // Without the contacts permission the query throws; returning here leaves both
            // preferences untouched, so the sync is not marked done.
            return;
        }
        AppPreferences.putString2(this, "contact_numbers", String.join(",", numbers));
        // Set last, so the flag becomes true only after the numbers are stored.
        AppPreferences.putBoolean2(this, "sync_contacts", true);
    }
}
