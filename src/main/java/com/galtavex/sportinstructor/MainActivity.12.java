package com.galtavex.sportinstructor;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.util.ArrayList;

public class MainActivity extends ActionBarActivity implements Constants {
    TableLayout tableLayout;
    /**
     * A one-element array holding the color that the mass text returns to after it has been hidden
     * with Color.TRANSPARENT.
     */
    static final ColorStateList []DEFAULT_COLOR = new ColorStateList[1];
    int width, firstColonWidth, imageWidth, normalWidth;
    int trainingIntAll;

    ArrayList<Integer> Ggroups, Gnames, Grounds, Gcounts, Gmasses, Gactive, GNumberIds;

    private void training(final int training, int trainingInt, int rounds, int counts, int mass, int activated) {
        //to make labelling
        int trainingIntCur = tableLayout.getChildCount();
        // One-based position shown in the row's number label. Every listener turns that label back
        // into a list index by subtracting one, so the label must always match the row's current
        // place in the lists.
        final int currentId = tableLayout.getChildCount() + 1;
        // Adding data to arrays
        Ggroups.add(training);
        Gnames.add(trainingInt);
        Grounds.add(rounds);
        Gcounts.add(counts);
        Gmasses.add(mass);
        Gactive.add(activated);
        final TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final GridLayout gridLayout = new GridLayout(this);

        tableLayout.addView(tableRow);
        tableRow.addView(gridLayout);
        gridLayout.setColumnCount(7);
        gridLayout.setOrientation(GridLayout.HORIZONTAL);
        tableRow.setPadding(0, 0, 0, 10);


        switch (training) {
            case 1:
                gridLayout.setBackgroundColor(Color.GREEN);
                break;
            case 2:
                gridLayout.setBackgroundColor(Color.LTGRAY);
                break;
            case 3:
                gridLayout.setBackgroundColor(Color.CYAN);
                break;
            case 4:
                gridLayout.setBackgroundColor(Color.YELLOW);
                break;
            case 5:
                gridLayout.setBackgroundColor(Color.BLUE);
                break;
            default:
                gridLayout.setBackgroundColor(Color.RED);
        }

        // One-element array so the click listeners can change it
        final boolean[] noMass = {(mass == 0)};

        String nameOfTraining = nameOfTheTrainingGroup(trainingInt)[0];
        int imageOfTraining = getResources().getIdentifier(nameOfTheTrainingGroup(trainingInt)[2], nameOfTheTrainingGroup(trainingInt)[1], getPackageName());

        // Volume shown for the row. For example, 3 rounds of 10 counts gives 30, and with a mass
        // of 20 it gives 3 * 10 * 20 = 600.
        int kpsha;
        if (noMass[0] == true) {
            kpsha = rounds * counts;
        } else {
            kpsha = rounds * counts * mass;
        }

        // Preparing table for 7 columns.
        GridLayout.LayoutParams paramsToggler = new GridLayout.LayoutParams(GridLayout.spec(0, 4), GridLayout.spec(0));
        paramsToggler.width = firstColonWidth;
        paramsToggler.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params00 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(1, 6));
        params00.width = (imageWidth + normalWidth * 3);
        params00.height = 60;
        params00.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params10 = new GridLayout.LayoutParams(GridLayout.spec(1, 2), GridLayout.spec(1, 2));
        params10.width = imageWidth;
        params10.height = 120;
        params10.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params11 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(3));
        params11.width = normalWidth;
        params11.height = 120;
        params11.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params12 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(4));
        params12.width = normalWidth;
        params12.height = 120;
        params12.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params13 = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(5));
        params13.width = normalWidth;
        params13.height = 120;
        params13.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params20 = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(3));
        params20.width = normalWidth;
        params20.height = 120;
        params20.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params21 = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(4));
        params21.width = normalWidth;
        params21.height = 120;
        params21.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params22 = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(5));
        params22.width = normalWidth;
        params22.height = 120;
        params22.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params30 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(1, 2));
        params30.width = imageWidth;
        params30.height = 120;
        params30.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params31 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(3));
        params31.width = normalWidth;
        params31.height = 120;
        params31.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params32 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(4));
        params32.width = normalWidth;
        params32.height = 120;
        params32.setGravity(Gravity.FILL);

        GridLayout.LayoutParams params33 = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(5));
        params33.width = normalWidth;
        params33.height = 120;
        params33.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsBUp = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(6));
        paramsBUp.width = normalWidth;
        paramsBUp.height = 120;
        paramsBUp.setGravity(Gravity.END);

        GridLayout.LayoutParams paramsTogglerNumber = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(6));
        paramsTogglerNumber.width = normalWidth;
        paramsTogglerNumber.height = 120;
        paramsTogglerNumber.setGravity(Gravity.CENTER);

        GridLayout.LayoutParams paramsBDown = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(6));
        paramsBDown.width = normalWidth;
        paramsBDown.height = 120;
        paramsBDown.setGravity(Gravity.END);

        //-------------Adding objects-------------
        final TextView toggler = new TextView(this);
        final TextView trainingNumber = new TextView(this);
        // The label's view id is stored under this row's index, so Up and Down can find a
        // neighbour's label through findViewById and relabel it.
        trainingNumber.setId(findId());
        GNumberIds.add(trainingNumber.getId());
        final ImageView imageView = new ImageView(this);
        final TextView textView = new TextView(this);
        final TextView textView2 = new TextView(this);
        final TextView textView3 = new TextView(this);
        final TextView textTrainingName = new TextView(this);
        final TextView kpshaView = new TextView(this);


        final Button buttonPlus = new Button(this);
        final Button buttonPlus2 = new Button(this);
        final Button buttonPlus3 = new Button(this);
        final Button buttonMinus = new Button(this);
        final Button buttonMinus2 = new Button(this);
        final Button buttonMinus3 = new Button(this);
        final Button buttonUp = new Button(this);
        final Button buttonDown = new Button(this);

        //-------------- Button Toggler setOnClickListener
        gridLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the index from creation time, not the row's current number.
                togglerFunction(toggler, trainingIntCur);
            }
        });


        //-------------- Button Plus setOnClickListener
        buttonPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current list index comes from the visible number label, so edits still reach
                // the right entry after the row has moved.
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                String a = buttonPlus(textView.getText(), false);
                textView.setText(a);
                Grounds.set(numId, Integer.parseInt(a));
                if (noMass[0] == true) {
                    kpshaView.setText(String.valueOf(Integer.parseInt(a) * Integer.parseInt(textView2.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                } else {
                    kpshaView.setText(String.valueOf(Integer.parseInt(a) * Integer.parseInt(textView2.getText().toString()) * Integer.parseInt(textView3.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                }
            }
        });

        buttonPlus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                String b = buttonPlus(textView2.getText(), false);
                textView2.setText(b);
                Gcounts.set(numId, Integer.parseInt(b));
                if (noMass[0] == true) {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(b) + " " + getResources().getString(R.string.kpsha)));
                } else {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(b) * Integer.parseInt(textView3.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                }
            }
        });
        buttonPlus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                // Raising the mass switches the row from the rounds * counts volume to the rounds
                // * counts * mass volume.
                noMass[0] = false;
                String c = buttonPlus(textView3.getText(), false);
                textView3.setText(c);
                Gmasses.set(numId, Integer.parseInt(c));
                kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(textView2.getText().toString()) * Integer.parseInt(c) + " " + getResources().getString(R.string.kpsha)));
                // Restores the mass text color, which the Minus3 listener makes transparent when
                // the mass drops to zero.
                textView3.setTextColor(DEFAULT_COLOR[0]);
            }

        });

        buttonMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                String x = buttonMinusLimitOne(String.valueOf(textView.getText()));
                textView.setText(x);
                Grounds.set(numId, Integer.parseInt(x));
                if (noMass[0] == true) {
                    kpshaView.setText(String.valueOf(Integer.parseInt(x) * Integer.parseInt(textView2.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                } else {
                    kpshaView.setText(String.valueOf(Integer.parseInt(x) * Integer.parseInt(textView2.getText().toString()) * Integer.parseInt(textView3.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                }
            }
        });
        buttonMinus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                String y = buttonMinusLimitOne(String.valueOf(textView2.getText()));
                textView2.setText(y);
                Gcounts.set(numId, Integer.parseInt(y));
                if (noMass[0] == true) {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(y) + " " + getResources().getString(R.string.kpsha)));
                } else {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(y) * Integer.parseInt(textView3.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                }
            }
        });
        buttonMinus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int numId = Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1;
                String z = buttonMinus(String.valueOf(textView3.getText()));
                textView3.setText(z);
                Gmasses.set(numId, Integer.parseInt(z));
                // At zero the mass text is hidden rather than cleared, and the volume falls back
                // to rounds * counts.
                if (Integer.parseInt(z) == 0) {
                    noMass[0] = true;
                    textView3.setTextColor(Color.TRANSPARENT);
                }
                if (noMass[0] == true) {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(textView2.getText().toString()) + " " + getResources().getString(R.string.kpsha)));
                } else {
                    kpshaView.setText(String.valueOf(Integer.parseInt(textView.getText().toString()) * Integer.parseInt(textView2.getText().toString()) * Integer.parseInt(z) + " " + getResources().getString(R.string.kpsha)));
                }
            }
        });

        buttonUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving up swaps this row with the row one place above it. The label text x is
                // this row's one-based position.
                String x = String.valueOf(trainingNumber.getText());
                int xx = Integer.parseInt(x);
                // Only moves when the label is not 0.
                if (xx != 0) {
                    int y;
                    String z = buttonMinus(x);
                    trainingNumber.setText(z);
                    y = buttonMinus(xx);
                    // y and a are the list indices of this row and of the row it trades places
                    // with. The other row's label gets this row's old number x, so both labels
                    // stay in step with the lists.
                    int a = buttonMinus(Integer.parseInt(z));
                    TextView text = (TextView)findViewById(GNumberIds.get(a));
                    text.setText(x);
                    // A one-element list holds the neighbour's id while both GNumberIds slots are
                    // overwritten.
                    ArrayList<Integer> BNumberIds = new ArrayList<>();
                    BNumberIds.add(GNumberIds.get(a));
                    GNumberIds.set(a, GNumberIds.get(y));
                    GNumberIds.set(y, BNumberIds.get(0));


                    // Each one-element list keeps the neighbour's value so that the two entries
                    // can trade places in every parallel list.
                    ArrayList<Integer> Bgroups = new ArrayList<>(), Bnames = new ArrayList<>(), Brounds = new ArrayList<>(), Bcounts = new ArrayList<>(), Bmasses = new ArrayList<>(), Bactive = new ArrayList<>();
                    Bgroups.add(Ggroups.get(a));
                    Bnames.add(Gnames.get(a));
                    Brounds.add(Grounds.get(a));
                    Bcounts.add(Gcounts.get(a));
                    Bmasses.add(Gmasses.get(a));
                    Bactive.add(Gactive.get(a));
                    Ggroups.set(a, Ggroups.get(y));
                    Gnames.set(a, Gnames.get(y));
                    Grounds.set(a, Grounds.get(y));
                    Gcounts.set(a, Gcounts.get(y));
                    Gmasses.set(a, Gmasses.get(y));
                    Gactive.set(a, Gactive.get(y));
                    Ggroups.set(y, Bgroups.get(0));
                    Gnames.set(y, Bnames.get(0));
                    Grounds.set(y, Brounds.get(0));
                    Gcounts.set(y, Bcounts.get(0));
                    Gmasses.set(y, Bmasses.get(0));
                    Gactive.set(y, Bactive.get(0));
                    // The TableRow is re-inserted at index a so the on-screen order matches the
                    // list order after the swap.
                    tableLayout.removeView(tableRow);
                    tableLayout.addView(tableRow, a);

                }

            }
        });

        buttonDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving down mirrors moving up, trading places with the row one place below.
                String x = String.valueOf(trainingNumber.getText());
                int xx = Integer.parseInt(x);

                // The row whose number equals trainingIntAll is not moved down.
                if (trainingIntAll != xx) {
                    buttonDown.setVisibility(View.VISIBLE);
                    String z = buttonPlus(x, true);
                    trainingNumber.setText(z);
                    int y = buttonMinus(Integer.parseInt(x));
                    int a = buttonMinus(Integer.parseInt(z));

                    // The neighbour below takes this row's old number x, and this row takes z.
                    TextView text = (TextView)findViewById(GNumberIds.get(a));
                    text.setText(x);
                    ArrayList<Integer> BNumberIds = new ArrayList<>();
                    BNumberIds.add(GNumberIds.get(a));
                    GNumberIds.set(a, GNumberIds.get(y));
                    GNumberIds.set(y, BNumberIds.get(0));

                    ArrayList<Integer> Bgroups = new ArrayList<>(), Bnames = new ArrayList<>(), Brounds = new ArrayList<>(), Bcounts = new ArrayList<>(), Bmasses = new ArrayList<>(), Bactive = new ArrayList<>();
                    Bgroups.add(Ggroups.get(a));
                    Bnames.add(Gnames.get(a));
                    Brounds.add(Grounds.get(a));
                    Bcounts.add(Gcounts.get(a));
                    Bmasses.add(Gmasses.get(a));
                    Bactive.add(Gactive.get(a));
                    Ggroups.set(a, Ggroups.get(y));
                    Gnames.set(a, Gnames.get(y));
                    Grounds.set(a, Grounds.get(y));
                    Gcounts.set(a, Gcounts.get(y));
                    Gmasses.set(a, Gmasses.get(y));
                    Gactive.set(a, Gactive.get(y));
                    Ggroups.set(y, Bgroups.get(0));
                    Gnames.set(y, Bnames.get(0));
                    Grounds.set(y, Brounds.get(0));
                    Gcounts.set(y, Bcounts.get(0));
                    Gmasses.set(y, Bmasses.get(0));
                    Gactive.set(y, Bactive.get(0));
                    // Re-inserting at index a puts the row below its former neighbour, keeping
                    // table order and list order the same.
                    tableLayout.removeView(tableRow);
                    tableLayout.addView(tableRow, a);
                }
            }
        });
        //------------- Adding views to gridLayout -------------------

        kpshaView.setMaxWidth(200);
        kpshaView.setMaxHeight(110);
        kpshaView.setPadding(10, 0, 10, 10);
        kpshaView.setGravity(Gravity.CENTER);
        kpshaView.setText(String.valueOf(kpsha) + " " + getResources().getString(R.string.kpsha));

        // Row 2
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(30);
        // A value of zero is shown as a blank cell rather than as "0".
        if (rounds != 0) {
            textView.setText(String.valueOf(rounds));
        } else {
            textView.setText("");
        }
        textView2.setGravity(Gravity.CENTER);
        textView2.setTextSize(30);
        if (counts != 0) {
            textView2.setText(String.valueOf(counts));
        } else {
            textView2.setText("");
        }
        textView3.setGravity(Gravity.CENTER);
        textView3.setTextSize(30);
        if (mass != 0) {
            // The mass cell shows the value passed through poundsToKilos, while Gmasses keeps the
            // value as given.
            textView3.setText(String.valueOf(poundsToKilos(mass)));
        } else {
            textView3.setText("");
        }
        gridLayout.addView(toggler, paramsToggler);
        toggler.setGravity(Gravity.CENTER);
        toggler.setMaxHeight(200);
        // Reads Gactive at trainingIntCur, so this must run after the entry has been added to
        // Gactive.
        togglerFunctionDef(toggler, trainingIntCur);

        gridLayout.addView(trainingNumber, paramsTogglerNumber);
        trainingNumber.setGravity(Gravity.CENTER);
        trainingNumber.setTextSize(30);
        trainingNumber.setTextColor(Color.RED);
        // The label starts at the row's one-based position and is later changed only by Up and
        // Down.
        trainingNumber.setText(String.valueOf(currentId));

        buttonPlus.setText("+");
        buttonPlus2.setText("+");
        buttonPlus3.setText("+");
        buttonMinus.setText("-");
        buttonMinus2.setText("-");
        buttonMinus3.setText("-");
        buttonUp.setText(getResources().getString(R.string.buttonUp));
        buttonDown.setText(getResources().getString(R.string.buttonDown));

        gridLayout.addView(textTrainingName, params00);
        textTrainingName.setMaxWidth(imageWidth + normalWidth * 3);
        textTrainingName.setMaxHeight(50);
        textTrainingName.setPadding(10, 0, 10, 10);
        textTrainingName.setText(nameOfTraining);

        gridLayout.addView(imageView, params10);
        // Fixed image size, set after addView so that it changes the params the view actually
        // holds.
        imageView.getLayoutParams().width = 190;
        imageView.getLayoutParams().height = 200;
        imageView.setPadding(10, 10, 10, 10);
        imageView.setImageResource(imageOfTraining);

        gridLayout.addView(buttonPlus, params11);
        gridLayout.addView(buttonPlus2, params12);
        gridLayout.addView(buttonPlus3, params13);

        gridLayout.addView(textView, params20);
        gridLayout.addView(textView2, params21);
        gridLayout.addView(textView3, params22);

        gridLayout.addView(kpshaView, params30);

        gridLayout.addView(buttonMinus, params31);
        gridLayout.addView(buttonMinus2, params32);
        gridLayout.addView(buttonMinus3, params33);

        gridLayout.addView(buttonUp, paramsBUp);

        gridLayout.addView(buttonDown, paramsBDown);
    }

    private void togglerFunctionDef(final TextView toggler, final int trainingIntCur) {
        // An active value of 1 shows the row as on in green. Any other value shows it as off in
        // red.
        if (1 == Gactive.get(trainingIntCur)) {
            toggler.setText(getResources().getString(R.string.buttonOn));
            toggler.setBackgroundColor(Color.GREEN);
        } else  {
            toggler.setText(getResources().getString(R.string.buttonOff));
            toggler.setBackgroundColor(Color.RED);
        }
    }
}
