/*
 * Abstract Room database base that the concrete implementation extends; it also exposes a
 * migration object taking the schema from version 1 to 2.
 */
package org.app.mydukan.db;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase INSTANCE;

    /**
     * Runs one SQL statement on the open database when Room upgrades a stored version 1 file to
     * version 2.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("");
        }
    };

}
