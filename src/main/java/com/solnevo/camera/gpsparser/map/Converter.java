package com.solnevo.camera.gpsparser.map;

/**
 * Converts GPS coordinates from the NMEA form ddmm.mmmm (degrees then minutes) to decimal
 * degrees, e.g. 12130.5 gives 121 + 30.5 / 60 = 121.5083. The sign of the input is kept.
 */
public class Converter {

    public static XLatLng convert(double latitude, double longitude) {
        return new XLatLng(toDegrees(latitude), toDegrees(longitude));
    }

    private static double toDegrees(double ddmm) {
        int degrees = (int) (ddmm / 100);
        return degrees + (ddmm / 100 - degrees) / 0.6;
    }
}
