/*
 * Stand-in for Play services' GoogleMap: it keeps the markers and the camera position it is
 * handed, and the settings of its controls; it draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<MarkerOptions> markers = new ArrayList<>();
    public CameraPosition cameraPosition;
    public boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    /**
     * No permission check, unlike Play services, which throws SecurityException.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }
}
