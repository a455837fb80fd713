package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void startShowsAdviceAndTheThreeMenuColumns() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> shown = new ArrayList<>();
        for (TextView t : texts(activity.getWindow().getDecorView(), new ArrayList<TextView>())) {
            if (t.getVisibility() == View.VISIBLE && t.isShown()) shown.add(String.valueOf(t.getText()));
        }
        List<String> advice = Arrays.asList(activity.getResources().getStringArray(R.array.conseils));
        assertTrue(shown.toString(), shown.stream().anyMatch(advice::contains));
        assertTrue(shown.containsAll(Arrays.asList("File", "Open", "Settings")));
        assertEquals(false, shown.contains("Edit"));
    }
}
