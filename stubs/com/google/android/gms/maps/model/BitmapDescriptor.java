/*
 * Stand-in for Play services' BitmapDescriptor: the image resource of a marker's icon.
 */
package com.google.android.gms.maps.model;

public class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
