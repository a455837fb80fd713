/*
 * Drives the workout player through its screen as a user would. It finds the five control buttons
 * and the counter by their position, presses them, and checks the texts, toasts, stored files and
 * sound players that result. shortTimes lowers the timings on the settings screen, and each test
 * then calls App.player again, so the player it drives is opened after the times were saved.
 * savePlace walks the save-position dialog and then feeds one location fix, and MapsTest reuses it
 * with TWO_EXERCISES to build its saved places.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Open > Play: the player's counter, rests, buttons and saved positions. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Two entries in the routine format the app stores. They differ only in their n and r values.
     */
    static final String TWO_EXERCISES = "[{\"g\":\"1\",\"n\":\"1\",\"r\":\"2\",\"c\":\"1\",\"m\":\"35\",\"a\":\"1\"},"
            + "{\"g\":\"1\",\"n\":\"2\",\"r\":\"1\",\"c\":\"1\",\"m\":\"35\",\"a\":\"1\"}]";

    /** backward, play, pause, stop, forward */
    static List<ImageButton> controls(MainActivity player) {
        // Views.all walks the tree depth first and keeps only shown buttons, so the list follows
        // layout order and hidden buttons shift no index.
        return Views.all(player.getWindow().getDecorView(), ImageButton.class, new ArrayList<ImageButton>());
    }

    static TextView counter(MainActivity player) {
        // The counter is found by its place, as the first child of the row that holds the Save
        // position view, so a layout change there breaks every test that reads it.
        View name = Views.withText(player, "Save position");
        return (TextView) ((android.view.ViewGroup) name.getParent()).getChildAt(0);
    }

    /** Times of one second each, set on the settings screen as a user sets them. */
    static void shortTimes(MainActivity activity) {
        App.menu(activity, "Settings", "Settings");
        // Both lists are in layout order, so each index below picks one particular minus button,
        // and the click counts set how far each time is lowered.
        List<TextView> minus1 = Views.allWithText(activity, "- 1"), minus5 = Views.allWithText(activity, "- 5");
        for (int i = 0; i < 3; i++) minus1.get(0).performClick();
        for (int i = 0; i < 2; i++) minus5.get(1).performClick();
        for (int i = 0; i < 4; i++) minus1.get(1).performClick();
        minus1.get(3).performClick();
        for (int i = 0; i < 3; i++) minus1.get(5).performClick();
        Views.click(activity, "Save");
    }

    @Test
    public void playCountsPausesStopsAndSteps() throws Exception {
        List<ShadowMediaPlayer> sounds = new ArrayList<>();
        // Every MediaPlayer the app creates from here on is recorded, so the last check can see
        // that each one was released.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> sounds.add(shadow));
        MainActivity player = App.player(TWO_EXERCISES);
        shortTimes(player);
        // Reopened after the settings were saved, so this player runs with the short times.
        player = App.player(TWO_EXERCISES);
        List<ImageButton> controls = controls(player);
        List<String> shown = Views.texts(player);
        // The list is passed as the message, so a failure prints every shown text.
        assertTrue(shown.toString(), shown.contains("Bench press") && shown.contains("2") && shown.contains("48"));

        controls.get(1).performClick();                                     // play
        final TextView counter = counter(player);
        App.waitFor(() -> counter.getText().toString().equals("1"));
        controls.get(2).performClick();                                     // pause
        // 2.5 s of real time is past the one-second times, so the counter would have moved had the
        // pause not held.
        Thread.sleep(2500);
        App.idle(0);
        assertEquals("1", counter.getText().toString());
        assertTrue(Views.texts(player).contains("16"));
        controls.get(3).performClick();                                     // stop
        assertEquals("0", counter.getText().toString());
        // Stopping saves the session: the first stored entry holds the earned figure and the ids
        // of both exercises, comma separated.
        JSONObject saved = new JSONArray(App.read(App.conf(player, "earnedKpsha"))).getJSONObject(0);
        assertEquals("35", saved.getString("earnedKpsha"));               // 16 kilos in the stored unit
        assertEquals("1,2", saved.getString("exercises"));

        controls.get(4).performClick();                                     // forward
        assertTrue(Views.texts(player).contains("Incline bench press"));
        // A second forward from the last exercise does not move past it and only gives a toast.
        controls.get(4).performClick();
        App.idle(3000);
        assertEquals("This is the last exercise", ShadowToast.getTextOfLatestToast());
        controls.get(0).performClick();                                     // backward
        assertTrue(Views.texts(player).contains("Bench press"));
        // Likewise, a second backward from the first exercise only gives a toast.
        controls.get(0).performClick();
        assertEquals("This is the first exercise", ShadowToast.getTextOfLatestToast());

        // Play must start again after a stop, counting from 0 up to 1.
        controls.get(1).performClick();                                     // play after a paused stop
        App.waitFor(() -> counter.getText().toString().equals("1"));
        controls.get(3).performClick();
        App.idle(1000);
        // END is the state a released MediaPlayer reaches, so any player left unreleased fails
        // here.
        for (ShadowMediaPlayer sound : sounds) assertEquals(ShadowMediaPlayer.State.END, sound.getState());   // each is released once played
    }

    @Test
    public void closingThePlayerStopsItsSession() throws Exception {
        MainActivity activity = App.player(TWO_EXERCISES);
        shortTimes(activity);
        // Writes a one-entry routine named long, with a c value of 20, which the next steps load
        // through Open > Load.
        App.write(App.routine(activity, "long"), "[{\"g\":\"1\",\"n\":\"1\",\"r\":\"1\",\"c\":\"20\",\"m\":\"35\",\"a\":\"1\"}]");
        App.menu(activity, "Open", "Load");
        ((android.view.ViewGroup) Views.withText(activity, "long").getParent()).getChildAt(1).performClick();
        // The player is built from the intent the load started, so it plays the long routine.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, App.started(activity)).setup();
        controls(screen.get()).get(1).performClick();
        final TextView counter = counter(screen.get());
        App.waitFor(() -> counter.getText().toString().equals("1"));
        // Pause, stop and destroy run in the order the system uses to end an activity; App.idle
        // then runs anything posted during them.
        screen.pause().stop().destroy();
        App.idle(0);
        String shown = counter.getText().toString();
        Thread.sleep(2500);
        App.idle(0);
        // The same text 2.5 s later shows that no timer kept updating the counter after destroy.
        assertEquals(shown, counter.getText().toString());
    }

    @Test
    public void savePositionAsksANameAndANoteAndKeepsEveryPlace() throws Exception {
        MainActivity player = App.player(TWO_EXERCISES);
        LocationManager locations = (LocationManager) player.getSystemService(Context.LOCATION_SERVICE);
        savePlace(player, locations, "Park", "Bars by the lake", 50.45, 30.52);
        savePlace(player, locations, "Gym", "Second floor", 50.40, 30.60);
        Location later = new Location(LocationManager.NETWORK_PROVIDER);   // a fix after the saves adds nothing
        later.setLatitude(48.0);
        later.setLongitude(24.0);
        later.setElapsedRealtimeNanos(60000000000L);                       // a minute after the first fix
        shadowOf(locations).simulateLocation(later);
        App.idle(0);

        // Both saves are kept, newest first, and the later fix adds no third entry.
        JSONArray places = new JSONArray(App.read(App.conf(player, "locations")));
        assertEquals(2, places.length());
        assertEquals("Gym", places.getJSONObject(0).getString("na"));
        assertEquals("Park", places.getJSONObject(1).getString("na"));
        assertEquals("Bars by the lake", places.getJSONObject(1).getString("ab"));
        // The latitude is stored as the string 50.45, not as a JSON number.
        assertEquals("50.45", places.getJSONObject(1).getString("la"));
    }

    /**
     * Types the name and the note into the dialog's two fields in layout order, saves, and then
     * feeds one fix at la, lo; the tests that read the stored places check those coordinates.
     */
    static void savePlace(MainActivity player, LocationManager locations, String name, String about, double la, double lo) {
        Views.click(player, "Save position");
        assertTrue(Views.texts(player).contains("Name of the place"));
        List<EditText> fields = Views.all(player.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
        fields.get(0).setText(name);
        fields.get(1).setText(about);
        Views.click(player, "Save");
        // The dialog must close on Save, which the missing prompt text proves.
        assertFalse(Views.texts(player).contains("Name of the place"));
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(la);
        here.setLongitude(lo);
        shadowOf(locations).simulateLocation(here);
        // Runs the main looper, so the fix is handled before the caller goes on.
        App.idle(0);
    }
}
