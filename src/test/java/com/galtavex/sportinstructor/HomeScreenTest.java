/*
 * Starts MainActivity directly through Robolectric and checks the first screen. At least one shown
 * text must come from the conseils string array, and File, Open and Settings must all be shown. No
 * column is open yet, so its items, such as Edit, must be absent.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startShowsAdviceAndTheThreeMenuColumns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = Views.texts(activity);
        List<String> advice = Arrays.asList(activity.getResources().getStringArray(R.array.conseils));
        // The shown texts become the failure message, so a miss prints what was on screen.
        assertTrue(shown.toString(), shown.stream().anyMatch(advice::contains));
        assertTrue(shown.containsAll(Arrays.asList("File", "Open", "Settings")));
        assertFalse(shown.contains("Edit"));
    }
}
