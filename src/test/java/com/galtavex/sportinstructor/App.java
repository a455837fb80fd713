package com.galtavex.sportinstructor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Runs the app as a user does: starts it, opens menus and follows the screens it starts. */
final class App {

    static MainActivity start() {
        // Robolectric's media player plays nothing unless it is told the media exists.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens a menu column and clicks one of its items. */
    static void menu(Activity activity, String column, String item) {
        Views.click(activity, column);
        Views.click(activity, item);
    }

    /** The next activity the given one started, other than the registration prompt. */
    static Intent started(Activity activity) {
        // The registration prompt may be started alongside the screen under test, so it is
        // skipped. Returns null once no started activity is left.
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(RegisterActivity.class.getName()));
        return intent;
    }

    /** MainActivity restarts itself to load or edit a list: the new instance, as the system starts it. */
    static MainActivity follow(MainActivity activity) {
        Intent intent = started(activity);
        // Fails unless the started activity is MainActivity. A null intent fails here as well.
        if (!MainActivity.class.getName().equals(intent.getComponent().getClassName())) throw new AssertionError(intent);
        // Built from the started intent, so the new instance gets the extras that choose its
        // screen.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Lets the main looper run what is due in the next given milliseconds (toasts, rests). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits, in real time, for the player's timer thread while the main looper runs what it posts. */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds of real time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The sleep lets the timer thread run. The idle then runs on the main looper what that
            // thread posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** File > Edit: the list editor, as MainActivity reopens itself for it. */
    static MainActivity editor() {
        MainActivity activity = start();
        menu(activity, "File", "Edit");
        return follow(activity);
    }

    /** Opens a saved routine from Open > Load with its play button: the player, as the app shows it. */
    static MainActivity player(String routine) throws IOException {
        MainActivity activity = start();
        write(routine(activity, "plan"), routine);
        menu(activity, "Open", "Load");
        ((ViewGroup) Views.withText(activity, "plan").getParent()).getChildAt(1).performClick();
        return follow(activity);
    }

    static File conf(MainActivity activity, String name) {
        // The name is appended to activity.destination with no separator added.
        return new File(activity.destination + name);
    }

    static File routine(MainActivity activity, String name) {
        // Routines are kept as the name plus .ftef in the save folder.
        return new File(activity.destinationSF + name + ".ftef");
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    static void write(File file, String text) throws IOException {
        // Creates the folders, so a first write works before the app has made them.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** The direct children of a row, in the order the code added them. */
    static List<View> children(ViewGroup group) {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) list.add(group.getChildAt(i));
        return list;
    }
}
