package org.app.mydukan.db;

import androidx.room.InvalidationTracker;

public final class AppDatabase_Impl extends AppDatabase {
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Room re-notifies observers when any of these four tables change; a new entity table must be
    // listed here too.
    return new InvalidationTracker(this, "GrowthPlan","Scheme","Product","RetailerType");
  }
}
