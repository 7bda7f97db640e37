/*
 * Gives activity subclasses a one-shot GPS location fetch with start and completion hooks.
 * requestGpsLocation first ensures fine-location permission, asking for it under request code
 * 10086 and continuing from onRequestPermissionsResult. It then checks that location is enabled,
 * opening the system location settings if not and retrying once in onResume. When both hold, it
 * releases any earlier GpsLocationRequest, starts a new one and passes its result to
 * onGetGpsLocationComplete, which receives null when permission is denied or location stays off.
 */
package com.quasalor.wr1;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.location.LocationManagerCompat;

import com.quasalor.wr1.activity.BaseActivity;
import com.quasalor.wr1.utils.GpsLocationRequest;

public abstract class GpsLocationActivityMixin extends BaseActivity {

    private GpsLocationRequest locationRequest;
    /**
     * Set only just before the location settings page opens and cleared on every resume, so at
     * most one retry follows a trip to settings.
     */
    private boolean needGetGpsLocation = false;

    @Override
    protected void onResume() {
        super.onResume();

        if (needGetGpsLocation) {
            // Retries with false so that if location is still off the hook gets a null result
            // instead of the settings page reopening in a loop.
            getGpsLocation(false);
        }
        needGetGpsLocation = false;
    }

    // 请求 GPS 位置
    protected void requestGpsLocation() {
        getGpsLocation();
    }

    protected void onGetGpsLocationStart() {}

    protected void onGetGpsLocationComplete(@Nullable Location location) {}

    protected void cancelRequestGpsLocation() {
        if (locationRequest != null) {
            locationRequest.release();
            locationRequest = null;
        }
    }

    // 尝试请求位置
    private void getGpsLocation() {
        getGpsLocation(true);
    }

    /**
     * hasPopGpsSettingPage true allows opening the location settings page when location is off;
     * false reports null at once.
     */
    private void getGpsLocation(boolean hasPopGpsSettingPage) {
        // 判断是否获取定位权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Returns without calling any hook; the flow continues in onRequestPermissionsResult
            // once the user answers.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 10086);
            return;
        }

        // 判断是否开启 gps
        LocationManager locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            if (hasPopGpsSettingPage) {
                needGetGpsLocation = true;
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            } else {
                onGetGpsLocationComplete(null);
            }

            System.out.println("=====gps 未打开");
            return;
        }

        // 执行定位
        onGetGpsLocationStart();
        if (locationRequest != null) {
            locationRequest.release();
            locationRequest = null;
        }
        System.out.println("=====gps 正在定位");
        locationRequest = new GpsLocationRequest(locationManager);
        locationRequest.getLocation(new GpsLocationRequest.Result() {
            @Override
            public void onResult(@Nullable Location location) {
                onGetGpsLocationComplete(location);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 10086:
                // Every result must be granted; an empty grantResults leaves grant true, and
                // getGpsLocation then rechecks the permission itself.
                boolean grant = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        grant = false;
                        break;
                    }
                }
                if (grant) {
                    getGpsLocation();
                } else {
                    onGetGpsLocationComplete(null);
                    showDialog("location permission denied");
                }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (locationRequest != null) {
            locationRequest.release();
        }
    }
}
