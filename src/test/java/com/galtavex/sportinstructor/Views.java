package com.galtavex.sportinstructor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Finds the views a user sees on a screen, as a user finds them. */
final class Views {

    static <T extends View> List<T> all(View view, Class<T> type, List<T> found) {
        // isShown checks the view and all its parents, so hidden screens and closed dialogs are
        // skipped.
        if (type.isInstance(view) && view.isShown()) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            // Parent before children, in child order. Callers' indexes depend on this order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    static List<String> texts(Activity activity) {
        List<String> shown = new ArrayList<>();
        for (TextView t : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>())) {
            // valueOf turns a null text into "null" instead of failing.
            shown.add(String.valueOf(t.getText()));
        }
        return shown;
    }

    /** The shown views whose text is the given one, in the order the code added them. */
    static List<TextView> allWithText(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView t : all(activity.getWindow().getDecorView(), TextView.class, new ArrayList<TextView>())) {
            if (text.contentEquals(t.getText())) found.add(t);
        }
        return found;
    }

    /** The last shown view whose text is the given one (a menu item after its column header). */
    static TextView withText(Activity activity, String text) {
        List<TextView> found = allWithText(activity, text);
        if (found.isEmpty()) throw new AssertionError("no \"" + text + "\" among " + texts(activity));
        // The last match is the one further down the tree.
        return found.get(found.size() - 1);
    }

    static void click(Activity activity, String text) {
        withText(activity, text).performClick();
    }
}
