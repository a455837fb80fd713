package com.galtavex.sportinstructor;

import android.support.v7.app.ActionBarActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class MainActivity extends ActionBarActivity implements Constants{

    GridLayout values;
    GridLayout ll;

    RelativeLayout relativeLayout;
    TableLayout tableLayout;
    int screenWidth;
    int screenHeight;
    int width;
    boolean isErrorInParameters;


    /**
     * Builds the body-measurement screen: a body image, a help text and a grid of numeric fields
     * placed around it, with a button that checks and saves the values.
     */
    private void muscle() {
        String filePath = "sizes";
        int savePath = 1;
        // Old inputs are removed first because values is replaced by a new grid below and re-added
        // to relativeLayout on each call.
        clearValues();
        tableLayout.removeAllViews();
        TableRow tableRow = new TableRow(this);
        TableRow tableRow2 = new TableRow(this);
        FrameLayout.LayoutParams tableRowParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tableRow.setLayoutParams(tableRowParams);
        tableLayout.addView(tableRow);
        tableLayout.addView(tableRow2);
        ImageView muscle = new ImageView(this);
        TableRow.LayoutParams muscleParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        muscleParams.width = screenWidth;
        // The image height leaves 700 pixels of the screen for the controls beneath it; screens
        // shorter than that give a negative height.
        muscleParams.height = screenHeight-700;
        tableRow.addView(muscle, muscleParams);
        muscle.setImageResource(getResources().getIdentifier("sportsmen_body", "mipmap", getPackageName()));
        TextView textAbout = new TextView(this);
        TableRow.LayoutParams textAboutParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT);
        textAboutParams.width = screenWidth;
        textAboutParams.height = 100;
        textAboutParams.setMargins(0, 250, 0, 0);
        tableRow2.addView(textAbout, textAboutParams);
        textAbout.setText(R.string.scanningParametersAbout);
        values = new GridLayout(this);
        GridLayout gridLayout = new GridLayout(this);
        gridLayout.setColumnCount(10);
        gridLayout.setOrientation(GridLayout.HORIZONTAL);
        // Each field is a fifth of the screen wide and a tenth tall; the half values shift the
        // lower rows. For example a 1080 by 1920 screen gives 216 by 192 cells with 108 and 96
        // offsets.
        int intervalWidth = screenWidth / 5;
        int intervalWidthPadding = intervalWidth / 2;
        int intervslHeight = screenHeight / 10;
        int intervalHeightPadding = intervslHeight / 2;
        GridLayout.LayoutParams paramsOfTheRightHand = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(0, 2));
        paramsOfTheRightHand.width = intervalWidth;
        paramsOfTheRightHand.height = intervslHeight;
        paramsOfTheRightHand.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheBreast = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(2, 2));
        paramsOfTheBreast.width = intervalWidth;
        paramsOfTheBreast.height = intervslHeight;
        paramsOfTheBreast.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheLeftHand = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(4, 2));
        paramsOfTheLeftHand.width = intervalWidth;
        paramsOfTheLeftHand.height = intervslHeight;
        paramsOfTheLeftHand.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheShoulders = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(6, 2));
        paramsOfTheShoulders.width = intervalWidth;
        paramsOfTheShoulders.height = intervslHeight;
        paramsOfTheShoulders.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheLeftHandB = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(8, 2));
        paramsOfTheLeftHandB.width = intervalWidth;
        paramsOfTheLeftHandB.height = intervslHeight;
        paramsOfTheLeftHandB.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfThePress = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(2, 2));
        paramsOfThePress.width = intervalWidth;
        paramsOfThePress.height = intervslHeight;
        paramsOfThePress.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheBelt = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(6, 2));
        paramsOfTheBelt.width = intervalWidth;
        paramsOfTheBelt.height = intervslHeight;
        paramsOfTheBelt.setGravity(Gravity.CENTER);
        // Columns 0-2, 3-6 and 7-9 together cover all 10 columns, so the three lower fields share
        // the row with no gaps.
        GridLayout.LayoutParams paramsOfTheRightFoot = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(0, 3));
        paramsOfTheRightFoot.width = intervalWidth;
        paramsOfTheRightFoot.height = intervslHeight;
        paramsOfTheRightFoot.setMargins(intervalWidthPadding, intervalHeightPadding, 0, 0);
        paramsOfTheRightFoot.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheLeftFoot = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(3, 4));
        paramsOfTheLeftFoot.width = intervalWidth;
        paramsOfTheLeftFoot.height = intervslHeight;
        paramsOfTheLeftFoot.setMargins(intervalWidthPadding, intervalHeightPadding, 0, 0);
        paramsOfTheLeftFoot.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheRightFootB = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(7, 3));
        paramsOfTheRightFootB.width = intervalWidth;
        paramsOfTheRightFootB.height = intervslHeight;
        paramsOfTheRightFootB.setMargins(0, intervalHeightPadding, 0, 0);
        paramsOfTheRightFootB.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheHeightText = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(1));
        paramsOfTheHeightText.height = intervslHeight;
        // The extra 44 lowers the labels so their text lines up with the baseline of the adjacent
        // input fields.
        paramsOfTheHeightText.setMargins(0, intervalHeightPadding+44, 0, 0);
        paramsOfTheHeightText.setGravity(Gravity.RIGHT);
        GridLayout.LayoutParams paramsOfTheHeight = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(2, 2));
        paramsOfTheHeight.width = intervalWidth;
        paramsOfTheHeight.height = intervslHeight;
        paramsOfTheHeight.setMargins(0, intervalHeightPadding, 0, 0);
        paramsOfTheHeight.setGravity(Gravity.CENTER);
        GridLayout.LayoutParams paramsOfTheWeightText = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(6));
        paramsOfTheWeightText.height = intervslHeight;
        paramsOfTheWeightText.setMargins(0, intervalHeightPadding+44, 0, 0);
        paramsOfTheWeightText.setGravity(Gravity.END);
        GridLayout.LayoutParams paramsOfTheWeight = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(7, 2));
        paramsOfTheWeight.width = intervalWidth;
        paramsOfTheWeight.height = intervslHeight;
        paramsOfTheWeight.setMargins(0, intervalHeightPadding, 0, 0);
        paramsOfTheWeight.setGravity(Gravity.CENTER);
        // The save button spans all 10 columns of row 5, across the full screen width.
        GridLayout.LayoutParams paramsSave = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(0, 10));
        paramsSave.width = screenWidth;
        paramsSave.height = intervslHeight;
        paramsSave.setGravity(Gravity.CENTER);
        int letterSize = 18;
        final EditText rightHand = new EditText(this);
        rightHand.setWidth(intervalWidth);
        rightHand.setTextSize(letterSize);
        rightHand.setGravity(Gravity.CENTER);
        final EditText breast = new EditText(this);
        breast.setWidth(intervalWidth);
        breast.setTextSize(letterSize);
        breast.setGravity(Gravity.CENTER);
        final EditText leftHand = new EditText(this);
        leftHand.setTextSize(letterSize);
        leftHand.setGravity(Gravity.CENTER);
        final EditText shoulders = new EditText(this);
        shoulders.setTextSize(letterSize);
        shoulders.setGravity(Gravity.CENTER);
        final EditText rightHandB = new EditText(this);
        rightHandB.setTextSize(letterSize);
        rightHandB.setGravity(Gravity.CENTER);
        final EditText press = new EditText(this);
        press.setTextSize(letterSize);
        press.setGravity(Gravity.CENTER);
        final EditText belt = new EditText(this);
        belt.setTextSize(letterSize);
        belt.setGravity(Gravity.CENTER);
        final EditText rightFoot = new EditText(this);
        rightFoot.setTextSize(letterSize);
        rightFoot.setGravity(Gravity.CENTER);
        final EditText leftFoot = new EditText(this);
        leftFoot.setTextSize(letterSize);
        leftFoot.setGravity(Gravity.CENTER);
        final EditText rightFootB = new EditText(this);
        rightFootB.setTextSize(letterSize);
        rightFootB.setGravity(Gravity.CENTER);
        TextView heightText = new TextView(this);
        heightText.setTextSize(letterSize);
        final EditText height = new EditText(this);
        height.setTextSize(letterSize);
        TextView weightText = new TextView(this);
        weightText.setTextSize(letterSize);
        final EditText weight = new EditText(this);
        weight.setTextSize(letterSize);

        Button save = new Button(this);
        save.setText(R.string.todayResults);
        save.setGravity(Gravity.CENTER);

        // The top padding pushes the input grid down so it lies over the body image added to the
        // table above.
        values.setPadding(0, 350, 0, 0);
        values.addView(rightHand, paramsOfTheRightHand);
        values.addView(breast, paramsOfTheBreast);
        values.addView(leftHand, paramsOfTheLeftHand);
        values.addView(shoulders, paramsOfTheShoulders);
        values.addView(rightHandB, paramsOfTheLeftHandB);
        values.addView(press, paramsOfThePress);
        values.addView(belt, paramsOfTheBelt);
        values.addView(rightFoot, paramsOfTheRightFoot);
        values.addView(leftFoot, paramsOfTheLeftFoot);
        values.addView(rightFootB, paramsOfTheRightFootB);
        values.addView(heightText, paramsOfTheHeightText);
        values.addView(height, paramsOfTheHeight);
        values.addView(weightText, paramsOfTheWeightText);
        values.addView(weight, paramsOfTheWeight);
        // The range texts are placeholders only; they are not digits, so saving without editing a
        // field resets it to its minimum and shows an error.
        rightHand.setText("15-65");
        breast.setText("25-250");
        leftHand.setText("15-65");
        shoulders.setText("25-250");
        rightHandB.setText("15-65");
        press.setText("25-250");
        belt.setText("25-250");
        rightFoot.setText("15-95");
        leftFoot.setText("15-95");
        rightFootB.setText("15-95");
        heightText.setText(getResources().getString(R.string.myHeight));
        height.setText("30-300");
        weightText.setText(getResources().getString(R.string.myWeight));
        weight.setText("30-300");
        // Each pair is linked so entering a value in one side copies it to the other; leftHand,
        // height and weight stay independent.
        mirrorET(rightHand, rightHandB);
        mirrorET(rightFoot, rightFootB);
        mirrorET(breast, shoulders);
        mirrorET(press, belt);
        limitIntAndLength(rightHand, 1, 65);
        limitIntAndLength(breast, 1, 250);
        limitIntAndLength(leftHand, 1, 65);
        limitIntAndLength(shoulders, 1, 250);
        limitIntAndLength(rightHandB, 1, 65);
        limitIntAndLength(press, 1, 250);
        limitIntAndLength(belt, 1, 250);
        limitIntAndLength(rightFoot, 1, 95);
        limitIntAndLength(leftFoot, 1, 95);
        limitIntAndLength(rightFootB, 1, 95);
        limitIntAndLength(height, 1, 300);
        limitIntAndLength(weight, 1, 500);

        values.addView(save, paramsSave);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditText[] text = new EditText[]{rightHand, breast, leftHand, shoulders, rightHandB, press, belt, rightFoot, leftFoot, rightFootB, height, weight};
                String[] parameters;
                // Reset before checking so a failure from an earlier tap does not carry over;
                // ruleCheckInt sets it again for every field it corrects.
                isErrorInParameters = false;
                // The minimums here are matched to the fields by position in the array above;
                // reordering either array pairs fields with the wrong minimum.
                parameters = ruleCheckInt(text,new int[]{15,25,15,25,15,25,25,15,15,15,30,30});
                // The success message appears only when saveMuscleSize reports success; corrected
                // values are still saved after an error message.
                if (saveMuscleSize(parameters, filePath, savePath)) {
                    showMessage(getResources().getString(R.string.saveSuccess));
                }
            }
        });
        relativeLayout.addView(values);
        headerMenu();

    }

    private void clearll() {
        if (ll != null) {
            ll.removeAllViews();
        }
    }

    private void clearValues() {
        if (values != null) {
            values.removeAllViews();
        }
    }

    /**
     * Keeps two fields equal: whenever either gains or loses focus, the other takes its text. Both
     * listeners fire on any focus change, so the field that last changed focus wins.
     */
    private void mirrorET(final EditText firstET, final EditText secondET) {
        firstET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                secondET.setText(firstET.getText());
            }
        });
        secondET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                firstET.setText(secondET.getText());
            }
        });
    }

    private void limitIntAndLength(final EditText et, int minLength, int maxLength) {
        // Number input with the decimal flag lets the keyboard offer a decimal point, while
        // ruleCheckInt only accepts whole digits and replaces anything else with the minimum.
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // upper bound scaled by the kilogram-to-pound factor
        et.setFilters(new InputFilter[]{new InputFilterMinMax(minLength, (int) (maxLength * 2.2046223302272))});
        final String[] lastText = {String.valueOf(minLength)};
        et.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The current text is kept in lastText before the field is cleared on every touch,
                // but nothing shown reads it back.
                lastText[0] = String.valueOf(et.getText());
                et.setText("");
                // Returning false lets the touch continue to the EditText, so it still takes focus
                // and opens the keyboard after being cleared.
                return false;
            }
        });
    }

    private String[] ruleCheckInt(EditText[] text, int[] minimalParameter) {
        // The result always has 12 slots; text and minimalParameter must be the same length and at
        // most 12, or the loop goes out of range.
        String[] parameters = new String[12];
        boolean[] errors = {false,false,false};
        for (int i = 0; i < text.length; i++) {
            parameters[i] = String.valueOf(text[i].getText());
            // A field fails when it is not all digits or falls below its minimum; a failing field
            // is reset to that minimum both in the result and on screen. Digits that overflow int
            // make parseInt throw, but the input filter on each field normally keeps values small.
            if (!parameters[i].matches("[0-9]+") || Integer.parseInt(parameters[i]) < minimalParameter[i]) {
                parameters[i]=String.valueOf(minimalParameter[i]);
                text[i].setText(parameters[i]);
                // The error group is chosen by the reset value, so all fields sharing a minimum
                // (15, 25 or 30) report through the same message; changing a minimum to another
                // number silently drops its message.
                switch (parameters[i]){
                    case "15":errors[0]=true;isErrorInParameters=true;break;
                    case "25":errors[1]=true;isErrorInParameters=true;break;
                    case "30":errors[2]=true;isErrorInParameters=true;break;
                }
            }
        }
        // Messages are shown once per group after the loop, so several bad fields of one kind
        // produce one message, not one per field.
        if(errors[0])showMessage(getResources().getString(R.string.notAProperType1));
        if(errors[1])showMessage(getResources().getString(R.string.notAProperType2));
        if(errors[2])showMessage(getResources().getString(R.string.notAProperType3));
        return parameters;
    }

}
