// Stand-in for Google Maps (com.google.android.gms.maps.model): a line added to the map.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixed once built here; Google Maps' Polyline also has setters such as setPoints and setWidth.
 */
public final class Polyline {
    private final List<LatLng> points;
    private final float width;
    private final int color;
    private final boolean geodesic;
    private final boolean clickable;

    public Polyline(PolylineOptions options) {
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        geodesic = options.geodesic;
        clickable = options.clickable;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public boolean isClickable() {
        return clickable;
    }
}
