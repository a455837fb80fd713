/*
 * Stand-in for Play services' SupportMapFragment, which no registry here serves. It holds one
 * GoogleMap stand-in and shows a plain placeholder where the map would be; no map is drawn.
 */
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View placeholder = new View(getActivity());
        placeholder.setBackgroundColor(Color.parseColor("#CFE8C8"));
        return placeholder;
    }

    /**
     * Never null here; Play services may return null.
     */
    public GoogleMap getMap() {
        return map;
    }
}
