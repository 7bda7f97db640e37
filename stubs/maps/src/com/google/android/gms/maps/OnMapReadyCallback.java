// Stand-in for Google Maps (com.google.android.gms.maps), which needs Play services: told when the
// map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
