package com.galtavex.sportinstructor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Constructing it sends the stored registration to the server named by R.string.serverUrl, off the
 * main thread. The outcome is stored under SHARED_LATER_SEND_SERVER: false once the server took
 * it, true when the send failed, so that the next start or the alarm tries again. A user who is
 * not registered sends nothing.
 */
class SaveDataToServer implements Constants {

    SaveDataToServer(Context context) {
        final SharedPreferences sp = context.getSharedPreferences(SHARED_PREFERENCES_FILENAME, Context.MODE_PRIVATE);
        // An unregistered user sends nothing, and SHARED_LATER_SEND_SERVER is left as it was.
        if (!sp.getBoolean(SHARED_REGISTERED, false)) return;
        // The address is read here, on the calling thread, so the worker thread needs only the
        // preferences.
        final String serverUrl = context.getString(R.string.serverUrl);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean sent = false;
                try {
                    // Each text value is URL-encoded, so an & or = in a name or email cannot split
                    // a field. sexWomen is a boolean and is written as true or false.
                    String body = "name=" + URLEncoder.encode(sp.getString(SHARED_REG_NAME, ""), "UTF-8")
                            + "&sexWomen=" + sp.getBoolean(SHARED_REG_SEX_WOMEN, false)
                            + "&bdate=" + URLEncoder.encode(sp.getString(SHARED_REG_BDATE, ""), "UTF-8")
                            + "&bmonth=" + URLEncoder.encode(sp.getString(SHARED_REG_BMONTH, ""), "UTF-8")
                            + "&byear=" + URLEncoder.encode(sp.getString(SHARED_REG_BYEAR, ""), "UTF-8")
                            + "&email=" + URLEncoder.encode(sp.getString(SHARED_REG_EMAIL, ""), "UTF-8");
                    HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream os = connection.getOutputStream();
                    os.write(body.getBytes("UTF-8"));
                    os.close();
                    // Only 200 counts as sent. Any other code, 201 included, leaves the send
                    // pending.
                    sent = connection.getResponseCode() == HttpURLConnection.HTTP_OK;
                    connection.disconnect();
                } catch (IOException ignored) {
                    // The send stays pending and is tried again later.
                }
                // This runs after success and after an IOException alike. commit writes
                // synchronously, which is acceptable on this worker thread.
                sp.edit().putBoolean(SHARED_LATER_SEND_SERVER, !sent).commit();
            }
        }).start();
    }
}
