package com.galtavex.sportinstructor;

import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.File;

public class MainActivity extends ActionBarActivity implements Constants
{
    TableLayout tableLayout;

    int width;
    int screenWidth;

    String destination;

    /*
     * Builds the training settings screen: the time fields with their plus and minus buttons,
     * the kilos or pounds choice, and the reset and save buttons, filled from the stored options
     * (or from defaults when no options file exists yet).
     */
    private void settingsOfTraining()
    {
        // Clears whatever screen was shown before, so this method can be called again to rebuild
        // the settings page from scratch.
        tableLayout.removeAllViews();
        TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new FrameLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.MATCH_PARENT));
        final GridLayout gridLayout = new GridLayout(this);

        tableLayout.addView(tableRow);
        tableRow.addView(gridLayout);
        gridLayout.setColumnCount(5);
        gridLayout.setOrientation(0);
        // The unit choice is held in a one-element array so that the anonymous click listeners can
        // change it while the local variable stays final.
        final int[] kop = new int[1];
        RadioGroup kilosPounds = new RadioGroup(this);
        final RadioButton[] buttons = new RadioButton[2];
        TextView kilosOrPounds = new TextView(this), tw, tw2, tw3, dots, dots2, dots3;
        final EditText minutes, seconds;
        final EditText minutes2, seconds2;
        final EditText minutes3, seconds3;
        Button buttonPlus, buttonPlus5, buttonPlus2, buttonPlus25, buttonMinus, buttonMinus5, buttonMinus2, buttonMinus25, button2Plus, button2Plus5, button2Plus2, button2Plus25, button2Minus, button2Minus5, button2Minus2, button2Minus25, button3Plus, button3Plus5, button3Plus2, button3Plus25, button3Minus, button3Minus5, button3Minus2, button3Minus25, reset, save;
        minutes = new EditText(this);
        tw = new TextView(this);
        dots = new TextView(this);
        seconds = new EditText(this);
        tw2 = new TextView(this);
        minutes2 = new EditText(this);
        dots2 = new TextView(this);
        seconds2 = new EditText(this);
        tw3 = new TextView(this);
        minutes3 = new EditText(this);
        dots3 = new TextView(this);
        seconds3 = new EditText(this);
        buttonPlus = new Button(this);
        buttonPlus5 = new Button(this);
        buttonPlus2 = new Button(this);
        buttonPlus25 = new Button(this);
        buttonMinus = new Button(this);
        buttonMinus5 = new Button(this);
        buttonMinus2 = new Button(this);
        buttonMinus25 = new Button(this);
        button2Plus = new Button(this);
        button2Plus5 = new Button(this);
        button2Plus2 = new Button(this);
        button2Plus25 = new Button(this);
        button2Minus = new Button(this);
        button2Minus5 = new Button(this);
        button2Minus2 = new Button(this);
        button2Minus25 = new Button(this);
        button3Plus = new Button(this);
        button3Plus5 = new Button(this);
        button3Plus2 = new Button(this);
        button3Plus25 = new Button(this);
        button3Minus = new Button(this);
        button3Minus5 = new Button(this);
        button3Minus2 = new Button(this);
        button3Minus25 = new Button(this);
        reset = new Button(this);
        save = new Button(this);
        GridLayout.LayoutParams paramsOfTheClockTW, paramsOfTheClockBP, paramsOfTheClockBP5, paramsOfTheClockBP2, paramsOfTheClockBP25, paramsOfTheClockMin, paramsOfTheClockDots, paramsOfTheClockSec, paramsOfTheClockBM, paramsOfTheClockBM5, paramsOfTheClockBM2, paramsOfTheClockBM25, params2OfTheClockTW, params2OfTheClockBP, params2OfTheClockBP5, params2OfTheClockBP2, params2OfTheClockBP25, params2OfTheClockMin, params2OfTheClockDots, params2OfTheClockSec, params2OfTheClockBM, params2OfTheClockBM5, params2OfTheClockBM2, params2OfTheClockBM25, params3OfTheClockTW, params3OfTheClockBP, params3OfTheClockBP5, params3OfTheClockBP2, params3OfTheClockBP25, params3OfTheClockMin, params3OfTheClockDots, params3OfTheClockSec, params3OfTheClockBM, params3OfTheClockBM5, params3OfTheClockBM2, params3OfTheClockBM25, paramsKilosOrPounds, paramsKilosPounds, paramsOfTheReset, paramsOfTheSave;
        // Four equal button columns share the width left after the 40-pixel colon column; for
        // example, a 1080-pixel screen gives (1080 - 40) / 4 = 260 pixels per cell. Integer
        // division drops any remainder.
        int cou, cell = (screenWidth - 40) / 4;
        // Each time block takes four grid rows: a full-width title, the plus buttons, the
        // minutes:seconds display and the minus buttons. The blocks start at rows 0, 4 and 8.
        // Columns 0 and 1 hold the minute buttons, column 2 the colon, and columns 3 and 4 the
        // second buttons.
        paramsOfTheClockTW = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0, 5));
        paramsOfTheClockTW.width = screenWidth;
        paramsOfTheClockTW.setGravity(Gravity.FILL);
        paramsOfTheClockBP = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(0));
        paramsOfTheClockBP.width = cell;
        paramsOfTheClockBP.setGravity(Gravity.FILL);
        paramsOfTheClockBP5 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(1));
        paramsOfTheClockBP5.width = cell;
        paramsOfTheClockBP5.setGravity(Gravity.FILL);
        paramsOfTheClockBP2 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(3));
        paramsOfTheClockBP2.width = cell;
        paramsOfTheClockBP2.setGravity(Gravity.FILL);
        paramsOfTheClockBP25 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(4));
        paramsOfTheClockBP25.width = cell;
        paramsOfTheClockBP25.setGravity(Gravity.FILL);
        // The minutes field spans columns 0 and 1 and is aligned toward the colon. The seconds
        // field spans columns 3 and 4 and is aligned from the other side, so the two numbers read
        // as one clock.
        paramsOfTheClockMin = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(0, 2));
        paramsOfTheClockMin.width = cell;
        paramsOfTheClockMin.setGravity(Gravity.END);
        paramsOfTheClockDots = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(2));
        paramsOfTheClockDots.width = 40;
        paramsOfTheClockDots.setGravity(Gravity.CENTER);
        paramsOfTheClockSec = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(3, 2));
        paramsOfTheClockSec.width = cell;
        paramsOfTheClockSec.setGravity(Gravity.START);
        paramsOfTheClockBM = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(0));
        paramsOfTheClockBM.width = cell;
        paramsOfTheClockBM.setGravity(Gravity.FILL);
        paramsOfTheClockBM5 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(1));
        paramsOfTheClockBM5.width = cell;
        paramsOfTheClockBM5.setGravity(Gravity.FILL);
        paramsOfTheClockBM2 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(3));
        paramsOfTheClockBM2.width = cell;
        paramsOfTheClockBM2.setGravity(Gravity.FILL);
        paramsOfTheClockBM25 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(4));
        paramsOfTheClockBM25.width = cell;
        paramsOfTheClockBM25.setGravity(Gravity.FILL);
        params2OfTheClockTW = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(0, 5));
        params2OfTheClockTW.width = screenWidth;
        params2OfTheClockTW.setGravity(Gravity.FILL);
        params2OfTheClockBP = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(0));
        params2OfTheClockBP.width = cell;
        params2OfTheClockBP.setGravity(Gravity.FILL);
        params2OfTheClockBP5 = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(1));
        params2OfTheClockBP5.width = cell;
        params2OfTheClockBP5.setGravity(Gravity.FILL);
        params2OfTheClockBP2 = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(3));
        params2OfTheClockBP2.width = cell;
        params2OfTheClockBP2.setGravity(Gravity.FILL);
        params2OfTheClockBP25 = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(4));
        params2OfTheClockBP25.width = cell;
        params2OfTheClockBP25.setGravity(Gravity.FILL);
        params2OfTheClockMin = new GridLayout.LayoutParams(GridLayout.spec(6), GridLayout.spec(0, 2));
        params2OfTheClockMin.width = cell;
        params2OfTheClockMin.setGravity(Gravity.END);
        params2OfTheClockDots = new GridLayout.LayoutParams(GridLayout.spec(6), GridLayout.spec(2));
        params2OfTheClockDots.width = 40;
        params2OfTheClockDots.setGravity(Gravity.CENTER);
        params2OfTheClockSec = new GridLayout.LayoutParams(GridLayout.spec(6), GridLayout.spec(3, 2));
        params2OfTheClockSec.width = cell;
        params2OfTheClockSec.setGravity(Gravity.START);
        params2OfTheClockBM = new GridLayout.LayoutParams(GridLayout.spec(7), GridLayout.spec(0));
        params2OfTheClockBM.width = cell;
        params2OfTheClockBM.setGravity(Gravity.FILL);
        params2OfTheClockBM5 = new GridLayout.LayoutParams(GridLayout.spec(7), GridLayout.spec(1));
        params2OfTheClockBM5.width = cell;
        params2OfTheClockBM5.setGravity(Gravity.FILL);
        params2OfTheClockBM2 = new GridLayout.LayoutParams(GridLayout.spec(7), GridLayout.spec(3));
        params2OfTheClockBM2.width = cell;
        params2OfTheClockBM2.setGravity(Gravity.FILL);
        params2OfTheClockBM25 = new GridLayout.LayoutParams(GridLayout.spec(7), GridLayout.spec(4));
        params2OfTheClockBM25.width = cell;
        params2OfTheClockBM25.setGravity(Gravity.FILL);
        params3OfTheClockTW = new GridLayout.LayoutParams(GridLayout.spec(8), GridLayout.spec(0, 5));
        params3OfTheClockTW.width = screenWidth;
        params3OfTheClockTW.setGravity(Gravity.FILL);
        params3OfTheClockBP = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(0));
        params3OfTheClockBP.width = cell;
        params3OfTheClockBP.setGravity(Gravity.FILL);
        params3OfTheClockBP5 = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(1));
        params3OfTheClockBP5.width = cell;
        params3OfTheClockBP5.setGravity(Gravity.FILL);
        params3OfTheClockBP2 = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(3));
        params3OfTheClockBP2.width = cell;
        params3OfTheClockBP2.setGravity(Gravity.FILL);
        params3OfTheClockBP25 = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(4));
        params3OfTheClockBP25.width = cell;
        params3OfTheClockBP25.setGravity(Gravity.FILL);
        params3OfTheClockMin = new GridLayout.LayoutParams(GridLayout.spec(10), GridLayout.spec(0, 2));
        params3OfTheClockMin.width = cell;
        params3OfTheClockMin.setGravity(Gravity.END);
        params3OfTheClockDots = new GridLayout.LayoutParams(GridLayout.spec(10), GridLayout.spec(2));
        params3OfTheClockDots.width = 40;
        params3OfTheClockDots.setGravity(Gravity.CENTER);
        params3OfTheClockSec = new GridLayout.LayoutParams(GridLayout.spec(10), GridLayout.spec(3, 2));
        params3OfTheClockSec.width = cell;
        params3OfTheClockSec.setGravity(Gravity.START);
        params3OfTheClockBM = new GridLayout.LayoutParams(GridLayout.spec(11), GridLayout.spec(0));
        params3OfTheClockBM.width = cell;
        params3OfTheClockBM.setGravity(Gravity.FILL);
        params3OfTheClockBM5 = new GridLayout.LayoutParams(GridLayout.spec(11), GridLayout.spec(1));
        params3OfTheClockBM5.width = cell;
        params3OfTheClockBM5.setGravity(Gravity.FILL);
        params3OfTheClockBM2 = new GridLayout.LayoutParams(GridLayout.spec(11), GridLayout.spec(3));
        params3OfTheClockBM2.width = cell;
        params3OfTheClockBM2.setGravity(Gravity.FILL);
        params3OfTheClockBM25 = new GridLayout.LayoutParams(GridLayout.spec(11), GridLayout.spec(4));
        params3OfTheClockBM25.width = cell;
        params3OfTheClockBM25.setGravity(Gravity.FILL);
        // Rows 12 and 13 hold the unit label and the radio group. Row 14 holds reset over columns
        // 0 to 1 and save over columns 3 to 4, leaving column 2 empty between them.
        paramsKilosOrPounds = new GridLayout.LayoutParams(GridLayout.spec(12), GridLayout.spec(0, 5));
        paramsKilosOrPounds.width = screenWidth;
        paramsKilosOrPounds.setGravity(Gravity.FILL);
        paramsKilosPounds = new GridLayout.LayoutParams(GridLayout.spec(13), GridLayout.spec(0, 5));
        paramsKilosPounds.width = cell;
        paramsKilosPounds.setGravity(Gravity.FILL);
        paramsOfTheReset = new GridLayout.LayoutParams(GridLayout.spec(14), GridLayout.spec(0, 2));
        paramsOfTheReset.width = width;
        paramsOfTheReset.height = 140;
        paramsOfTheReset.setGravity(Gravity.FILL);
        paramsOfTheSave = new GridLayout.LayoutParams(GridLayout.spec(14), GridLayout.spec(3, 2));
        paramsOfTheSave.width = width;
        paramsOfTheSave.height = 140;
        paramsOfTheSave.setGravity(Gravity.FILL);
        // The array is indexed as minutes, seconds, minutes2, seconds2, minutes3, seconds3 and the
        // unit choice, at positions 0 to 6. Every later read depends on that order.
        final String st[] = loadingOpts();
        File flOptions = new File(destination + "opts");
        final int operationPath = 1;
        // When no options file exists yet, the defaults are written to disk and also copied into
        // st, so the fields below show the same values that were just stored.
        if (!flOptions.exists())
        {
            // Stored values are totals in seconds, while the screen shows minutes and seconds. For
            // example, 195 = 3 * 60 + 15 is shown as 3:15, 2 is shown as 0:02 and 4 is shown as
            // 0:04. The fourth element, 0, selects the first unit.
            int a = 195, b = 2, c = 4;
            int[] elements = {a, b, c, 0};
            saveOptions("opts", elements, operationPath);
            st[0] = String.valueOf(3);
            st[1] = String.valueOf(15);
            st[2] = String.valueOf(0);
            st[3] = String.valueOf(2);
            st[4] = String.valueOf(0);
            st[5] = String.valueOf(4);
            st[6] = String.valueOf(0);
        }
        // The stored unit index must be 0 or 1 to match a radio button. Any other value leaves
        // both buttons unchecked.
        kop[0] = Integer.parseInt(st[6]);
        minutes.setText(st[0]);
        seconds.setText(st[1]);
        minutes2.setText(st[2]);
        seconds2.setText(st[3]);
        minutes3.setText(st[4]);
        seconds3.setText(st[5]);

        int namesOfRows[] = {R.string.kilos, R.string.pounds};
        final int namesOfButtons[] = {0, 1};

        kilosOrPounds.setText(R.string.kop);

        // The loop creates one radio button per unit. Index 0 is kilos and index 1 is pounds, and
        // that index is the value written as the fourth saved element.
        for (cou = 0; cou < namesOfButtons.length; cou++)
        {
            buttons[cou] = new RadioButton(this);
            if (kop[0] == cou)
            {
                buttons[cou].setChecked(true);
            }
            buttons[cou].setText(namesOfRows[cou]);
            final int finalCou = cou;
            buttons[cou].setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Every other button is unchecked by hand and the tapped button is then
                    // checked, so exactly one unit stays selected. kop[0] then records the choice
                    // for the save button.
                    int g;
                    for (g = 0; g < namesOfButtons.length; g++)
                    {
                        if (finalCou != g)
                        {
                            buttons[g].setChecked(false);
                        }
                    }
                    buttons[finalCou].setChecked(true);
                    kop[0] = finalCou;
                }
            });
            kilosPounds.addView(buttons[cou]);
        }
        tw.setText(getResources().getString(R.string.pauseBetweenExercises));
        buttonPlus.setText("+ 1");
        buttonPlus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // All the step buttons parse the current field text. An empty or non-numeric field
                // makes Integer.parseInt throw a NumberFormatException.
                int p1 = Integer.parseInt(String.valueOf(minutes.getText()));
                // The +1 guard allows values up to 60, and the +5 guard below (< 56) also stops at
                // 60, so minutes stay in the range 0 to 60.
                if (p1 < 60)
                {
                    minutes.setText(String.valueOf(p1 + 1));
                }
            }
        });
        buttonPlus5.setText("+ 5");
        buttonPlus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(minutes.getText()));
                if (p5 < 56)
                {
                    minutes.setText(String.valueOf(p5 + 5));
                }
            }
        });
        buttonPlus2.setText("+ 1");
        buttonPlus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Seconds use the same upper limit as minutes: +1 and +5 both stop at 60.
                int p1 = Integer.parseInt(String.valueOf(seconds.getText()));
                if (p1 < 60)
                {
                    seconds.setText(String.valueOf(p1 + 1));
                }
            }
        });
        buttonPlus25.setText("+ 5");
        buttonPlus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(seconds.getText()));
                if (p5 < 56)
                {
                    seconds.setText(String.valueOf(p5 + 5));
                }
            }
        });
        buttonMinus.setText("- 1");
        buttonMinus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m1 = Integer.parseInt(String.valueOf(minutes.getText()));
                // The -1 guard lets minutes reach 0. The -5 guard (> 4) keeps the result at 0 or
                // above, for example 5 - 5 = 0.
                if (m1 > 0)
                {
                    minutes.setText(String.valueOf(m1 - 1));
                }
            }
        });
        buttonMinus5.setText("- 5");
        buttonMinus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(minutes.getText()));
                if (m5 > 4)
                {
                    minutes.setText(String.valueOf(m5 - 5));
                }
            }
        });
        buttonMinus2.setText("- 1");
        buttonMinus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m1 = Integer.parseInt(String.valueOf(seconds.getText()));
                // Seconds never drop below 1 through the -1 button. The -5 guard (> 5) likewise
                // keeps the result at 1 or above, for example 6 - 5 = 1.
                if (m1 > 1)
                {
                    seconds.setText(String.valueOf(m1 - 1));
                }
            }
        });
        buttonMinus25.setText("- 5");
        buttonMinus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(seconds.getText()));
                if (m5 > 5)
                {
                    seconds.setText(String.valueOf(m5 - 5));
                }
            }
        });
        dots.setText(":");

        tw2.setText(getResources().getString(R.string.pauseWaitingTime));
        button2Plus.setText("+ 1");
        button2Plus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The second block, the waiting pause, uses the same limits as the first: minutes
                // run from 0 to 60, and the seconds buttons stop at 60 going up and at 1 going
                // down.
                int p1 = Integer.parseInt(String.valueOf(minutes2.getText()));
                if (p1 < 60)
                {
                    minutes2.setText(String.valueOf(p1 + 1));
                }
            }
        });
        button2Plus5.setText("+ 5");
        button2Plus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(minutes2.getText()));
                if (p5 < 56)
                {
                    minutes2.setText(String.valueOf(p5 + 5));
                }
            }
        });
        button2Plus2.setText("+ 1");
        button2Plus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p1 = Integer.parseInt(String.valueOf(seconds2.getText()));
                if (p1 < 60)
                {
                    seconds2.setText(String.valueOf(p1 + 1));
                }
            }
        });
        button2Plus25.setText("+ 5");
        button2Plus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(seconds2.getText()));
                if (p5 < 56)
                {
                    seconds2.setText(String.valueOf(p5 + 5));
                }
            }
        });
        button2Minus.setText("- 1");
        button2Minus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m1 = Integer.parseInt(String.valueOf(minutes2.getText()));
                if (m1 > 0)
                {
                    minutes2.setText(String.valueOf(m1 - 1));
                }
            }
        });
        button2Minus5.setText("- 5");
        button2Minus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(minutes2.getText()));
                if (m5 > 4)
                {
                    minutes2.setText(String.valueOf(m5 - 5));
                }
            }
        });
        button2Minus2.setText("- 1");
        button2Minus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same lower bound of 1 as for the first block's seconds.
                int m1 = Integer.parseInt(String.valueOf(seconds2.getText()));
                if (m1 > 1)
                {
                    seconds2.setText(String.valueOf(m1 - 1));
                }
            }
        });
        button2Minus25.setText("- 5");
        button2Minus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(seconds2.getText()));
                if (m5 > 5)
                {
                    seconds2.setText(String.valueOf(m5 - 5));
                }
            }
        });
        dots2.setText(":");

        tw3.setText(getResources().getString(R.string.ecerciseTime));
        button3Plus.setText("+ 1");
        button3Plus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The third block, the exercise time, repeats the same limits on its own pair of
                // fields.
                int p1 = Integer.parseInt(String.valueOf(minutes3.getText()));
                if (p1 < 60)
                {
                    minutes3.setText(String.valueOf(p1 + 1));
                }
            }
        });
        button3Plus5.setText("+ 5");
        button3Plus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(minutes3.getText()));
                if (p5 < 56)
                {
                    minutes3.setText(String.valueOf(p5 + 5));
                }
            }
        });

        button3Plus2.setText("+ 1");
        button3Plus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p1 = Integer.parseInt(String.valueOf(seconds3.getText()));
                if (p1 < 60)
                {
                    seconds3.setText(String.valueOf(p1 + 1));
                }
            }
        });
        button3Plus25.setText("+ 5");
        button3Plus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int p5 = Integer.parseInt(String.valueOf(seconds3.getText()));
                if (p5 < 56)
                {
                    seconds3.setText(String.valueOf(p5 + 5));
                }
            }
        });
        button3Minus.setText("- 1");
        button3Minus.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m1 = Integer.parseInt(String.valueOf(minutes3.getText()));
                if (m1 > 0)
                {
                    minutes3.setText(String.valueOf(m1 - 1));
                }
            }
        });
        button3Minus5.setText("- 5");
        button3Minus5.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(minutes3.getText()));
                if (m5 > 4)
                {
                    minutes3.setText(String.valueOf(m5 - 5));
                }
            }
        });
        button3Minus2.setText("- 1");
        button3Minus2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same lower bound of 1 as for the other seconds fields.
                int m1 = Integer.parseInt(String.valueOf(seconds3.getText()));
                if (m1 > 1)
                {
                    seconds3.setText(String.valueOf(m1 - 1));
                }
            }
        });
        button3Minus25.setText("- 5");
        button3Minus25.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int m5 = Integer.parseInt(String.valueOf(seconds3.getText()));
                if (m5 > 5)
                {
                    seconds3.setText(String.valueOf(m5 - 5));
                }
            }
        });
        dots3.setText(":");

        reset.setText(getResources().getString(R.string.buttonReset));
        reset.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The success message appears only when an existing file was actually deleted.
                // Default values are written in either case, so a file always exists after reset.
                File flOptions = new File(destination, "opts");
                if (flOptions.delete())
                {
                    showMessage(getResources().getString(R.string.resetSuccess));
                }
                // Reset writes the same defaults as the first run: 3:15, 0:02 and 0:04, with unit
                // 0. The radio buttons on screen are not changed here, even though unit 0 is
                // written to disk.
                int a = 195, b = 2, c = 4;
                int[] elements = {a, b, c, 0};
                saveOptions("opts", elements, operationPath);
                minutes.setText(String.valueOf(3));
                seconds.setText(String.valueOf(15));
                minutes2.setText(String.valueOf(0));
                seconds2.setText(String.valueOf(2));
                minutes3.setText(String.valueOf(0));
                seconds3.setText(String.valueOf(4));
            }
        });
        save.setText(getResources().getString(R.string.saveResults));
        save.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Each minutes:seconds pair is converted to total seconds. For example, 3 and 15
                // give 3 * 60 + 15 = 195. A field containing non-numeric text throws before
                // anything is saved.
                int p = 60, a = Integer.parseInt(String.valueOf(minutes.getText())) * p + Integer.parseInt(String.valueOf(seconds.getText())), b = Integer.parseInt(String.valueOf(minutes2.getText())) * p + Integer.parseInt(String.valueOf(seconds2.getText())), c = Integer.parseInt(String.valueOf(minutes3.getText())) * p + Integer.parseInt(String.valueOf(seconds3.getText()));
                // The element order must match the default arrays: pause between exercises,
                // waiting pause, exercise time, then the unit index.
                int[] elements = {a, b, c, kop[0]};
                saveOptions("opts", elements, operationPath);
                showMessage(getResources().getString(R.string.saveSuccess));
            }
        });

        minutes.setTextSize(40.0F);
        minutes.setGravity(Gravity.CENTER);
        dots.setTextSize(40.0F);
        seconds.setTextSize(40.0F);
        seconds.setGravity(Gravity.CENTER);

        minutes2.setTextSize(40.0F);
        minutes2.setGravity(Gravity.CENTER);
        dots2.setTextSize(40.0F);
        seconds2.setTextSize(40.0F);
        seconds2.setGravity(Gravity.CENTER);

        minutes3.setTextSize(40.0F);
        minutes3.setGravity(Gravity.CENTER);
        dots3.setTextSize(40.0F);
        seconds3.setTextSize(40.0F);
        seconds3.setGravity(Gravity.CENTER);

        // Views are added with the parameters built above. The grid row and column come from each
        // parameter set, not from the order in which views are added.
        gridLayout.addView(tw, paramsOfTheClockTW);
        gridLayout.addView(buttonPlus, paramsOfTheClockBP);
        gridLayout.addView(buttonPlus5, paramsOfTheClockBP5);
        gridLayout.addView(minutes, paramsOfTheClockMin);
        gridLayout.addView(buttonMinus, paramsOfTheClockBM);
        gridLayout.addView(buttonMinus5, paramsOfTheClockBM5);
        gridLayout.addView(dots, paramsOfTheClockDots);
        gridLayout.addView(buttonPlus2, paramsOfTheClockBP2);
        gridLayout.addView(buttonPlus25, paramsOfTheClockBP25);
        gridLayout.addView(seconds, paramsOfTheClockSec);
        gridLayout.addView(buttonMinus2, paramsOfTheClockBM2);
        gridLayout.addView(buttonMinus25, paramsOfTheClockBM25);

        gridLayout.addView(tw2, params2OfTheClockTW);
        gridLayout.addView(button2Plus, params2OfTheClockBP);
        gridLayout.addView(button2Plus5, params2OfTheClockBP5);
        gridLayout.addView(minutes2, params2OfTheClockMin);
        gridLayout.addView(button2Minus, params2OfTheClockBM);
        gridLayout.addView(button2Minus5, params2OfTheClockBM5);
        gridLayout.addView(dots2, params2OfTheClockDots);
        gridLayout.addView(button2Plus2, params2OfTheClockBP2);
        gridLayout.addView(button2Plus25, params2OfTheClockBP25);
        gridLayout.addView(seconds2, params2OfTheClockSec);
        gridLayout.addView(button2Minus2, params2OfTheClockBM2);
        gridLayout.addView(button2Minus25, params2OfTheClockBM25);

        gridLayout.addView(tw3, params3OfTheClockTW);
        gridLayout.addView(button3Plus, params3OfTheClockBP);
        gridLayout.addView(button3Plus5, params3OfTheClockBP5);
        gridLayout.addView(minutes3, params3OfTheClockMin);
        gridLayout.addView(button3Minus, params3OfTheClockBM);
        gridLayout.addView(button3Minus5, params3OfTheClockBM5);
        gridLayout.addView(dots3, params3OfTheClockDots);
        gridLayout.addView(button3Plus2, params3OfTheClockBP2);
        gridLayout.addView(button3Plus25, params3OfTheClockBP25);
        gridLayout.addView(seconds3, params3OfTheClockSec);
        gridLayout.addView(button3Minus2, params3OfTheClockBM2);
        gridLayout.addView(button3Minus25, params3OfTheClockBM25);

        gridLayout.addView(kilosOrPounds, paramsKilosOrPounds);
        gridLayout.addView(kilosPounds, paramsKilosPounds);

        // Reset and save use the width field instead of cell, and a fixed height of 140 pixels.
        gridLayout.addView(reset, paramsOfTheReset);
        gridLayout.addView(save, paramsOfTheSave);
    }

}
