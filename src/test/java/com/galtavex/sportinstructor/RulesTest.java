/*
 * Checks the rules the menu jobs keep: allowed and unique routine names, the minimum and
 * once-a-day limits on measurements, mass shown in kilos or as stored, and the player's default
 * times, rests and saved session. measure is the shared path for measurements: it opens File >
 * Muscles, fills the first fields in layout order and saves. The player tests reuse PlayerTest's
 * helpers and, like them, open a new player after shortTimes.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules the menu jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /**
     * Twelve values that pass every check, in the order of the Muscles fields. The twelfth, 75, is
     * the mass.
     */
    static final String[] GOOD_SIZES = {"30", "100", "31", "100", "30", "80", "80", "40", "41", "40", "180", "75"};

    static void measure(MainActivity activity, String... sizes) {
        App.menu(activity, "File", "Muscles");
        List<EditText> fields = MainScreenTest.fields(activity);
        // Only as many fields as there are sizes are filled; the rest keep what they had.
        for (int i = 0; i < sizes.length; i++) fields.get(i).setText(sizes[i]);
        Views.click(activity, "Save today's results");
        App.idle(3000);
    }

    @Test
    public void badNamesAndTakenNamesAreRefused() throws Exception {
        MainActivity activity = App.start();
        App.write(App.routine(activity, "legs"), "[]");
        App.write(App.routine(activity, "arms"), "[]");
        Views.click(activity, "Open");
        // A space is not a letter, digit or _, so the name my plan is refused and no file is made.
        MainScreenTest.fields(activity).get(0).setText("my plan");
        Views.click(activity, "Save");
        assertEquals("Use only letters, digits and _ in the name", ShadowToast.getTextOfLatestToast());
        assertFalse(App.routine(activity, "my plan").exists());
        App.idle(3000);

        App.menu(activity, "Open", "Load");
        // The row's fourth child opens the rename form (see rename), where arms! fails for its !
        // sign.
        rename(activity, "arms", "arms!");
        assertEquals("Use only letters, digits and _ in the name", ShadowToast.getTextOfLatestToast());
        App.idle(3000);
        rename(activity, "arms", "legs");
        // legs already exists, so the rename is refused and arms keeps its file.
        assertEquals("That name was used earlier", ShadowToast.getTextOfLatestToast());
        assertTrue(App.routine(activity, "arms").exists());
    }

    static void rename(MainActivity activity, String from, String to) {
        ((ViewGroup) Views.withText(activity, from).getParent()).getChildAt(3).performClick();
        List<EditText> fields = MainScreenTest.fields(activity);
        // The new name goes into the last shown field.
        fields.get(fields.size() - 1).setText(to);
        Views.click(activity, "Save");
    }

    @Test
    public void aMeasurementBelowItsMinimumIsResetAndNothingIsSaved() {
        MainActivity activity = App.start();
        String[] sizes = GOOD_SIZES.clone();
        // 10 and 20 fall below the two minimums, 15 and 25, named in the toasts.
        sizes[0] = "10";
        sizes[1] = "20";
        measure(activity, sizes);
        assertTrue(ShadowToast.showedToast("Hand and leg sizes start at 15"));
        assertTrue(ShadowToast.showedToast("Chest and waist sizes start at 25"));
        assertEquals("Check the marked values and save again", ShadowToast.getTextOfLatestToast());
        List<EditText> fields = MainScreenTest.fields(activity);
        // Each value below its minimum is replaced by that minimum (10 by 15, 20 by 25), so the
        // screen shows values that would pass.
        assertEquals("15", fields.get(0).getText().toString());
        assertEquals("25", fields.get(1).getText().toString());
        // One bad value keeps the whole set from being saved.
        assertFalse(App.conf(activity, "sizes").exists());
    }

    @Test
    public void measurementsAreSavedOnceADay() throws Exception {
        MainActivity activity = App.start();
        measure(activity, GOOD_SIZES);
        String first = App.read(App.conf(activity, "sizes"));
        String[] other = GOOD_SIZES.clone();
        // Changing only the mass still counts as a second save on the same day.
        other[11] = "90";
        measure(activity, other);
        assertEquals("Today's results were already saved", ShadowToast.getTextOfLatestToast());
        assertEquals(first, App.read(App.conf(activity, "sizes")));
    }

    @Test
    public void massesAreConvertedOnlyWhenKilosAreChosen() throws Exception {
        MainActivity activity = App.start();
        measure(activity, GOOD_SIZES);
        // A mass entered as 75 is stored as 165 and shown back as 75 on Counting while kilos are
        // chosen.
        assertEquals("165", new JSONArray(App.read(App.conf(activity, "sizes"))).getJSONObject(0).getString("weight"));
        App.menu(activity, "File", "Counting");
        assertTrue(Views.texts(activity).contains("75"));

        App.menu(activity, "Settings", "Settings");
        Views.click(activity, "pounds");
        Views.click(activity, "Save");
        App.menu(activity, "File", "Counting");
        // With pounds chosen, the stored 165 is shown as is.
        assertTrue(Views.texts(activity).contains("165"));
        assertFalse(Views.texts(activity).contains("75"));
    }

    @Test
    public void onAFreshInstallPlayStartsWithTheDefaultTimes() throws Exception {
        MainActivity player = App.player(PlayerTest.TWO_EXERCISES);
        // No opts file exists, yet play still counts, so the player has times without one.
        assertFalse(App.conf(player, "opts").exists());
        PlayerTest.controls(player).get(1).performClick();
        final TextView counter = PlayerTest.counter(player);
        App.waitFor(() -> counter.getText().toString().equals("1"));
    }

    @Test
    public void thePlayerRestsBetweenRoundsAndExercisesAndSavesTheSession() throws Exception {
        MainActivity player = App.player(PlayerTest.TWO_EXERCISES);
        PlayerTest.shortTimes(player);
        // Declared final so the wait lambdas can read it.
        final MainActivity session = App.player(PlayerTest.TWO_EXERCISES);
        PlayerTest.controls(session).get(1).performClick();

        // The rest overlay appearing shows that the first round has ended.
        App.waitFor(() -> session.pauseButtonG.getVisibility() == View.VISIBLE);
        assertEquals("Rest between rounds. Tap to go on", session.pauseButton.getText().toString());
        assertTrue(Views.texts(session).contains("16"));
        App.idle(500);
        // 500 ms into the rest, the stopwatch still reads 00:00; only its first five characters
        // are compared.
        assertEquals("00:00", session.stopwatch.getText().toString().substring(0, 5));
        App.idle(600);
        // 1100 ms after the rest began, it is over with no tap, past the one-second rest that
        // shortTimes set.
        assertEquals(View.INVISIBLE, session.pauseButtonG.getVisibility());

        App.waitFor(() -> session.pauseButtonG.getVisibility() == View.VISIBLE);
        assertEquals("Rest before the next exercise. Tap to go on", session.pauseButton.getText().toString());
        session.pauseButtonG.performClick();                                // a tap ends the rest
        // The overlay hides at once on the tap.
        assertEquals(View.INVISIBLE, session.pauseButtonG.getVisibility());
        App.waitFor(() -> Views.texts(session).contains("Incline bench press"));

        App.waitFor(() -> session.pauseButton.getText().toString().equals("Training finished!"));
        // Waits until the session file has content before reading it.
        App.waitFor(() -> App.conf(session, "earnedKpsha").length() > 0);
        JSONObject saved = new JSONArray(App.read(App.conf(session, "earnedKpsha"))).getJSONObject(0);
        assertEquals("106", saved.getString("earnedKpsha"));                // 48 kilos in the stored unit
        // The counter goes back to 0 once the training ends.
        App.waitFor(() -> PlayerTest.counter(session).getText().toString().equals("0"));
        App.menu(session, "Open", "Statistic");
        // The Statistic screen shows the session's 48 kilos.
        assertTrue(Views.texts(session).contains("48"));
    }
}
