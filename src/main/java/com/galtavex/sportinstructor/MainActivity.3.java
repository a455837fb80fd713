package com.galtavex.sportinstructor;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity implements Constants {
    int screenWidth;
    int width;
    String destination;
    String destinationSF;
    TableLayout tableLayout;
    int screenHeight;

    private void showGrandView() {
        // The previous screen content is cleared so that views do not pile up on each call.
        tableLayout.removeAllViews();

        // layout settings
        int columns = 3;
        // The screen height is split into sixths. The bottom sixth holds the three link buttons
        // and the upper five sixths, less 280 pixels, hold the advice area.
        int barCell = screenHeight / 6;
        int halfWidth = screenWidth / columns;

        ScrollView twScroll = new ScrollView(this);

        TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GridLayout gridLayout = new GridLayout(this);

        this.tableLayout.addView(tableRow);
        tableRow.addView(gridLayout);

        gridLayout.setColumnCount(columns);
        gridLayout.setOrientation(GridLayout.HORIZONTAL);

        // The advice area takes row 0 across all three columns, and the buttons fill row 1, one
        // per column.
        GridLayout.LayoutParams paramsGrand = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0, 3));
        paramsGrand.width = screenWidth;
        paramsGrand.height = (barCell * 5) - 280;
        paramsGrand.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsBottom = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(0));
        paramsBottom.width = halfWidth;
        paramsBottom.height = barCell;
        paramsBottom.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsBottom2 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(1));
        paramsBottom2.width = halfWidth;
        paramsBottom2.height = barCell;
        paramsBottom2.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsBottom3 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(2));
        paramsBottom3.width = halfWidth;
        paramsBottom3.height = barCell;
        paramsBottom3.setGravity(Gravity.FILL);

        Button tw = new Button(this);
        ImageButton bar = new ImageButton(this);
        ImageButton bar2 = new ImageButton(this);
        ImageButton bar3 = new ImageButton(this);

        tw.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        twScroll.setBackgroundResource(R.mipmap.trainer1);

        Resources res = this.getResources();
        final String[] conseils = res.getStringArray(R.array.conseils);
        final int wilength = conseils.length;
        final Random rgenerator = new Random();
        // The index of the first advice is kept so that a tap can pick a different one.
        int randomWish = rgenerator.nextInt(wilength);
        Spannable str = new SpannableStringBuilder(conseils[randomWish]); // random advice text with a background color
        // The translucent background applies from the start of the text up to, but not including,
        // its last character.
        str.setSpan(new BackgroundColorSpan(Color.parseColor("#80D1FFD1")), 0, str.length() - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tw.setText(str);

        bar.setBackgroundColor(Color.parseColor("#E0E9F3"));
        bar.setImageResource(R.mipmap.grand_google_play);
        bar2.setBackgroundColor(Color.parseColor("#E0E9F3"));
        bar2.setImageResource(R.mipmap.grand_facebook);
        bar3.setBackgroundColor(Color.parseColor("#E0E9F3"));
        bar3.setImageResource(R.mipmap.grand_vk);

        tw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pick an advice different from the first one shown
                int randomWishNew = rgenerator.nextInt(wilength);
                // A tap draws again until the index differs from the first advice shown, not from
                // the advice currently on screen, so the first advice never comes back on a tap.
                while(randomWish == randomWishNew) {
                    randomWishNew = rgenerator.nextInt(wilength);
                }
                Spannable str = new SpannableStringBuilder(conseils[randomWishNew]); // random advice text with a background color
                str.setSpan(new BackgroundColorSpan(Color.parseColor("#80D1FFD1")), 0, str.length() - 1,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tw.setText(str);
            }
        });
        bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Each button opens its external page through ACTION_VIEW, so the system picks the
                // app that handles the link.
                intent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Sample Developer"));
                startActivity(intent);
            }
        });
        bar2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.facebook.com/examplepage"));
                startActivity(intent);
            }
        });
        bar3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://vk.com/examplepage"));
                startActivity(intent);
            }
        });
        twScroll.addView(tw);
        gridLayout.addView(twScroll, paramsGrand);
        gridLayout.addView(bar, paramsBottom);
        gridLayout.addView(bar2, paramsBottom2);
        gridLayout.addView(bar3, paramsBottom3);
    }

    private void saveCountKpsha(final String nameCount, final int savePath, int countKpsha, final ArrayList<ArrayList> athleteTrainingDataArray) {
        // The confirmation message is posted to the UI thread before any check, so it appears even
        // when countKpsha is zero and nothing is written.
        runOnUiThread(new Runnable() {
            public void run() {
                showMessage(getResources().getString(R.string.trainingSavedToStat));
            }
        });
        int i;
        // Sessions that earned nothing are not recorded.
        if (countKpsha > 0) {
            String exercises = "";
            for(i = 0; i < athleteTrainingDataArray.size(); i++) {
                if(i != 0) {
                    exercises += ",";
                }
                // Element 1 of each inner list is taken as the exercise id. The ids are joined
                // with commas, for example "3,7,12", and countKpsha later splits them again and
                // passes each one to Integer.parseInt.
                exercises += athleteTrainingDataArray.get(i).get(1);
            }
            if(!exercises.equals("")) {
                DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                Date date = new Date();
                String currentDate = dateFormat.format(date);
                String path = "";
                switch (savePath) {
                    case 1:
                        path = destination;
                        break;
                    case 2:
                        path = destinationSF;
                        break;
                    default:
                        break;
                }
                String jStringAfter = "";
                String str = null;

                // The file is read only if it exists, so the first save produces a one-element
                // array. path stays empty when savePath is neither 1 nor 2.
                if(new File(path + nameCount).exists()) {
                    str = loadFromFile(nameCount, savePath);
                }

                try {
                    JSONArray jsonarray;
                    JSONObject obj;

                    if(str != null) {
                        jsonarray = new JSONArray(str);

                        for (i = 0; i < jsonarray.length(); i++) {
                            obj = jsonarray.getJSONObject(i);
                            if (obj.getString("currentDate") != null) {
                                // Entries are copied from the existing file only when they have a
                                // date, and are appended after the new one, so the stored array
                                // always runs newest first. For example, a file holding one entry
                                // dated 20240101 becomes [today, 20240101].
                                jStringAfter += ",{\"currentDate\":\"" + obj.getString("currentDate") + "\",\"earnedKpsha\":\""
                                        + obj.getString("earnedKpsha") + "\",\"exercises\":\""
                                        + obj.getString("exercises") + "\"}";
                            }
                        }
                    }
                    // Each new record is written as JSON text built by hand with all three values
                    // as strings, earnedKpsha included. Readers such as countKpsha parse those
                    // values back with Integer.valueOf and split exercises on commas.
                    String jString = "[{\"currentDate\":\"" + currentDate + "\",\"earnedKpsha\":\"" + countKpsha +
                            "\",\"exercises\":\"" + exercises + "\"}" + jStringAfter + "]";
                    try {
                        fileWrite(jString, nameCount, savePath);
                    } catch (IOException e) {
                        new ErrorLog().write(e);
                    }
                } catch (JSONException e) {
                }
            }
        }
    }

    private void countKpsha() {                                                                         // show statistics of saved trainings
        clearValues();
        loadingKiloOrPounds();
        // All widths come from screenWidth. For example, 1080 gives a first column of 270, a
        // second of 90, icons of 135 and arrows of 33. That leaves 687 for trainings, which fits 5
        // icons per row.
        int grandColumnWidth = screenWidth / 4;
        int wisColumnWidth = grandColumnWidth / 3;
        int trWisWidHeig = grandColumnWidth / 2;
        int arrowWisWidHeig = grandColumnWidth / 8;
        int trainingsColumnWidth = screenWidth - (grandColumnWidth + wisColumnWidth + arrowWisWidHeig);
        int columns = trainingsColumnWidth / trWisWidHeig;
        int width1;
        int width2;
        int width3;
        int width4;
        int height;

        tableLayout.removeAllViews();

        TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tableLayout.addView(tableRow);

        GridLayout countingGrid = new GridLayout(this);
        countingGrid.setColumnCount(4);
        countingGrid.setOrientation(GridLayout.HORIZONTAL);

        // Data is read from savePath 1, the same location saveCountKpsha uses for case 1. When no
        // data is found only the empty row is added.
        JSONArray jsArray = loadJsonArray("earnedKpsha", 1); // load saved statistic data
        int len;
        if(jsArray != null) {
            len = jsArray.length();

            width1 = grandColumnWidth;
            width2 = wisColumnWidth;
            width3 = arrowWisWidHeig;
            width4 = trainingsColumnWidth;
            height = 120;

            GridLayout.LayoutParams[] paramsCountingCell = new GridLayout.LayoutParams[len];
            GridLayout.LayoutParams[] paramsCountingCell1 = new GridLayout.LayoutParams[len];
            GridLayout.LayoutParams[] paramsCountingCell2 = new GridLayout.LayoutParams[len];
            GridLayout.LayoutParams[] paramsCountingCell3 = new GridLayout.LayoutParams[len];
            TextView[] cell = new TextView[len];
            TextView[] cell1 = new TextView[len];
            ImageView[] imageView = new ImageView[len];
            GridLayout[] rlEx = new GridLayout[len];
            JSONObject obj;
            JSONObject objPrevious = null;

            headAboutGridLayout(new String[]{
                            getResources().getString(R.string.headARB),
                            getResources().getString(R.string.headDate),
                            getResources().getString(R.string.headTrainings)},
                    new int[]{grandColumnWidth, grandColumnWidth, grandColumnWidth},
                    new GridLayout.Spec[]{GridLayout.spec(0), GridLayout.spec(1, 2), GridLayout.spec(3)},
                    4);

            // info about earned value, date and list of exercises
            for (int i = 0; i < len; i++) {
                try {
                    if(i > 0) {
                        objPrevious = jsArray.getJSONObject(i - 1);
                    }
                    obj = jsArray.getJSONObject(i);

                    paramsCountingCell[i] = new GridLayout.LayoutParams(GridLayout.spec(i),
                            GridLayout.spec(0));
                    paramsCountingCell[i].width = width1;
                    paramsCountingCell[i].height = height;
                    paramsCountingCell[i].setGravity(Gravity.FILL);

                    paramsCountingCell1[i] = new GridLayout.LayoutParams(GridLayout.spec(i),
                            GridLayout.spec(1));
                    paramsCountingCell1[i].width = width2;
                    paramsCountingCell1[i].height = height;
                    paramsCountingCell1[i].setGravity(Gravity.START);

                    paramsCountingCell2[i] = new GridLayout.LayoutParams(GridLayout.spec(i),
                            GridLayout.spec(2));
                    paramsCountingCell2[i].width = width3;
                    paramsCountingCell2[i].height = width3;
                    paramsCountingCell2[i].setGravity(Gravity.END);

                    paramsCountingCell3[i] = new GridLayout.LayoutParams(GridLayout.spec(i),
                            GridLayout.spec(3));
                    paramsCountingCell3[i].width = width4;
                    paramsCountingCell3[i].setGravity(Gravity.FILL);

                    cell[i] = new TextView(this);
                    cell1[i] = new TextView(this);
                    imageView[i] = new ImageView(this);
                    rlEx[i] = new GridLayout(this);
                    rlEx[i].setOrientation(GridLayout.HORIZONTAL); // HORIZONTAL OR DEFAULT VERTICAL

                    // currentDate must hold at least eight characters in yyyyMMdd form, as
                    // saveCountKpsha writes it. For example, 20240315 is shown as 2024/03/15.
                    cell[i].setText(obj.getString("currentDate").substring(0, 4) + "/" + obj.getString("currentDate").substring(4, 6)
                                    + "/" + obj.getString("currentDate").substring(6, 8));
                    cell1[i].setText(String.valueOf(poundsToKilos((obj.getString("earnedKpsha")))));
                    cell1[i].setGravity(Gravity.END);

                    String[] exercisesDoneArray = obj.getString("exercises").split(",");
                    int exLength = exercisesDoneArray.length;
                    rlEx[i].setColumnCount(exLength);
                    ImageView[] training_image = new ImageView[exLength];               // Training group images
                    GridLayout.LayoutParams[] paramsRlEx;
                    int row = 0;
                    int col = 0;
                    // Exercise icons wrap into a new row every columns icons. columns is how many
                    // trWisWidHeig-wide squares fit in the trainings column.
                    for(int ex = 0; ex < exLength; ex++) {
                        if(col == columns) {
                            col = 0;
                            row++;
                        }
                        paramsRlEx = new GridLayout.LayoutParams[len];
                        paramsRlEx[i] = new GridLayout.LayoutParams(GridLayout.spec(row), GridLayout.spec(col));
                        paramsRlEx[i].width = trWisWidHeig;
                        paramsRlEx[i].height = trWisWidHeig;
                        paramsRlEx[i].setGravity(Gravity.START);
                        training_image[ex] = new ImageView(this);
                        // nameOfTheTrainingGroup supplies the resource name at index 2 and the
                        // resource type at index 1. getIdentifier then finds the drawable by name
                        // at run time.
                        training_image[ex].setImageResource(getResources().getIdentifier(
                                        nameOfTheTrainingGroup(Integer.parseInt(exercisesDoneArray[ex]))[2],
                                        nameOfTheTrainingGroup(Integer.parseInt(exercisesDoneArray[ex]))[1],
                                        getPackageName()));
                        rlEx[i].addView(training_image[ex], paramsRlEx[i]);
                        col++;
                    }
                    // The arrow for a row depends on the row after it, so it is set on
                    // imageView[i-1] when row i is read. The newest row, at index 0, gets its
                    // arrow on the second pass. The last row never gets one, and equal values
                    // leave the image empty.
                    if(objPrevious != null) {
                        if (Integer.valueOf(obj.getString("earnedKpsha")) - Integer.valueOf(objPrevious.getString("earnedKpsha")) > 0) {
                            imageView[i-1].setImageResource(R.mipmap.down);
                        } else if (Integer.valueOf(obj.getString("earnedKpsha")) - Integer.valueOf(objPrevious.getString("earnedKpsha")) < 0) {
                            imageView[i-1].setImageResource(R.mipmap.up);
                        }
                    }
                    countingGrid.addView(cell[i], paramsCountingCell[i]);
                    countingGrid.addView(cell1[i], paramsCountingCell1[i]);
                    countingGrid.addView(imageView[i], paramsCountingCell2[i]);
                    countingGrid.addView(rlEx[i], paramsCountingCell3[i]);
                } catch (JSONException e) {
                    new ErrorLog().write(e);
                }
            }
        }
        tableRow.addView(countingGrid);
    }

    private void trainingImporter(String nameTraining) {                                                // importer of training exercises
        String jStringAfter = "";
        // Location 3 is the import source and location 2 is the target, the same folder that
        // bluetoothSender sends from.
        String str = loadFromFile(nameTraining, 3);
        if(str != null) {
            try {
                JSONArray jsonarray = new JSONArray(str);
                JSONObject obj;

                boolean b = false;
                for (int i = 0; i < jsonarray.length(); i++) {
                    obj = jsonarray.getJSONObject(i);
                    // Exercises with an empty n are dropped. The others are rewritten with only
                    // the fields g, n, r, c, m and a. The flag b puts a comma before every entry
                    // except the first one kept.
                    if (!obj.getString("n").equals("")) {
                        if (b) {
                            jStringAfter += ",";
                        } else {
                            b = true;
                        }
                        jStringAfter += "{\"g\":\"" + obj.getString("g") + "\",\"n\":\"" + obj.getString("n") + "\",\"r\":\"" + obj.getString("r") +
                                "\",\"c\":\"" + obj.getString("c") + "\",\"m\":\"" + obj.getString("m") +
                                "\",\"a\":\"" + obj.getString("a") + "\"}";
                    }
                }
                    // The result is written to location 2 even when every entry was dropped, and
                    // in that case the file holds an empty array.
                    String jString = "[" + jStringAfter + "]";
                    try {
                        fileWrite(jString, nameTraining, 2);
                    } catch (IOException e) {
                        new ErrorLog().write(e);
                    }

            } catch (JSONException e) {
                new ErrorLog().write(e);
            }
        }
    }

    String[] searchForBluetoothFolder;

    public String searchForBluetoothFolder() {                                                          // bluetooth folder searcher
        // Common fixed paths are checked first. Only if none of them exists is the whole external
        // storage tree walked, which can be slow on a full card.
        if(new File("/storage/emulated/0/bluetooth").exists()) {                                        // request without string comparison
            return "/storage/emulated/0/bluetooth";
        } else if(new File("/sdcard/bluetooth/").exists()) {
            return "/sdcard/bluetooth/";
        } else if(new File("/storage/sdcard0/bluetooth").exists()) {
            return "/storage/sdcard0/bluetooth";
        } else {
            String splitchar = File.separator;

            File root = Environment.getExternalStorageDirectory();

            String bt = "bluetooth";
            List<File> btFolder = null;
            try {
                btFolder = folderSearchBT(root, bt);                                                        // folder bluetooth search
            } catch (FileNotFoundException e) {
                new ErrorLog().write(e);
            }

            // Only the last path segment is compared, ignoring case, so a folder named Bluetooth
            // at any depth matches. The first match in listing order is returned, with a separator
            // added.
            for(int i = 0; i < btFolder.size(); i++) {                                                     // look for a folder named bluetooth
                String g = btFolder.get(i).toString();
                String[] subf = g.split(splitchar);
                String s = subf[subf.length - 1].toUpperCase();
                boolean equals = s.equalsIgnoreCase(bt);
                if(equals) {
                    return g+splitchar;
                }
            }
            return null;
        }
    }

    /**
     * Returns every file and folder below src, depth first, with no filtering. The folder argument
     * is passed down but not used. An unreadable directory contributes nothing because listFiles
     * returns null for it.
     */
    public List<File> folderSearchBT(File src, String folder) throws FileNotFoundException {            // lists all files and folders below src
        List<File> result = new ArrayList<>();

        File[] filesAndDirs = src.listFiles();
        if (filesAndDirs == null) {
            return result;
        }
        List<File> filesDirs = Arrays.asList(filesAndDirs);
        for (File file : filesDirs) {
            result.add(file); // always add, even if directory
            if ( ! file.isFile() ) {
                // must be a directory
                // recursive call!
                List<File> deeperList = folderSearchBT(file, folder);
                result.addAll(deeperList);
            }
        }

        return result;
    }

    private void bluetoothSender(String nameTraining) {                                                 // sends a file via bluetooth
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The file is sent from destinationSF, so nameTraining must exist in that folder.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(destinationSF + nameTraining)));
        // The generic share chooser is started first. Afterwards the resolved activities are
        // searched for the system Bluetooth package, and if one is found the intent is started a
        // second time aimed straight at it.
        startActivity(intent);

        List<ResolveInfo> list = getPackageManager().queryIntentActivities(intent, 0);

        if (list.size() > 0){
        }

        String packageName = null;
        String className = null;

        // бежим по списку, получаем нужные packageName и className
        boolean found = false;
        for(ResolveInfo info: list){
            packageName = info.activityInfo.packageName;
            if(packageName.equals("com.android.bluetooth")){
                className = info.activityInfo.name;
                found = true;
                break;// нашли bluetooth
            }
        }

        // если удалось найти bluetooth, то запускаем с конкретным классом
        if (found) {
            intent.setClassName(packageName, className);
            startActivity(intent);
        }
    }
}
