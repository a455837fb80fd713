/*
 * Schedules a one-shot wake-up broadcast for a given hour and minute. When that broadcast arrives,
 * it starts the delayed upload if the shared-preferences flag still asks for it. setAlarm hands
 * AlarmManager a PendingIntent aimed at this same receiver, so onReceive is the other end of that
 * call.
 */
package com.galtavex.sportinstructor;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.Calendar;

/**
 * Receives the alarm and, if sending to the server is still pending,
 * starts {@link SaveDataToServer}.
 */
public class Alarmer extends BroadcastReceiver implements Constants {

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onReceive(Context context, Intent intent) {
        try {
            SharedPreferences sPref = context.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
            // A missing flag counts as true, so the upload runs unless false has been stored under
            // this key.
            boolean later_server = sPref.getBoolean(SHARED_LATER_SEND_SERVER, true);
            if(later_server) {
                // Constructing the object is what triggers the send.
                new SaveDataToServer(context);
            }
        } catch (RuntimeException e){}
    }

    public void setAlarm(Context context, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Only hour, minute and second are overwritten, so the date stays today.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(context, Alarmer.class);
        // A fixed request code with FLAG_UPDATE_CURRENT yields the same PendingIntent each time,
        // so a new setAlarm replaces the earlier alarm instead of adding one.
        PendingIntent pendingIntent = PendingIntent
                .getBroadcast(context, 150386, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
    }
}
