// Stand-in for Google Maps (com.google.android.gms.maps), which needs Play services: a map that
// keeps what is added to it (polylines, markers) and where its camera is, and redraws its view
// (see SupportMapFragment) on each change. getPolylines/getMarkers read back what was added.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {

    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private View view;

    GoogleMap() {
    }

    void attach(View view) {
        this.view = view;
        changed();
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        changed();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, this::changed);
        markers.add(marker);
        changed();
        return marker;
    }

    /** Moves at once; this stand-in does not animate the camera either. */
    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
        changed();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** Null until the camera was first moved. */
    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public List<Polyline> getPolylines() {
        return Collections.unmodifiableList(polylines);
    }

    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    private void changed() {
        if (view != null) view.postInvalidate();
    }
}
