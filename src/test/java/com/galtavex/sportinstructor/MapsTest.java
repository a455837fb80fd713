/*
 * Drives the map screen under Robolectric. Places are saved through the player, the map is opened
 * from the File > Map menu, and location fixes are pushed in through the shadow LocationManager.
 * openMap and map are shared helpers. openMap needs an activity whose menu click has already
 * started the map, because the screen is built from the intent that App.started returns for that
 * activity. The checks cover the markers made from saved places, the links the share buttons carry
 * after a fix, and the screen each back action leads to.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** File > Map: the saved places and the share buttons. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    /**
     * Matches the fix of 50.45, 30.52 used in aLocationFixGivesTheShareButtonsThePlace; the same
     * pair appears in the image URL's center parameter.
     */
    static final String LINK = "http://maps.google.com/maps?q=loc:50.45,30.52";

    static MapsActivity openMap(MainActivity activity) {
        App.menu(activity, "File", "Map");
        return Robolectric.buildActivity(MapsActivity.class, App.started(activity)).setup().get();
    }

    /**
     * Reaches the map through the fragment under R.id.map, so it works only after setup() has
     * inflated the layout.
     */
    static GoogleMap map(MapsActivity maps) {
        return ((SupportMapFragment) maps.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    @Test
    public void twoSavedPlacesGiveTwoMarkersWithTheirNames() throws Exception {
        MainActivity player = App.player(PlayerTest.TWO_EXERCISES);
        LocationManager locations = (LocationManager) player.getSystemService(Context.LOCATION_SERVICE);
        PlayerTest.savePlace(player, locations, "Park", "Bars by the lake", 50.45, 30.52);
        PlayerTest.savePlace(player, locations, "Gym", "Second floor", 50.40, 30.60);

        GoogleMap map = map(openMap(player));
        // Two places saved through the player give exactly two markers, so a repeated or missed
        // save changes the count.
        assertEquals(2, map.markers.size());
        // Gym, the place saved last, comes first, so the markers follow the newest-first order of
        // the stored places.
        assertEquals("Gym", map.markers.get(0).getTitle());
        assertEquals("Park", map.markers.get(1).getTitle());
    }

    @Test
    public void aLocationFixGivesTheShareButtonsThePlace() throws Exception {
        MapsActivity maps = openMap(App.start());
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(50.45);
        here.setLongitude(30.52);
        // Kept so the finally block can put the property back for the tests that follow.
        String proxyPort = System.getProperty("https.proxyPort");
        // Port 0 lets the system pick a free port. The socket is bound but never accepts, so a
        // connection sent there gets no reply.
        try (ServerSocket silent = new ServerSocket(0)) {                  // the image's host never answers
            System.setProperty("https.proxyPort", String.valueOf(silent.getLocalPort()));
            // Closes the socket after 3 s, so any request still waiting on it ends instead of
            // hanging the run.
            new Thread(() -> {
                try {
                    Thread.sleep(3000);
                    silent.close();
                } catch (Exception ignored) {
                }
            }).start();
            long start = System.currentTimeMillis();
            shadowOf((LocationManager) maps.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
            App.idle(0);
            // 2000 ms is below the 3 s the socket stays open, so this fails if handling the fix
            // blocks on that request.
            assertTrue(System.currentTimeMillis() - start < 2000);          // the screen does not wait for it
        } finally {
            System.setProperty("https.proxyPort", proxyPort);
        }

        assertEquals(Uri.parse(LINK), maps.shareButton.getShareContent().getContentUrl());
        assertEquals(LINK, maps.pinIt.getUrl());
        assertEquals("Join my training! I train here:", maps.pinIt.getDescription());
        assertTrue(maps.pinIt.getImageUrl().contains("center=50.45,30.52"));

        maps.googlePlusButton.performClick();
        // The Google+ button starts its share for a result, so it is read with
        // getNextStartedActivityForResult; the Instagram one below is read from a plain start.
        Intent plus = shadowOf(maps).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_SEND, plus.getAction());
        assertEquals("Join my training! I train here: " + LINK, plus.getStringExtra(Intent.EXTRA_TEXT));

        maps.instagrammButton.performClick();
        // The started intent carries the real share intent in EXTRA_INTENT, so the Instagram
        // intent is taken from that extra.
        Intent instagram = shadowOf(maps).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.instagram.android", instagram.getPackage());
        assertEquals("Join my training! I train here: " + LINK, instagram.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Uri.fromFile(new File(maps.destinationIM, "last_position.png")), instagram.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void itsBackButtonReturnsToTheMenuAndTheSystemBackToTheExitScreen() {
        MainActivity menu = App.start();
        App.menu(menu, "File", "Map");
        ActivityController<MapsActivity> screen = Robolectric.buildActivity(MapsActivity.class, App.started(menu)).setup();
        MapsActivity maps = screen.get();
        // The first child of ll is the screen's own back control.
        maps.ll.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(maps).getNextStartedActivity().getComponent().getClassName());
        screen.pause().stop().destroy();                                    // the finished map hears no more fixes
        // An empty listener list shows the screen removed its location updates by the time it was
        // destroyed.
        assertTrue(shadowOf((LocationManager) maps.getSystemService(Context.LOCATION_SERVICE)).getLocationUpdateListeners().isEmpty());

        MapsActivity again = openMap(App.start());
        // A second, fresh map screen is used, so the system back is checked apart from the first
        // screen's back control.
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(ExitActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
