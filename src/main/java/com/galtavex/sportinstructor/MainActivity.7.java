package com.galtavex.sportinstructor;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

public class MainActivity extends ActionBarActivity implements Constants {

    CountDownTimer timerForMessage;
    int screenWidth;
    TableLayout tableLayout;
    boolean messageOn;
    int width;


    /* ======================================================================== */

    /* всплываюшая панелька */

    protected void showMessage(CharSequence text) {

        // Each call starts a fresh two-second timer whose tick interval of 1 ms clears messageOn
        // on every tick, so the flag becomes true only once a full two seconds pass without a new
        // timer being started.
        timerForMessage = new CountDownTimer(2000, 1) {
            public void onTick(long p1) {
                messageOn = false;
            }

            public void onFinish() {

                messageOn = true;
                // The timer is cancelled from inside its own onFinish through the field. This
                // relies on timerForMessage still pointing to this timer, which stops holding once
                // a later call replaces the field.
                timerForMessage.cancel();
            }
        }.start();

        // The flag is read before the new timer has ticked, so the toast appears only if messageOn
        // was already true from an earlier timer. messageOn starts false, so the first call after
        // the activity is created shows nothing.
        if (messageOn) {
            Context context = getApplicationContext();
            int duration = Toast.LENGTH_SHORT;
            Toast toast = Toast.makeText(context, text, duration);
            // The toast is centred on screen with zero offsets, not at the default bottom
            // position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }


    }

    /* переход на нужную активити */

    public void goMapActivity          (View view) {

        // The bundle is empty, so MapsActivity receives an extras bundle that has no keys.
        Intent intent = new Intent(this, MapsActivity.class);
        Bundle b = new Bundle();
        intent.putExtras(b);
        // This activity finishes before the map activity starts, so Back from the map does not
        // return here.
        this.finish();
        startActivity(intent);
    }



    /* ======================================================================== */

    private void paidThanksOfTraining() {

        tableLayout.removeAllViews();

        TableRow tableRow1 = new TableRow(this);
        TableRow tableRow2 = new TableRow(this);
        TableRow tableRow3 = new TableRow(this);
        TableRow tableRow4 = new TableRow(this);
        TableRow tableRow5 = new TableRow(this);
        TableRow tableRow6 = new TableRow(this);
        TableRow tableRow7 = new TableRow(this);
        // A width and height of -1 is MATCH_PARENT in both directions.
        tableRow1.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow3.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow4.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow5.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow6.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableRow7.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        tableLayout.addView(tableRow1);
        // Only the first and last rows get a 10 px left inset. The button rows have only bottom
        // spacing.
        tableRow1.setPadding(10, 0, 0, 10);
        tableLayout.addView(tableRow2);
        tableRow2.setPadding(0, 0, 0, 10);
        tableLayout.addView(tableRow3);
        tableRow3.setPadding(0, 0, 0, 10);
        tableLayout.addView(tableRow4);
        tableRow4.setPadding(0, 0, 0, 10);
        tableLayout.addView(tableRow5);
        tableRow5.setPadding(0, 0, 0, 10);
        tableLayout.addView(tableRow6);
        tableRow6.setPadding(0, 0, 0, 10);
        tableLayout.addView(tableRow7);
        tableRow7.setPadding(10, 0, 0, 10);


        TextView textPrologue = new TextView(this);
        textPrologue.setText(R.string.paidThanksPrologue);
        // Every view in this screen is sized to screenWidth. That field must be set before this
        // method runs, or the views get zero width.
        textPrologue.setWidth(screenWidth);
        tableRow1.addView(textPrologue);

        Button donate_1 = new Button(this);
        donate_1.setWidth(screenWidth);
        Button donate_2 = new Button(this);
        donate_2.setWidth(screenWidth);
        Button donate_5 = new Button(this);
        donate_5.setWidth(screenWidth);
        Button donate_10 = new Button(this);
        donate_10.setWidth(screenWidth);
        Button donate_25 = new Button(this);
        donate_25.setWidth(screenWidth);

        donate_1 .setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        // The button opens a fixed checkout link in whatever app handles
                        // ACTION_VIEW for https. Each amount has its own data and signature pair,
                        // so the link for one button cannot be reused for another amount.
                        intent.setData(Uri.parse("https://www.liqpay.com/api/checkout?data=eyJ2ZXJzaW9uIjozLCJwdWJsaWNfa2V5IjoiaTM2MDk4ODEwMjQ5IiwiYW1vdW50IjoiMSIsImN1cnJlbmN5IjoiVVNEIiwiZGVzY3JpcHRpb24iOiLQnNC%2B0Lkg0YLQvtCy0LDRgCIsInR5cGUiOiJkb25hdGUiLCJsYW5ndWFnZSI6ImVuIiwicGF5X3dheSI6ImNhcmQsbGlxcGF5LGRlbGF5ZWQsaW52b2ljZSxwcml2YXQyNCJ9&signature=SnVktI%2B2lYcVjEjfUmM7wldsH2c%3D"));

                        startActivity(intent);
                    }
                });
        donate_2 .setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse("https://www.liqpay.com/api/checkout?data=eyJ2ZXJzaW9uIjozLCJwdWJsaWNfa2V5IjoiaTM2MDk4ODEwMjQ5IiwiYW1vdW50IjoiMi41MCIsImN1cnJlbmN5IjoiVVNEIiwiZGVzY3JpcHRpb24iOiLQnNC%2B0Lkg0YLQvtCy0LDRgCIsInR5cGUiOiJkb25hdGUiLCJsYW5ndWFnZSI6ImVuIiwicGF5X3dheSI6ImNhcmQsbGlxcGF5LGRlbGF5ZWQsaW52b2ljZSxwcml2YXQyNCJ9&signature=noidjvy8FgyrlfxI9sane0aOFPo%3D"));

                        startActivity(intent);
                    }
                });
        donate_5 .setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse("https://www.liqpay.com/api/checkout?data=eyJ2ZXJzaW9uIjozLCJwdWJsaWNfa2V5IjoiaTM2MDk4ODEwMjQ5IiwiYW1vdW50IjoiNSIsImN1cnJlbmN5IjoiVVNEIiwiZGVzY3JpcHRpb24iOiLQnNC%2B0Lkg0YLQvtCy0LDRgCIsInR5cGUiOiJkb25hdGUiLCJsYW5ndWFnZSI6ImVuIiwicGF5X3dheSI6ImNhcmQsbGlxcGF5LGRlbGF5ZWQsaW52b2ljZSxwcml2YXQyNCJ9&signature=oXIGo3WG77CFxNCJ0hfYDzFX008%3D"));

                        startActivity(intent);
                    }
                });
        donate_10.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse("https://www.liqpay.com/api/checkout?data=eyJ2ZXJzaW9uIjozLCJwdWJsaWNfa2V5IjoiaTM2MDk4ODEwMjQ5IiwiYW1vdW50IjoiMTAiLCJjdXJyZW5jeSI6IlVTRCIsImRlc2NyaXB0aW9uIjoi0JzQvtC5INGC0L7QstCw0YAiLCJ0eXBlIjoiZG9uYXRlIiwibGFuZ3VhZ2UiOiJlbiIsInBheV93YXkiOiJjYXJkLGxpcXBheSxkZWxheWVkLGludm9pY2UscHJpdmF0MjQifQ%3D%3D&signature=D7IOTK12IjQSYn8Dp6lu1%2BqyEss%3D"));

                        startActivity(intent);
                    }
                });
        donate_25.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse("https://www.liqpay.com/api/checkout?data=eyJ2ZXJzaW9uIjozLCJwdWJsaWNfa2V5IjoiaTM2MDk4ODEwMjQ5IiwiYW1vdW50IjoiMjUiLCJjdXJyZW5jeSI6IlVTRCIsImRlc2NyaXB0aW9uIjoi0JzQvtC5INGC0L7QstCw0YAiLCJ0eXBlIjoiZG9uYXRlIiwibGFuZ3VhZ2UiOiJlbiIsInBheV93YXkiOiJjYXJkLGxpcXBheSxkZWxheWVkLGludm9pY2UscHJpdmF0MjQifQ%3D%3D&signature=cEUh1McvhbRCITEDP6%2FxdWCJ1sk%3D"));

                        startActivity(intent);
                    }
                });

        // The labels must match the amounts encoded in the links above. Changing a label does not
        // change what is charged.
        donate_1 .setText("1$");
        donate_2 .setText("2.5$");
        donate_5 .setText("5$");
        donate_10.setText("10$");
        donate_25.setText("25$");
        tableRow2.addView(donate_1);
        tableRow3.addView(donate_2);
        tableRow4.addView(donate_5);
        tableRow5.addView(donate_10);
        tableRow6.addView(donate_25);

        TextView textEpilogue = new TextView(this);
        textEpilogue.setWidth(screenWidth);
        textEpilogue.setText(R.string.paidThanksEpilogue);
        tableRow7.addView(textEpilogue);
    }

    /**
     * Rebuilds tableLayout as one row that holds a three-column grid: a thanks text with a photo,
     * then four rows that each pair a logo button with a link button.
     */
    private void thanksOfTraining() {

        tableLayout.removeAllViews();

        TableRow tableRow              = new    TableRow(this);
        tableRow.setLayoutParams(new   FrameLayout.LayoutParams(-1, -1));
        GridLayout gridLayout          = new    GridLayout(this);
        tableLayout.addView            (tableRow);
        tableRow.   addView            (gridLayout);
        // With a column count of 3 and horizontal orientation, each child still lands where its
        // explicit row and column specs place it, because every child below gets its own spec.
        gridLayout. setColumnCount     (3);
        gridLayout. setOrientation     (GridLayout.HORIZONTAL);
        TextView   textThanks          = new TextView (this);

        ImageButton buttonFb           = new ImageButton(this);
        ImageButton buttonVk1          = new ImageButton(this);
        ImageButton buttonVk2          = new ImageButton(this);
        ImageButton buttonOk           = new ImageButton(this);

        Button      buttonVkLink1      = new Button  (this);
        Button      buttonFbLink       = new Button  (this);
        Button      buttonVkLink2      = new Button  (this);
        Button      buttonOkLink       = new Button  (this);

        ImageView   photo              = new ImageView(this);


        String          fbString       = getResources().getString(R.string.linkThanksFb );
        String          vkString1      = getResources().getString(R.string.linkThanksVk );
        String          vkString2      = getResources().getString(R.string.linkThanksVk2);
        String          okString       = getResources().getString(R.string.linkThanksOk );

        // These sizes are raw pixels, not density-independent units, so the logo size on screen
        // depends on screen density.
        int LOGO_WIDTH      = 150;
        int LOGO_HEIGHT     = 200;
        int SENTENCE_WIDTH  = 0;
        // A link button fills the row beside its logo. For example, with screenWidth 1080 the link
        // width is 1080 - 150 = 930.
        SENTENCE_WIDTH      = screenWidth - LOGO_WIDTH;

        GridLayout.LayoutParams textLayoutParam
                = new GridLayout.LayoutParams
                (GridLayout.spec(0), GridLayout.spec(0,2));
        textLayoutParam.width  = screenWidth/2;
        textLayoutParam.setGravity(Gravity.BOTTOM);

        GridLayout.LayoutParams textLayoutParamPhoto
                = new GridLayout.LayoutParams
                (GridLayout.spec(0), GridLayout.spec(2));
        textLayoutParamPhoto.width  = screenWidth/2;

        GridLayout.LayoutParams imageLayoutParamFb
                = new GridLayout.LayoutParams
                (GridLayout.spec(1), GridLayout.spec(0));
        imageLayoutParamFb.width  = LOGO_WIDTH;
        imageLayoutParamFb.height = LOGO_HEIGHT;

        GridLayout.LayoutParams textLayoutParamFb
                = new GridLayout.LayoutParams
                (GridLayout.spec(1), GridLayout.spec(1,2));
        textLayoutParamFb. width  = SENTENCE_WIDTH;
        textLayoutParamFb. height = LOGO_HEIGHT;

        GridLayout.LayoutParams imageLayoutParamVk1
                = new GridLayout.LayoutParams
                (GridLayout.spec(2), GridLayout.spec(0));
        imageLayoutParamVk1.width  = LOGO_WIDTH;
        imageLayoutParamVk1.height = LOGO_HEIGHT;

        GridLayout.LayoutParams textLayoutParamVk1
                = new GridLayout.LayoutParams
                (GridLayout.spec(2), GridLayout.spec(1,2));
        textLayoutParamVk1. width  = SENTENCE_WIDTH;
        textLayoutParamVk1. height = LOGO_HEIGHT;

        GridLayout.LayoutParams imageLayoutParamVk2
                = new GridLayout.LayoutParams
                (GridLayout.spec(3), GridLayout.spec(0));
        imageLayoutParamVk2.width  = LOGO_WIDTH;
        imageLayoutParamVk2.height = LOGO_HEIGHT;

        GridLayout.LayoutParams textLayoutParamVk2
                = new GridLayout.LayoutParams
                (GridLayout.spec(3), GridLayout.spec(1,2));
        textLayoutParamVk2. width  = SENTENCE_WIDTH;
        textLayoutParamVk2. height = LOGO_HEIGHT;

        GridLayout.LayoutParams imageLayoutParamOk
                = new GridLayout.LayoutParams
                (GridLayout.spec(4), GridLayout.spec(0));
        imageLayoutParamOk.width  = LOGO_WIDTH;
        imageLayoutParamOk.height = LOGO_HEIGHT;

        GridLayout.LayoutParams textLayoutParamOk
                = new GridLayout.LayoutParams
                (GridLayout.spec(4), GridLayout.spec(1,2));
        textLayoutParamOk. width  = SENTENCE_WIDTH;
        textLayoutParamOk. height = LOGO_HEIGHT;

        textThanks.setText(R.string.thanks);
        textThanks.setTextSize(16);
        textThanks.setPadding(16, 16, 16, 16);

        photo.setImageResource(R.mipmap.trainer2);

        // The logo and its link share one background colour, so each row reads as a single band.
        buttonFb        .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonFb        .setImageResource(R.mipmap.grand_facebook);
        buttonFbLink    .setText(fbString);
        buttonFbLink    .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonFbLink    .setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        buttonVk1       .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonVk1       .setImageResource(R.mipmap.grand_vk);
        buttonVkLink1   .setText(vkString1);
        buttonVkLink1   .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonVkLink1   .setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        buttonVk2       .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonVk2       .setImageResource(R.mipmap.grand_vk);
        buttonVkLink2   .setText(vkString2);
        buttonVkLink2   .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonVkLink2   .setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);

        buttonOk        .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonOk        .setImageResource(R.mipmap.grand_odnoklassniki);
        buttonOkLink    .setText(okString);
        buttonOkLink    .setBackgroundColor(Color.parseColor("#E0E9F3"));
        buttonOkLink    .setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        // Only the last link button also sets its own width and height. The layout params assigned
        // below already give the other link buttons the same size.
        buttonOkLink    .setWidth (SENTENCE_WIDTH);
        buttonOkLink    .setHeight(LOGO_HEIGHT);

        buttonFb.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        // The logo and its text button open the same link, so the two listeners in
                        // a pair must use the same string. The link string doubles as the visible
                        // button text, so the string resource must be a full URL that Uri.parse
                        // accepts.
                        intent.setData(Uri.parse(fbString));

                        startActivity(intent);
                    }
                });
        //надпись
        buttonFbLink.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(fbString));

                        startActivity(intent);
                    }
                });
        //вк logo
        buttonVk1.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(vkString1));

                        startActivity(intent);
                    }
                });
        //надпись
        buttonVkLink1.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(vkString1));

                        startActivity(intent);
                    }
                });
        //вк logo
        buttonVk2.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(vkString2));

                        startActivity(intent);
                    }
                });
        //надпись
        buttonVkLink2.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(vkString2));

                        startActivity(intent);
                    }
                });
        //ок logo
        buttonOk.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(okString));

                        startActivity(intent);
                    }
                });
        //надпись
        buttonOkLink.setOnClickListener
                (new View.OnClickListener() {
                    public void onClick(View v) {

                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(okString));

                        startActivity(intent);
                    }
                });

        // Views are added only after their params are built. The row and column in each params
        // object, not the order of these calls, decide where each view appears.
        gridLayout.addView(textThanks  , textLayoutParam);
        gridLayout.addView(photo       , textLayoutParamPhoto);
        gridLayout.addView(buttonFb    , imageLayoutParamFb);
        gridLayout.addView(buttonFbLink, textLayoutParamFb);
        gridLayout.addView(buttonVk1   , imageLayoutParamVk1);
        gridLayout.addView(buttonVkLink1,textLayoutParamVk1);
        gridLayout.addView(buttonVk2   , imageLayoutParamVk2);
        gridLayout.addView(buttonVkLink2,textLayoutParamVk2);
        gridLayout.addView(buttonOk    , imageLayoutParamOk);
        gridLayout.addView(buttonOkLink,textLayoutParamOk);

    }

    private void editTraining() {

        // Delegates with no data, a zero value and the flags false and true.
        loadingSaved(null,0,false,true);

    }

    @Override
    public void onBackPressed() {

        // Back does not return to an earlier activity. It closes this one and opens ExitActivity.
        Intent intent = new Intent(this, ExitActivity.class);
        this.finish();
        startActivity(intent);

    }


}
