/*
 * Checks sign-up: the form's checks, what Ready saves to shared preferences, the Later choice that
 * puts off the next ask, and the profile send to a local HTTP server that writes what it receives
 * to a temp file. Tests that expect a reply call startServer first, and the server is stopped
 * after each test. The send finishes off the main thread, so its outcome is read by polling the
 * SHARED_LATER_SEND_SERVER flag.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import server.RegistrationServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest implements Constants {

    /**
     * Preferences under the app's own file name, the same ones the activities write.
     */
    Application app = RuntimeEnvironment.getApplication();
    SharedPreferences sp = app.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
    /**
     * The temp file the server writes each received request into.
     */
    File received;
    HttpServer server;

    /** The stand-in server, on the port of the app's own setting. */
    void startServer() throws Exception {
        received = File.createTempFile("registrations", ".txt");
        // The port comes from the app's serverUrl, so the app's requests reach this server with no
        // change to the app.
        server = RegistrationServer.start(Uri.parse(app.getString(R.string.serverUrl)).getPort(), received);
    }

    @After
    public void stopServer() {
        // server is null when the test never started it; stop(0) ends it at once.
        if (server != null) server.stop(0);
    }

    RegisterActivity fill(String name, String day, String month, String year) {
        // Builds a fresh activity on each call, so several forms can be filled side by side in one
        // test.
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.rfNameV)).setText(name);
        ((Switch) activity.findViewById(R.id.rSexV)).setChecked(true);
        ((EditText) activity.findViewById(R.id.rDateV)).setText(day);
        ((EditText) activity.findViewById(R.id.rMonthV)).setText(month);
        ((EditText) activity.findViewById(R.id.rYearV)).setText(year);
        ((EditText) activity.findViewById(R.id.rEmailV)).setText("Anna.Lee@Example.travel");
        return activity;
    }

    /** Waits for the send's outcome, written off the main thread. */
    boolean pendingAfterSend() throws InterruptedException {
        // Polls every 50 ms, at most 200 times (about 10 s in all), until the flag is written.
        for (int i = 0; i < 200 && !sp.contains(SHARED_LATER_SEND_SERVER); i++) Thread.sleep(50);
        // An absent flag reads as true, so a send that never reports counts as still pending.
        return sp.getBoolean(SHARED_LATER_SEND_SERVER, true);
    }

    void storeProfile() {
        // commit writes at once, so the activities built next read this profile.
        sp.edit().putString(SHARED_REG_NAME, "Boris").putBoolean(SHARED_REG_SEX_WOMEN, false)
                .putString(SHARED_REG_BDATE, "3").putString(SHARED_REG_BMONTH, "5").putString(SHARED_REG_BYEAR, "1980")
                .putString(SHARED_REG_EMAIL, "boris@example.com").putBoolean(SHARED_REGISTERED, true).commit();
    }

    int color(RegisterActivity activity, int id) {
        return ((ColorDrawable) activity.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void readySavesTheProfileAndSendsIt() throws Exception {
        startServer();
        RegisterActivity activity = fill("Anna", "15", "4", "1990");
        Views.click(activity, "Ready");

        assertTrue(activity.isFinishing());
        assertEquals("Anna", sp.getString(SHARED_REG_NAME, null));
        assertTrue(sp.getBoolean(SHARED_REG_SEX_WOMEN, false));
        assertEquals("1990", sp.getString(SHARED_REG_BYEAR, null));
        assertTrue(sp.getBoolean(SHARED_REGISTERED, false));
        assertFalse(pendingAfterSend());
        String sent = new String(Files.readAllBytes(received.toPath()), "UTF-8");
        // The @ of the email arrives as %40 and its capitals are kept, so the value is
        // form-encoded and sent as typed.
        assertTrue(sent, sent.contains("name=Anna") && sent.contains("sexWomen=true") && sent.contains("bmonth=4")
                && sent.contains("email=Anna.Lee%40Example.travel"));
    }

    @Test
    public void readyMarksAnEmptyNameOrAnImpossibleDateRedAndSavesNothing() {
        RegisterActivity noName = fill("", "15", "4", "1990");
        RegisterActivity april31 = fill("Anna", "31", "4", "1990");
        // 2023 is not a leap year, so 29 February is an impossible date.
        RegisterActivity february29 = fill("Anna", "29", "2", "2023");
        Views.click(noName, "Ready");
        Views.click(april31, "Ready");
        Views.click(february29, "Ready");

        assertEquals(Color.RED, color(noName, R.id.rfNameV));
        // Only the field at fault turns red; the others stay white.
        assertEquals(Color.WHITE, color(noName, R.id.rDateV));
        assertEquals(Color.RED, color(april31, R.id.rDateV));
        assertEquals(Color.WHITE, color(april31, R.id.rMonthV));
        assertEquals(Color.RED, color(february29, R.id.rDateV));
        assertFalse(noName.isFinishing() || april31.isFinishing() || february29.isFinishing());
        // None of the three forms wrote anything to the preferences.
        assertTrue(sp.getAll().isEmpty());
    }

    @Test
    public void laterPostponesTheAskUntilItsDate() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With nothing stored, the first start opens the registration screen.
        Intent asked = shadowOf(first).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), asked.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, asked).setup().get();
        Views.click(register, "Later");
        assertTrue(register.isFinishing());
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DATE, 2);
        // Calendar.MONTH is zero-based and is printed as is, so January gives 00. The value is
        // eight digits of the year, month and day two days ahead.
        assertEquals(String.format("%d%02d%02d", next.get(Calendar.YEAR), next.get(Calendar.MONTH), next.get(Calendar.DAY_OF_MONTH)),
                String.valueOf(sp.getInt(SHARED_REG_NEXTTIME, 0)));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored day still lies ahead, so a new start does not ask again.
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void aRegisteredUserIsNotAskedAgain() {
        storeProfile();
        // A registered profile with no send pending keeps the start from opening registration.
        sp.edit().putInt(SHARED_REG_NEXTTIME, 20000101).putBoolean(SHARED_LATER_SEND_SERVER, false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAlarmDeliversAPendingSend() throws Exception {
        startServer();
        storeProfile();
        // Asks for an alarm at 14:00, which the shadow then holds as the next scheduled alarm.
        new Alarmer().setAlarm(app, 14, 0);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(14, at.get(Calendar.HOUR_OF_DAY));

        // Fires the alarm's PendingIntent by hand; idling the main looper then runs what it
        // delivered.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(pendingAfterSend());
        // The server got the stored profile, Boris, not a typed one.
        assertTrue(new String(Files.readAllBytes(received.toPath()), "UTF-8").contains("name=Boris"));
    }

    @Test
    public void withTheServerDownTheSendStaysPending() throws Exception {
        // No startServer here, so nothing listens on the app's port.
        RegisterActivity activity = fill("Anna", "15", "4", "1990");
        Views.click(activity, "Ready");
        // The profile still counts as registered even though the send failed.
        assertTrue(sp.getBoolean(SHARED_REGISTERED, false));
        assertTrue(pendingAfterSend());
    }
}
