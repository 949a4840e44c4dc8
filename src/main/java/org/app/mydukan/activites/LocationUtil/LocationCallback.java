/*
 * Single-method callback that delivers a location fix, or null when the timeout finds no stored
 * fix.
 */
package org.app.mydukan.activites.LocationUtil;

import android.location.Location;

public interface LocationCallback {
  void onLocationReceived(Location location);
}
