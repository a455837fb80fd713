/*
 * Drives the system back from MainActivity into ExitActivity and checks its four buttons. Vote
 * starts a view intent; the other buttons end the process. Because a real exit would stop the test
 * JVM, each test installs a security manager that turns any exit into a SecurityException, and
 * exits() reports whether an action ended that way. The manager is removed after each test.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import java.security.Permission;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The system back: ExitActivity and its four buttons. */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {

    /** ExitActivity ends the process with System.exit(0); the test's JVM must live on. */
    @Before
    public void refuseExit() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // The status goes into the message, so a failing test shows which exit code was
                // asked for.
                throw new SecurityException("exit " + status);
            }

            // Both checkPermission overrides accept every permission, so the only thing this
            // manager refuses is an exit; the default checks would otherwise apply to ordinary
            // work done during the test.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }
        });
    }

    @After
    public void allowExit() {
        // Clearing the manager stops the refusal from outliving this test class.
        System.setSecurityManager(null);
    }

    /**
     * Returns true when the action ended in a refused exit and false when it completed normally;
     * any other throwable is rethrown unchanged.
     */
    static boolean exits(Runnable action) {
        try {
            action.run();
        } catch (Throwable thrown) {
            // The whole cause chain is walked because a click handler may wrap the exception. For
            // example, a RuntimeException whose cause is the SecurityException returns true on the
            // second step.
            for (Throwable t = thrown; t != null; t = t.getCause()) if (t instanceof SecurityException) return true;
            throw thrown;
        }
        return false;
    }

    /**
     * App.started skips a registration prompt, so the intent used here is the one back started.
     */
    static ExitActivity backFromMain() {
        MainActivity main = App.start();
        main.onBackPressed();
        // Back must finish MainActivity; if it does not, no exit screen follows.
        assertTrue(main.isFinishing());
        return Robolectric.buildActivity(ExitActivity.class, App.started(main)).setup().get();
    }

    @Test
    public void backAsksForAVoteWithFourButtonsAcrossTheScreen() {
        ExitActivity exit = backFromMain();
        // Collects every Button under the decor view, so the count of four covers the whole
        // window.
        java.util.List<Button> buttons = Views.all(exit.getWindow().getDecorView(), Button.class, new ArrayList<Button>());
        assertEquals(4, buttons.size());
        for (Button button : buttons) {
            assertTrue(button.getWidth() > 0);
            // Each button's layout width must equal MainActivity.screenWidth, which is what makes
            // the four buttons span the screen.
            assertEquals(MainActivity.screenWidth, button.getLayoutParams().width);
        }

        Views.click(exit, "Vote");
        assertEquals(Intent.ACTION_VIEW, shadowOf(exit).getNextStartedActivity().getAction());
        // Next time ends in a refused exit. The activity still finishes, and a home intent was
        // recorded before the exit call threw.
        assertTrue(exits(() -> Views.click(exit, "Next time")));
        assertTrue(exit.isFinishing());
        assertTrue(shadowOf(exit).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void neverAskingAgainIsRemembered() {
        ExitActivity exit = backFromMain();
        assertTrue(exits(() -> Views.click(exit, "Never remind me again")));
        // conf reads only the destination field of the instance it gets, and here it builds the
        // path of the SportVote file.
        assertTrue(App.conf(new MainActivity(), "SportVote").exists());
        // Once that file exists, a fresh ExitActivity exits during setup, without any button being
        // pressed.
        assertTrue(exits(() -> Robolectric.buildActivity(ExitActivity.class).setup()));
    }
}
