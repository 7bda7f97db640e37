/*
 * Asks a LocationManager for one GPS fix and hands it to a Result callback. Only one listener is
 * held at a time: getLocation removes any earlier listener before registering a new one, and
 * release() unregisters it. Result receives null when no manager was given or when the GPS
 * provider is disabled.
 */
package com.quasalor.wr1.utils;

import android.annotation.SuppressLint;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GpsLocationRequest {

    private LocationListener mLocationListener;
    private LocationManager mLocationManager;

    public GpsLocationRequest(LocationManager manager) {
        mLocationManager = manager;
    }

    /**
     * Does nothing when no listener is held. A listener is stored only after the null-manager
     * check, so mLocationManager is non-null here.
     */
    public void release() {
        if (null != mLocationListener) {
            mLocationManager.removeUpdates(mLocationListener);
            mLocationListener = null;
        }
    }


    public void getLocation(final Result result) {

        @SuppressLint("MissingPermission") LocationManager manager = mLocationManager;

        //没有GPS模块
        if (mLocationManager == null) {
            result.onResult(null);
            return;
        }

        // Removing the earlier listener means its Result is not called for that request.
        if (null != mLocationListener) {
            manager.removeUpdates(mLocationListener);
        }
        mLocationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                System.out.println("=======onLocationChanged ");
                result.onResult(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                System.out.println("=======onStatusChanged " + status);
            }

            @Override
            public void onProviderEnabled(String provider) {
                System.out.println("=======onProviderEnabled ");
            }

            @Override
            public void onProviderDisabled(String provider) {
                System.out.println("=======onProviderDisabled ");
                result.onResult(null);
            }
        };


        // With a null Looper the callbacks run on the calling thread's looper, so getLocation must
        // run on a thread that has one.
        manager.requestSingleUpdate(LocationManager.GPS_PROVIDER,
                mLocationListener, null);
    }

    public interface Result {
        public void onResult(Location location);
    }

}
