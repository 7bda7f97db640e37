/*
 * Holds one position in decimal degrees, as Converter.convert returns it.
 */
package com.solnevo.camera.gpsparser.map;

/**
 * A position in decimal degrees.
 */
public class XLatLng {
    public final double latitude;
    public final double longitude;

    public XLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
