/*
 * Concrete Room database that builds its SQLite open helper by hand for schema version 2 and
 * manages the four tables named in TABLES. createOpenHelper puts a delegate that creates, drops
 * and validates those tables inside a RoomOpenHelper, and the configured factory turns that into
 * the real helper. clearAllTables empties the same tables inside one transaction. The invalidation
 * tracker repeats the table names as literals, so a change to TABLES must be copied there by hand.
 */
package org.app.mydukan.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "GrowthPlan","Scheme","Product","RetailerType");
  }

  private static final String[] TABLES = {"GrowthPlan", "Scheme", "Product", "RetailerType"};

  /** The four tables hold only a row id: no entity of the app defines more columns. */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version the delegate reports; RoomOpenHelper compares it with the
    // version stored in the file to choose between creating tables and running migrations.
    RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          // IF NOT EXISTS means a repeated call leaves existing tables and their rows as they are.
          db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        }
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Runs on every open so the invalidation tracker is set up on this connection before any
        // queries are observed.
        internalInitInvalidationTracker(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports the schema as valid without inspecting the database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    // Both identity-hash arguments are the same string; RoomOpenHelper checks the hash stored in
    // the file against them when it opens the database.
    SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(new RoomOpenHelper(configuration, delegate, "app_database_v2", "app_database_v2"))
        .build();
    return configuration.sqliteOpenHelperFactory.create(helperConfig);
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread. The deletes share one transaction, so an exception part
    // way leaves all four tables as they were, and endTransaction in finally always closes the
    // transaction.
    assertNotMainThread();
    SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
    try {
      beginTransaction();
      for (String table : TABLES) {
        db.execSQL("DELETE FROM `" + table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }
}
