/*
 * Gets a device location for a caller-supplied callback in one of two ways: by listening to the
 * GPS and network providers with a 20-second fallback, or by asking the fused provider for its
 * cached last location. startLocationUpdates registers one listener per enabled provider and
 * starts a Timer. The first listener to receive a fix cancels the timer, delivers the fix and,
 * while permission is held, unregisters both listeners. If neither fires in time, the timeout task
 * unregisters them and delivers the newer stored fix of the two providers, or null. The callback,
 * context, manager and provider flags are fields shared by these paths, so startLocationUpdates
 * must run before any listener or the timeout task.
 */
package org.app.mydukan.activites.LocationUtil;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import java.util.Timer;
import java.util.TimerTask;

import org.app.mydukan.utils.Logger;

public class LocationHelper {

  /**
   * Set only when a location permission was held at start; the listeners null-check it because no
   * timeout may have been scheduled.
   */
  Timer timer;
  LocationManager locationManager;
  LocationCallback callback;
  /**
   * Captured in startLocationUpdates; the timeout task reads these flags to decide which
   * providers' stored fixes to query.
   */
  boolean gpsEnabled = false;
  boolean networkEnabled = false;
  /**
   * Assigned in startLocationUpdates and used for the permission checks in the listeners and the
   * timeout task.
   */
  private Context context = null;

  /**
   * The first GPS fix ends the whole request, so no further updates from either provider follow
   * it.
   */
  private LocationListener gpsListener = new LocationListener() {

    public void onLocationChanged(Location location) {

      // Cancelling before delivery keeps the pending timeout from later sending a stored fix after
      // this live one.
      if (timer != null) {
        timer.cancel();
      }

      callback.onLocationReceived(location);

      // This check guards the removeUpdates calls; with neither permission held, the method
      // returns after delivering the fix and leaves both listeners registered.
      if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }

      locationManager.removeUpdates(this);
      // Removing the other provider's listener too ends the request as soon as any provider
      // answers.
      locationManager.removeUpdates(networkListener);
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

  };
  /**
   * Counterpart of gpsListener for the network provider; its first fix removes both listeners.
   */
  private LocationListener networkListener = new LocationListener() {

    public void onLocationChanged(Location location) {

      if (timer != null) {
        timer.cancel();
      }
      callback.onLocationReceived(location);

      if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      locationManager.removeUpdates(this);
      locationManager.removeUpdates(gpsListener);
    }

    public void onProviderDisabled(String provider) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {

    }
  };

  /**
   * Returns false and registers nothing when both providers are disabled. Otherwise it returns
   * true, even when no location permission is held; in that case nothing is registered, no timer
   * runs and the callback is never called.
   */
  public boolean startLocationUpdates(Context context, LocationCallback callback) {
    this.callback = callback;
    this.context = context;
    
    // The manager is looked up once and reused on later calls.
    if (locationManager == null) {
      locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }
    // A failing isProviderEnabled is swallowed, leaving the flag at its earlier value: false at
    // first, or whatever a previous call set.
    try {
      assert locationManager != null;
      gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    } catch (Exception ex) {
    }

    try {
      networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    } catch (Exception ex) {
    }

    if (!gpsEnabled && !networkEnabled) {
      return false;
    }
    if (gpsEnabled && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED)) {
      // A minimum time of 0 ms and a minimum distance of 0 m ask for fixes as often as the
      // provider produces them.
      locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);
    }

    if (networkEnabled && (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED)) {
      locationManager
          .requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);
    }

    // The timeout covers whichever providers were registered, GPS alone included.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      timer = new Timer();
      // 20 * 1000 ms gives the providers 20 seconds before the fallback runs.
      timer.schedule(new LocationTimeoutTask(), 20 * 1000);
    }
    return true;
  }

  /**
   * Runs on the Timer's own background thread, so the callback is invoked off the UI thread on
   * this path.
   */
  private class LocationTimeoutTask extends TimerTask {

    @Override
    public void run() {
      if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
          != PackageManager.PERMISSION_GRANTED
          && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
          != PackageManager.PERMISSION_GRANTED) {
        return;
      }
      // Stops live updates so that a late fix cannot follow the fallback result.
      locationManager.removeUpdates(gpsListener);
      locationManager.removeUpdates(networkListener);

      // Only providers that were enabled at start are queried; a disabled one stays null.
      Location locationGps = null;
      Location locationNetwork = null;
      if (gpsEnabled) {
        locationGps = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
      }
      if (networkEnabled) {
        locationNetwork = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
      }

//if there are both values use the latest one
      if (locationGps != null && locationNetwork != null) {
        // Compares fix times in milliseconds, and the strictly newer one wins; on a tie, for
        // example both at 1000, the network fix is delivered.
        if (locationGps.getTime() > locationNetwork.getTime()) {
          callback.onLocationReceived(locationGps);
        } else {
          callback.onLocationReceived(locationNetwork);
        }
        return;
      }

      if (locationGps != null) {
        callback.onLocationReceived(locationGps);
        return;
      }
      if (locationNetwork != null) {
        callback.onLocationReceived(locationNetwork);
        return;
      }
      // Neither provider had a stored fix, so the callback must handle null.
      callback.onLocationReceived(null);
      if (callback == null) {
        Toast.makeText(context, "Please turn on the GPS and Try again.", Toast.LENGTH_SHORT).show();
      }
    }
  }

  /**
   * Assigns the activity as the callback and asks the fused provider for its cached location,
   * which arrives asynchronously through the task listeners. A null location or a missing
   * permission produces no callback at all, and failures are only logged. Neither the timer nor
   * the provider listeners are touched.
   */
  public void requestLastLocation(UserLocationActivity context) {
    this.callback = context;
    FusedLocationProviderClient mFusedLocationClient;
    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

    // Without either permission it returns silently and no request is made.
    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        != PackageManager.PERMISSION_GRANTED
        && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        != PackageManager.PERMISSION_GRANTED) {
      return;
    }
    mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
      @Override
      public void onSuccess(Location location) {
        if (location != null) {
          callback.onLocationReceived(location);
        }
      }
    }).addOnFailureListener(new OnFailureListener() {
      @Override
      public void onFailure(Exception e) {
        Logger.log("Error trying to get last GPS location");
        e.printStackTrace();
      }
    });
  }
}
