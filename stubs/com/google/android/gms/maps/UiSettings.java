/*
 * Stand-in for Play services' UiSettings: it keeps which map controls are switched on.
 */
package com.google.android.gms.maps;

public class UiSettings {
    public boolean zoomControlsEnabled;
    public boolean mapToolbarEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }
}
