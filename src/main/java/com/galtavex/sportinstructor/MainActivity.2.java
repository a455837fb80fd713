package com.galtavex.sportinstructor;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import java.io.File;
import org.json.JSONException;

/**
 * The main screen builds its layout in code. It has a three-column drop-down menu grid, a column
 * header, and content chosen from the launching intent's extras.
 */
public class MainActivity extends ActionBarActivity implements Constants {

    BluetoothAdapter bluetoothAdapterr;
    RelativeLayout relativeLayout;
    GridLayout ll, gridLayoutHead;
    ScrollView scrollView;
    TableLayout tableLayout;


    int firstColonWidth, imageWidth, normalWidth;
    int width; // для видимых кнопок при старте
    String defaultFileForEditedData;

    String[] searchForBluetoothFolder;

    static final ColorStateList[] DEFAULT_COLOR = new ColorStateList[1];

    int screenWidth, screenHeight; // определение разрешения экрана смартфона
    String destination;


    // Шапка с подписями колонок над таблицей
    private void headAboutGridLayout(String[] namesOfAbout, int[] dimentions, GridLayout.Spec[] paramsOfAbout,
            int columns) {
        // An empty name list leaves the current header untouched and adds nothing. namesOfAbout,
        // dimentions and paramsOfAbout must hold at least namesCount entries each.
        int namesCount = namesOfAbout.length;
        if (namesCount > 0) {
            // The previous header's children are cleared before a new header grid is created in
            // its place.
            if (gridLayoutHead != null) {
                gridLayoutHead.removeAllViews();
            }
            gridLayoutHead = new GridLayout(this);
            gridLayoutHead.setColumnCount(columns);
            gridLayoutHead.setOrientation(GridLayout.HORIZONTAL);
            // The top padding of 120 matches the 120 px height of the menu row.
            gridLayoutHead.setPadding(0, 120, 0, 0);
            TextView[] twH = new TextView[namesCount];
            GridLayout.LayoutParams[] paramsTogglerHead = new GridLayout.LayoutParams[namesCount];
            for (int i = 0; i < namesCount; i++) {
                twH[i] = new TextView(this);
                twH[i].setText(namesOfAbout[i]);
                // Every label goes in row 0; the caller's spec for each label decides its column.
                paramsTogglerHead[i] = new GridLayout.LayoutParams(GridLayout.spec(0), paramsOfAbout[i]);
                paramsTogglerHead[i].width = dimentions[i];
                paramsTogglerHead[i].setGravity(Gravity.FILL);
                gridLayoutHead.addView(twH[i], paramsTogglerHead[i]);
                twH[i].setGravity(Gravity.CENTER);
                twH[i].setTextSize(8.0F);
            }
            relativeLayout.addView(gridLayoutHead);
        }
    }

    // Пути для импорта: [0] - папка Bluetooth, [1] - папка загрузок
    private void initBluetoothPath() {
        // Runs on the UI thread. Called from a click handler, it executes before returning, so
        // filelist(2, 1) after it sees the updated paths.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Bluetooth folder is searched only once and then cached in slot 0. Slot 1 is
                // re-checked on every call and set to null when the download folder does not
                // exist.
                if (searchForBluetoothFolder[0] == null) {
                    searchForBluetoothFolder[0] = searchForBluetoothFolder();
                }
                if (new File("storage/emulated/0/download").exists()) {
                    searchForBluetoothFolder[1] = "storage/emulated/0/download";
                } else {
                    searchForBluetoothFolder[1] = null;
                }
            }
        });
    }

    public void initsToScrollView() {
        TextView twf = new TextView(this);
        twf.getCurrentTextColor();
        // A static single-slot array, so the default text colors are shared by every instance of
        // this activity. Each call to initsToScrollView overwrites them.
        DEFAULT_COLOR[0] = twf.getTextColors();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        // The usable height is the display height minus a fixed 180 px. On a 1920 px display that
        // leaves 1740.
        screenHeight = size.y - 180;

        // Integer division runs first, so the width is truncated to whole hundreds of pixels
        // before scaling. For example, 1080 gives 10 * 10 = 100, and 1079 also gives 100.
        // Reordering to screenWidth * 10 / 100 would change the results.
        firstColonWidth = screenWidth / 100 * 10;
        imageWidth = screenWidth / 100 * 18;
        normalWidth = screenWidth / 100 * 18;
        // A third of the screen per menu column, because the menu grid has three columns. For
        // example, 1080 gives 360 px per button.
        width = screenWidth / 3;

        relativeLayout = new RelativeLayout(this);
        scrollView = new ScrollView(this);
        tableLayout = new TableLayout(this);

        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        String filename = null;
        int path = 0;
        boolean andPlay = false;
        boolean andEdit = false;
        if (b != null) {
            filename = b.getString("filename");
            path = b.getInt("path");
            andPlay = b.getBoolean("andplay");
            andEdit = b.getBoolean("andedit");
        }

        // Bundle.getInt returns 0 when "path" is absent, so 0 is treated as "no file given". A
        // file is loaded only when both the name and a non-zero path are present, and playback can
        // follow only such a load.
        if (filename != null && path != 0) {
            loading(filename, path);
            if (andPlay) {
                playTraining();
            }
        } else if (andEdit) {
            // The name is appended directly to destination, so destination must already end with a
            // separator. When the file is absent, the edit data is seeded with "[{}]" instead of
            // being loaded. A JSON failure is only logged.
            if (!new File(destination + defaultFileForEditedData).exists()) {
                try {
                    defaultValues("[{}]");
                } catch (JSONException error) {
                    new ErrorLog().write(error);
                }
            } else {
                // Path mode 1 is used here for the default edit file. The same mode is used
                // whenever saveResult writes that file.
                loading(defaultFileForEditedData, 1);
            }
        } else {
            showGrandView();
        }
        setContentViewRelative();
    }

    private void setContentViewRelative() {
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // The root layout fills the whole window. Every view added to relativeLayout before or
        // after this call appears inside it.
        setContentView(relativeLayout, rlp);
    }

    public void headerMenu() {



        // Row 0, column 0 is the "file" header button. The params are built here and then used for
        // exactly one addView each.
        GridLayout.LayoutParams column10 = new GridLayout.LayoutParams(
                GridLayout.spec(0), GridLayout.spec(0));
        column10.width = width; //todo для большего экрана сделать width зависимой
        column10.height = 120;

        column10.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column1A = new GridLayout.LayoutParams(
                GridLayout.spec(1), GridLayout.spec(0));
        column1A.width = width; //todo для большего экрана сделать width зависимой
        column1A.height = 120;

        column1A.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column1B = new GridLayout.LayoutParams(
                GridLayout.spec(2), GridLayout.spec(0));
        column1B.width = width; //todo для большего экрана сделать width зависимой
        column1B.height = 120;

        column1B.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column1C = new GridLayout.LayoutParams(
                GridLayout.spec(3), GridLayout.spec(0));
        column1C.width = width; //todo для большего экрана сделать width зависимой
        column1C.height = 120;

        column1C.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column1D = new GridLayout.LayoutParams(
                GridLayout.spec(4), GridLayout.spec(0));
        column1D.width = width; //todo для большего экрана сделать width зависимой
        column1D.height = 120;

        column1D.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column1E = new GridLayout.LayoutParams(
                GridLayout.spec(5), GridLayout.spec(0));
        column1E.width = width; //todo для большего экрана сделать width зависимой
        column1E.height = 120;

        column1E.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column20 = new GridLayout.LayoutParams(
                GridLayout.spec(0), GridLayout.spec(1));
        column20.width = width; //todo для большего экрана сделать width зависимой
        column20.height = 120;

        column20.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2A = new GridLayout.LayoutParams(
                GridLayout.spec(1), GridLayout.spec(1));
        column2A.width = width; //todo для большего экрана сделать width зависимой
        column2A.height = 120;

        column2A.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2B = new GridLayout.LayoutParams(
                GridLayout.spec(2), GridLayout.spec(1));
        column2B.width = width; //todo для большего экрана сделать width зависимой
        column2B.height = 120;

        column2B.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2C = new GridLayout.LayoutParams(
                GridLayout.spec(3), GridLayout.spec(1));
        column2C.width = width; //todo для большего экрана сделать width зависимой
        column2C.height = 120;

        column2C.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2D = new GridLayout.LayoutParams(
                GridLayout.spec(4), GridLayout.spec(1));
        column2D.width = width; //todo для большего экрана сделать width зависимой
        column2D.height = 120;

        column2D.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2E = new GridLayout.LayoutParams(
                GridLayout.spec(5), GridLayout.spec(1));
        column2E.width = width; //todo для большего экрана сделать width зависимой
        column2E.height = 120;

        column2E.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2F = new GridLayout.LayoutParams(
                GridLayout.spec(6), GridLayout.spec(1));
        column2F.width = width; //todo для большего экрана сделать width зависимой
        column2F.height = 120;

        column2F.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column2G = new GridLayout.LayoutParams(
                GridLayout.spec(7), GridLayout.spec(1));
        column2G.width = width;
        column2G.height = 120;

        column2G.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column30 = new GridLayout.LayoutParams(
                GridLayout.spec(0), GridLayout.spec(2));
        column30.width = width; //todo для большего экрана сделать width зависимой
        column30.height = 120;

        column30.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column3A = new GridLayout.LayoutParams(
                GridLayout.spec(1), GridLayout.spec(2));
        column3A.width = width; //todo для большего экрана сделать width зависимой
        column3A.height = 120;

        column3A.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column3B = new GridLayout.LayoutParams(
                GridLayout.spec(2), GridLayout.spec(2));
        column3B.width = width; //todo для большего экрана сделать width зависимой
        column3B.height = 120;

        column3B.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column3C = new GridLayout.LayoutParams(
                GridLayout.spec(3), GridLayout.spec(2));
        column3C.width = width; //todo для большего экрана сделать width зависимой
        column3C.height = 120;

        column3C.setGravity(Gravity.FILL);

        GridLayout.LayoutParams column3D = new GridLayout.LayoutParams(
                GridLayout.spec(4), GridLayout.spec(2));
        column3D.width = width; //todo для большего экрана сделать width зависимой
        column3D.height = 120;

        column3D.setGravity(Gravity.FILL);

        // Existing menu content is cleared before the new menu grid replaces ll.
        clearll();



        ll = new GridLayout(this);
        ll.setColumnCount(3);
        ll.setOrientation(GridLayout.HORIZONTAL);

        final Button file = new Button(this);

        final Button grand = new Button(this);

        final Button edit = new Button(this);

        final Button muscles = new Button(this);

        final Button counting = new Button(this);

        final Button map = new Button(this);


        final Button open2 = new Button(this);
        final Button play = new Button(this);
        final Button countKpsha = new Button(this);
        final Button load = new Button(this);
        final Button save = new Button(this);
        final EditText saveName = new EditText(this);

        final Button importer = new Button(this);
        final Button exporter = new Button(this);

        final Button open3 = new Button(this);
        final Button settings = new Button(this);
        final Button paidThanks = new Button(this);
        final Button thanks = new Button(this);
        final Button reset = new Button(this);

        // The first menu group goes through buttons1Invisible at setup and on each click of
        // "file". Its initial state is whatever that helper sets.
        buttons1Invisible(grand, edit, muscles, counting, map);
        file.setText(R.string.buttonFile);
        file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play.setVisibility(View.INVISIBLE);
                countKpsha.setVisibility(View.INVISIBLE);
                load.setVisibility(View.INVISIBLE);
                save.setVisibility(View.INVISIBLE);
                saveName.setVisibility(View.INVISIBLE);
                importer.setVisibility(View.INVISIBLE);
                // The exporter is added to the grid only when a Bluetooth adapter exists, so its
                // visibility is touched only in that case.
                if (bluetoothAdapterr != null) {
                    exporter.setVisibility(View.INVISIBLE);
                }
                settings.setVisibility(View.INVISIBLE);
                paidThanks.setVisibility(View.INVISIBLE);
                thanks.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);

                buttons1Invisible(grand, edit, muscles, counting, map);
            }
        });
        ll.addView(file, column10);
        file.setBackgroundColor(Color.WHITE);





        grand.setText(R.string.buttonGrand);
        grand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any running timer pause is finished first. Then the edited data is saved to the
                // default file before the overview is shown.
                finishTimerPause();
                buttons1Invisible(grand, edit, muscles, counting, map);
                saveResult(defaultFileForEditedData, 1);
                showGrandView();
            }
        });
        ll.addView(grand, column1A);
        grand.setBackgroundColor(Color.WHITE);





        edit.setText(getResources().getString(R.string.buttonEdit));
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                buttons1Invisible(grand, edit, muscles, counting, map);
                editTraining();
            }
        });
        ll.addView(edit, column1B);
        edit.setBackgroundColor(Color.WHITE);




        muscles.setText(getResources().getString(R.string.buttonMuscles));
        muscles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                buttons1Invisible(grand, edit, muscles, counting, map);
                muscle();
            }
        });
        ll.addView(muscles, column1C);
        muscles.setBackgroundColor(Color.WHITE);




        counting.setText(getResources().getString(R.string.buttonCounting));
        counting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                buttons1Invisible(grand, edit, muscles, counting, map);
                MainActivity.this.counting();
            }
        });
        ll.addView(counting, column1D);
        counting.setBackgroundColor(Color.WHITE);

        map.setText(getResources().getString(R.string.buttonMap));
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                buttons1Invisible(grand, edit, muscles, counting, map);

                goMapActivity(null);
            }
        });

        ll.addView(map, column1E);
        map.setBackgroundColor(Color.WHITE);





        // GridLayout.LayoutParams takes the row spec first, then the column spec. So each
        // "column1X" button sits in column 0 (rows 1–5, under "file"). Each "column2X" button sits
        // in column 1 (rows 1–7, under open2), and each "column3X" button sits in column 2 (rows
        // 1–4, under open3). Each grid column is therefore one drop-down menu.
        buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);
        open2.setText(getResources().getString(R.string.buttonOpen));
        open2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grand.setVisibility(View.INVISIBLE);
                edit.setVisibility(View.INVISIBLE);
                muscles.setVisibility(View.INVISIBLE);
                counting.setVisibility(View.INVISIBLE);
                map.setVisibility(View.INVISIBLE);
                settings.setVisibility(View.INVISIBLE);
                paidThanks.setVisibility(View.INVISIBLE);
                thanks.setVisibility(View.INVISIBLE);
                reset.setVisibility(View.INVISIBLE);
                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);
            }
        });
        ll.addView(open2, column20);
        open2.setBackgroundColor(Color.WHITE);





        play.setText(getResources().getString(R.string.buttonPlay));
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();
                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);
                // Playback needs at least one selected exercise; otherwise only a warning is
                // shown. The result is saved to the default file only after playback starts.
                if (readyArrayForPlayer().size() > 0) { // проверка на первоначальное заполнение списка упражнений
                    playTraining();
                    saveResult(defaultFileForEditedData, 1);
                } else {
                    showMessage(getResources().getString(
                            R.string.warningOfNeedToOnSome));
                }
            }
        });
        ll.addView(play, column2A);
        play.setBackgroundColor(Color.WHITE);





        countKpsha.setText(getResources().getString(R.string.buttonStatistic));
        countKpsha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();
                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);
                MainActivity.this.countKpsha();
            }
        });
        ll.addView(countKpsha, column2B);
        countKpsha.setBackgroundColor(Color.WHITE);





        load.setText(getResources().getString(R.string.buttonLoad));
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();

                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);
                // After the list is opened, the current data is also saved to the default file.
                filelist(0, 0);

                saveResult(defaultFileForEditedData, 1);
            }
        });
        ll.addView(load, column2C);
        load.setBackgroundColor(Color.WHITE);




        save.setText(getResources().getString(R.string.buttonSave));
        // Sizes are in pixels, which keeps the name field inside its cell of a third of the
        // screen.
        saveName.setMaxWidth(210);
        saveName.setMaxHeight(110);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);

                // The name is trimmed before it is checked. The regex needs at least one
                // character, so an empty or blank name goes to the error message. Java's \w
                // already covers ASCII letters, digits and underscore, so anything else, including
                // spaces inside the name and non-ASCII letters, is rejected.
                String nameOfSaveFile = saveName.getText().toString().trim();

                if (nameOfSaveFile.matches("^[\\w\\d]+$"))

                {
                    showMessage(getResources().getString(R.string.trainingSaved)
                            + " " + nameOfSaveFile);
                    // Path mode 2 is used for named saves, unlike mode 1 for the default edit
                    // file.
                    saveResult(nameOfSaveFile, 2); // сохранение результатов
                }

                else

                {
                    showMessage(getResources().getString(
                            R.string.saveNameErrorMessage));
                }


            }
        });
        ll.addView(save, column2D);
        save.setBackgroundColor(Color.WHITE);

        ll.addView(saveName, column2E);
        saveName.setBackgroundColor(Color.WHITE);

        importer.setText(getResources().getString(R.string.buttonImporter));
        importer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finishTimerPause();

                buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);

                // The import paths are refreshed before the file list for import opens.
                initBluetoothPath();

                filelist(2, 1);
            }
        });

        ll.addView(importer, column2F);
        importer.setBackgroundColor(Color.WHITE);


        // экспорт доступен только при наличии Bluetooth-адаптера
        if (bluetoothAdapterr != null) {
            exporter.setText(getResources().getString(R.string.buttonExporter));
            exporter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishTimerPause();
                    buttons2Invisible(play, countKpsha, load, save, saveName, importer, exporter);

                    filelist(1, 0);
                }
            });

            ll.addView(exporter, column2G);
            exporter.setBackgroundColor(Color.WHITE);
        }
        buttons3Invisible(settings, paidThanks, thanks, reset);
        open3.setText(getResources().getString(R.string.buttonSettings));
        open3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the settings menu hides both other menu groups. Then buttons3Invisible
                // is applied to this group.
                grand.setVisibility(View.INVISIBLE);
                edit.setVisibility(View.INVISIBLE);
                muscles.setVisibility(View.INVISIBLE);
                counting.setVisibility(View.INVISIBLE);
                map.setVisibility(View.INVISIBLE);
                play.setVisibility(View.INVISIBLE);
                countKpsha.setVisibility(View.INVISIBLE);
                load.setVisibility(View.INVISIBLE);
                save.setVisibility(View.INVISIBLE);
                saveName.setVisibility(View.INVISIBLE);
                importer.setVisibility(View.INVISIBLE);
                if (bluetoothAdapterr != null) {
                    exporter.setVisibility(View.INVISIBLE);
                }
                buttons3Invisible(settings, paidThanks, thanks, reset);
            }
        });
        ll.addView(open3, column30);
        open3.setBackgroundColor(Color.WHITE);





        settings.setText(getResources().getString(R.string.buttonSettings));
        settings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();
                buttons3Invisible(settings, paidThanks, thanks, reset);
                settingsOfTraining();
            }
        });
        ll.addView(settings, column3A);
        settings.setBackgroundColor(Color.WHITE);





        paidThanks.setText(getResources().getString(R.string.buttonPaidThanks));
        paidThanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();
                buttons3Invisible(settings, paidThanks, thanks, reset);
                paidThanksOfTraining();
            }
        });
        ll.addView(paidThanks, column3B);
        paidThanks.setBackgroundColor(Color.WHITE);


        thanks.setText(getResources().getString(R.string.buttonThanks));
        thanks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                clearValues();
                buttons3Invisible(settings, paidThanks, thanks, reset);
                thanksOfTraining();
            }
        });
        ll.addView(thanks, column3C);
        thanks.setBackgroundColor(Color.WHITE);


        reset.setText(getResources().getString(R.string.buttonReset));
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishTimerPause();
                buttons3Invisible(settings, paidThanks, thanks, reset);
                // Reset does not call clearValues, unlike the other settings actions.
                refresh();


            }
        });
        ll.addView(reset, column3D);
        reset.setBackgroundColor(Color.WHITE);

        // The menu grid is added to relativeLayout last, after all buttons are attached.
        relativeLayout.addView(ll);
    }

}
