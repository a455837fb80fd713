package com.galtavex.sportinstructor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity implements Constants {

    int screenWidth;
    ArrayList<Integer> Ggroups, Gnames, Grounds, Gcounts, Gmasses, Gactive;
    private Timer mTimer;
    private boolean timerSingletone;
    TextView stopwatch;
    CountDownTimer timer;
    private boolean stopTImer;
    TableLayout pauseButtonP;
    TableLayout pauseButtonG;
    TableLayout pauseButtonE; // for EditTitle
    GridLayout values;
    String destination;
    String destinationSF;
    TableLayout tableLayout;
    String[] searchForBluetoothFolder;
    String defaultFileForEditedData;
    String nameForNewFile;

    final int[] sounds;

    private void playSound(Context ctx, int outCome) {
        // numbers above the last sound play the last one
        if (outCome >= 250) {
            outCome = 249;
        }
        final MediaPlayer mp = MediaPlayer.create(ctx, sounds[outCome]);
        mp.start();
    }

    private void playEffect(Context ctx, int outCome) {
        // Each call creates a new MediaPlayer and starts it at once; nothing here releases it, and
        // no reference is kept after the call.
        final MediaPlayer mpEffect = MediaPlayer.create(ctx, outCome);
        mpEffect.start();
    }

    private void saveToMAP() {
        if (isConnected()) {
            stopTImer = true;
            pauseButtonP.setVisibility(View.VISIBLE);
        } else {
            showMessage(getResources().getString(
                    R.string.yourDeviceIsNotConnected));
        }
    }

    private void savePointToMap(final String name, final String about) {

        LocationListener locationListener = new LocationListener() {

            @Override
            public void onLocationChanged(Location location) {
                // With no stored file, saved stays empty; new JSONArray("") throws, so the catch
                // logs it and the new point is written as the only entry.
                String saved = "";
                boolean savedYet = false;
                String strResult = "";
                if(new File(destination + "locations").exists()) {
                    saved = loadFromFile("locations", 1);
                }
                try {
                    JSONArray jsonarray = new JSONArray(saved);

                    for(int locIndex = 0; locIndex < jsonarray.length(); locIndex++) {
                        JSONObject obj = jsonarray.getJSONObject(locIndex);
                        // Rebuilds every stored entry with only la and lo, so the na and ab fields
                        // of older points are dropped on each rewrite.
                        strResult += ",{\"la\":\"" + obj.getString("la") + "\",\"lo\":\"" + obj.getString("lo") + "\"}";

                        // a point within 0.001 degrees counts as already saved
                        if (Double.parseDouble(obj.getString("la")) + 0.001 >= location.getLatitude() && Double.parseDouble(obj.getString("la")) - 0.001 <= location.getLatitude() && Double.parseDouble(obj.getString("lo")) + 0.001 >= location.getLongitude() && Double.parseDouble(obj.getString("lo")) - 0.001 <= location.getLongitude()) {
                            savedYet = true;
                        }

                    }

                } catch (JSONException e) {
                    new ErrorLog().write(e);
                }

                if (!savedYet) {
                    try {
                        // The new point is placed first, followed by the rebuilt old entries, each
                        // of which already starts with a comma. name and about are JSON-quoted so
                        // quotes or backslashes in them cannot break the array.
                        fileWrite("[{\"la\":\"" + location.getLatitude() + "\",\"lo\":\"" + location.getLongitude() + "\",\"na\":" + JSONObject.quote(name) + ",\"ab\":" + JSONObject.quote(about) + "}"  + strResult + "]", "locations", 1);
                        showMessage(getResources().getString(R.string.saveSuccess));
                    } catch (IOException error) {
                        new ErrorLog().write(error);
                    }
                } else {
                    showMessage(getResources().getString(R.string.alreadyWasSaved));
                }
            }

            @Override
            public void onStatusChanged(String provider, int status,
                                        Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Network provider updates are requested at most every 30 s and every 5000 m. The listener
        // is never removed here, so each update runs onLocationChanged again.
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 5000, locationListener);
    }

    protected boolean isConnected() {
        ConnectivityManager connectivityMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] nwInfos = connectivityMgr.getAllNetworkInfo();
        // Returns true as soon as any network type is connected or connecting; false if none is,
        // or if the array is empty.
        for (NetworkInfo nwInfo : nwInfos) {
            if (nwInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }

    private void finishTimerPause() {
        timerSingletone = false;
        // A cancelled Timer cannot be scheduled again, so a fresh instance is created for the next
        // pause.
        mTimer.cancel();
        mTimer = new Timer();
    }

    private void stopTimerPause() {
        if(timer != null) {
            timer.cancel();
        }
        stopTImer =false;
        pauseButtonG.setVisibility(View.INVISIBLE);
        stopwatch.setText("");
    }

    private void parseTimeout(int timeForRest) {
        // A 1 ms tick interval makes onTick fire as often as the timer allows, so the mm:ss
        // display updates without visible lag.
        timer = new CountDownTimer(timeForRest, 1) {

            @Override
            public void onTick(long millisUntilFinished) {

                // Formatting the remaining milliseconds as a Date in UTC turns a duration into
                // minutes and seconds with no local zone offset; 90500 ms shows "01:30". Durations
                // of an hour or more wrap, because only mm:ss is printed.
                TimeZone tz = TimeZone.getTimeZone("UTC");
                SimpleDateFormat df = new SimpleDateFormat("mm:ss");
                df.setTimeZone(tz);
                String time = df.format(new Date(millisUntilFinished));
                stopwatch.setText(String.valueOf(time));
            }

            @Override
            public void onFinish() {
                // Cancelling the finished timer, clearing stopTImer, hiding pauseButtonG and
                // blanking the display all run through the same path as a manual stop.
                stopTimerPause();
            }
        }.start();
    }

    private ArrayList<ArrayList> readyArrayForPlayer() {
        loadingKiloOrPounds();
        ArrayList<ArrayList> list = new ArrayList<ArrayList>();
        int allOverKPSHA = 0;
        int allOverCount = 0;
        // Only entries whose Gactive is 1 are included. All G lists are read at the same index, so
        // they must have the same size.
        for(int index = 0; index < Gactive.size(); index++) {
            if (Gactive.get(index) == 1) {
                ArrayList<Integer> values = new ArrayList<Integer>();
                values.add(Ggroups.get(index)); // groups
                values.add(Gnames.get(index)); // name
                values.add(Grounds.get(index)); // rounds
                values.add(Gcounts.get(index)); // counts
                values.add(poundsToKilos(Gmasses.get(index))); // masses
                values.add(Gactive.get(index)); // active
                // Element order per row: group, name, rounds, counts, converted mass, active,
                // rounds*counts, rounds*counts*mass, then running totals. For 3 rounds of 10 at
                // 20, the row holds 30 and 600, and both are added to the running sums.
                values.add(Grounds.get(index) * Gcounts.get(index)); // sums
                values.add(Grounds.get(index) * Gcounts.get(index) * poundsToKilos(Gmasses.get(index))); // KPSHA
                allOverKPSHA = allOverKPSHA + (Grounds.get(index) * Gcounts.get(index) * poundsToKilos(Gmasses.get(index)));
                // The running totals are cumulative over active rows only, so the last row carries
                // the grand totals of KPSHA and count.
                values.add(allOverKPSHA);
                allOverCount = allOverCount + Grounds.get(index) * Gcounts.get(index);
                values.add(allOverCount);
                list.add(values);
            }
        }
        return list;
    }
    private void filelist(int loadOrSendB, int position) {
        // For position 0 only index 0 is filled; for position 1 the Bluetooth folder array is used
        // and must have at least two entries, since the loop reads indices 0 through position.
        String[] foldersToSearch = new String[2];
        switch (position) {
            case 0:
                foldersToSearch[0] = destinationSF;
                break;
            case 1:
                foldersToSearch = searchForBluetoothFolder;
                break;
            default:
                break;
        }
        boolean valuesFound = true;
        for (int fileIndex = 0; fileIndex <= position; fileIndex++) {
            if (foldersToSearch[fileIndex] != null) {
                File folder = new File(foldersToSearch[fileIndex]);
                File[] files = folder.listFiles();
                // The table is cleared for each folder that is scanned, so with two folders only
                // the rows from the last one that is present stay visible.
                tableLayout.removeAllViews();
                // listFiles returns null when the path is not a readable directory, so
                // files.length assumes the folder exists.
                int countOfFiles = files.length;
                if (countOfFiles > 0) {
                    for (int fileCountIndex = 0; fileCountIndex < countOfFiles; fileCountIndex++) {
                        final String text = files[fileCountIndex].getName();
                        if (text.endsWith(".ftef")) {
                            // The placeholder row is shown only when no .ftef file is found in any
                            // of the folders.
                            valuesFound = false;
                            TableRow fileForLoading = new TableRow(this);
                            TextView line = new TextView(this);


                            ImageButton play = new ImageButton(this);
                            ImageButton edit = new ImageButton(this);
                            ImageButton rename = new ImageButton(this);
                            ImageButton delete = new ImageButton(this);

                            TableLayout.LayoutParams tableRowParams=
                                    new TableLayout.LayoutParams
                                            (TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT);
                            tableRowParams.setMargins(0, 0, 0, 16);
                            tableLayout.addView(fileForLoading);
                            fileForLoading.setLayoutParams(tableRowParams);
                            fileForLoading.setPadding(16, 16, 16, 16);
                            fileForLoading.addView(line);
                            fileForLoading.addView(play);
                            fileForLoading.addView(edit);
                            fileForLoading.addView(rename);
                            fileForLoading.addView(delete);
                            fileForLoading.setBackgroundColor(Color.GREEN);

                            int fileListItemView = screenWidth/11;
                            line.setTextSize(25.0F);
                            line.setWidth(fileListItemView * 6);

                            play.setPadding(10, 5, 10, 5);
                            edit.setPadding(10,5,10,5);
                            rename.setPadding(10, 5, 10, 5);
                            delete.setPadding(10, 5, 10, 5);


                            StringBuilder sb = new StringBuilder(text);
                            // Strips the last ".ftef" (5 characters) for display; text keeps the
                            // extension for the actions below.
                            sb.replace(text.lastIndexOf(".ftef"), text.lastIndexOf(".ftef") + 5, "");

                            line.setText(sb.toString());
                            play.setImageResource(R.mipmap.player_play);
                            play.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadingSaved(text, 2, true, false);
                                }
                            });
                            edit.setImageResource(R.mipmap.player_edit);
                            edit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    loadingSaved(text, 2, false, true);
                                }
                            });
                            rename.setImageResource(R.mipmap.player_rename);
                            rename.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    nameForNewFile = text;
                                    pauseButtonE.setVisibility(View.VISIBLE);
                                }
                            });
                            delete.setImageResource(R.mipmap.player_delete);
                            delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Deletion always uses destinationSF, and the list is then
                                    // refreshed in load mode for that folder, even when the rows
                                    // came from the Bluetooth folders.
                                    File file = new File(destinationSF + text);
                                    if (file.exists()) {
                                        file.delete();
                                        filelist(0, 0);
                                    }
                                }
                            });

                            fileForLoading.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (loadOrSendB) {
                                        case 0:
                                            loadingSaved(text, 2, false, true);
                                            break;
                                        case 1:
                                            bluetoothSender(text);
                                            break;
                                        case 2:
                                            trainingImporter(text);
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    }
                }
            }
        }
        if (valuesFound) {

            TableRow fileForLoading = new TableRow(this);
            TextView line = new TextView(this);
            TableLayout.LayoutParams tableRowParams=
                    new TableLayout.LayoutParams
                            (TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tableRowParams.setMargins(0, 0, 0, 16);
            tableLayout.addView(fileForLoading);
            fileForLoading.setLayoutParams(tableRowParams);
            fileForLoading.setBackgroundColor(Color.WHITE);
            fileForLoading.setPadding(16, 16, 16, 16);

            fileForLoading.addView(line);
            line.setTextSize(25.0F);
            line.setText(getResources().getString(R.string.noFilesForLoading));
        }
    }

    private void loadingSaved(String filename, int path, boolean andPlay, boolean andEdit) {
        // Restarts this activity with the same intent plus the file extras, so the new instance
        // reads filename, path and the play/edit flags.
        Intent intent = getIntent();
        Bundle b = new Bundle();
        b.putString("filename", filename);
        b.putInt("path", path);
        b.putBoolean("andplay", andPlay);
        b.putBoolean("andedit", andEdit);
        intent.putExtras(b);
        finish();
        startActivity(intent);
    }

    private String[] loadingOpts() {
        int[] sec = loadingOptsSec();
        // Each rest time, given in seconds, is split into minutes and seconds, and the hours are
        // dropped by % 3600; 125 becomes "2" and "5". The fourth value, the kop unit setting, is
        // passed through unchanged.
        return new String[] { String.valueOf(sec[0] % 3600 / 60), String.valueOf(sec[0] % 60), String.valueOf(sec[1] % 3600 / 60), String.valueOf(sec[1] % 60), String.valueOf(sec[2] % 3600 / 60), String.valueOf(sec[2] % 60), String.valueOf(sec[3]) };
    }

    private int[] loadingOptsSec() {
        String str = loadFromFile("opts", 1);
        // These zeros are returned if the stored options fail to parse.
        int[] sec = new int[] {0,0,0,0};
        try {
            sec = defaultOptValues(str);
        } catch (JSONException error) {
            new ErrorLog().write(error);
        }
        return sec;
    }

    private int[] defaultOptValues(String str) throws JSONException {
        JSONArray jsonarray = new JSONArray(str);
        JSONObject obj = jsonarray.getJSONObject(0);
        // Every option is stored as a JSON string and must hold an integer; a non-numeric value
        // throws NumberFormatException, which the JSONException catch in loadingOptsSec does not
        // handle.
        int valueForRest1 = Integer.parseInt(String.valueOf(obj.getString("restTime")));
        int valueForRest2 = Integer.parseInt(String.valueOf(obj.getString("restTime2")));
        int valueForRest3 = Integer.parseInt(String.valueOf(obj.getString("restTime3")));
        int kgs = Integer.parseInt(String.valueOf(obj.getString("kop")));

        return new int[] { valueForRest1, valueForRest2, valueForRest3, kgs };

    }
    private void loading(String filename, int savePath) {
        String str = loadFromFile(filename, savePath);
        try {
            defaultValues(str);
        } catch (JSONException error) {
            new ErrorLog().write(error);
        }
        // The result is saved to defaultFileForEditedData even when parsing failed and was only
        // logged.
        saveResult(defaultFileForEditedData, 1);
    }
}
