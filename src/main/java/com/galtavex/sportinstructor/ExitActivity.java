/*
 * Shows a one-column screen asking the user to rate the app before leaving. Its buttons open the
 * app's store page, open the developer's store listing, leave now, or leave and never ask again.
 * The never-ask choice writes an empty file named SportVote. voteDontNeed checks only that this
 * file exists, and onCreate calls it after building the screen, so a user who opted out is sent
 * straight out. Every leaving path, including Back, goes through exit, which shows the home screen
 * and ends the process.
 */
package com.galtavex.sportinstructor;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

@SuppressWarnings("ConstantConditions")
public class ExitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Row heights in pixels: the prompt text gets 100 and each button gets 200.
        int vVoteButton = 100;
        int vVoteOnGoogle = 200, vSeeAllOfIefimenko = 200, vNextTimeVote = 200, vNeverVote = 200;
        GridLayout ll = new GridLayout(this);
        ll.setColumnCount(1);
        ll.setOrientation(GridLayout.HORIZONTAL);
        // Five views are placed, one in each of rows 0 to 4 of column 0, so the sixth row stays
        // empty.
        ll.setRowCount(6);


        TextView tw = new TextView(this);
        Button voteOnGoogle = new Button(this);
        Button seeAllOfIefimenko = new Button(this);
        Button nextTimeVote = new Button(this);
        Button neverVote = new Button(this);

        GridLayout.LayoutParams paramsTW = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0));
        // Every row takes the static width read from MainActivity.screenWidth.
        paramsTW.width = MainActivity.screenWidth;
        paramsTW.height = vVoteButton;
        paramsTW.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsVoteOnGoogle = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(0));
        paramsVoteOnGoogle.width = MainActivity.screenWidth;
        paramsVoteOnGoogle.height = vVoteOnGoogle;
        paramsVoteOnGoogle.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsSeeAllOfIefimenko = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(0));
        paramsSeeAllOfIefimenko.width = MainActivity.screenWidth;
        paramsSeeAllOfIefimenko.height = vSeeAllOfIefimenko;
        paramsSeeAllOfIefimenko.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsNextTimeVote = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(0));
        paramsNextTimeVote.width = MainActivity.screenWidth;
        paramsNextTimeVote.height = vNextTimeVote;
        paramsNextTimeVote.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsNeverVote = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(0));
        paramsNeverVote.width = MainActivity.screenWidth;
        paramsNeverVote.height = vNeverVote;
        paramsNeverVote.setGravity(Gravity.FILL);

        tw.setTextSize(20);
        tw.setPadding(16, 16, 16, 16);
        tw.setText(R.string.pleaseVote);

        voteOnGoogle.setText(R.string.voteOnGoogle);
        seeAllOfIefimenko.setText(R.string.seeAllOfIefimenko);
        nextTimeVote.setText(R.string.voteNextTime);
        neverVote.setText(R.string.neverRemindMeAgain);

        ll.addView(tw, paramsTW);
        ll.addView(voteOnGoogle, paramsVoteOnGoogle);
        ll.addView(seeAllOfIefimenko, paramsSeeAllOfIefimenko);
        ll.addView(nextTimeVote, paramsNextTimeVote);
        ll.addView(neverVote, paramsNeverVote);

        setContentView(ll);

        // The layout is built first and then dropped at once when the marker file exists; exit
        // does not return, because it ends the process.
        if(voteDontNeed()){
            exit();
        }

        voteOnGoogle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent websiteVisit = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.galtavex.sportinstructor"));
                // Opens the store page in whatever app handles the view intent, leaving this
                // screen in place behind it.
                startActivity(websiteVisit);
            }
        });
        seeAllOfIefimenko.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent websiteVisit = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"));
                startActivity(websiteVisit);
            }
        });
        nextTimeVote.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                exit();
            }
        });
        neverVote.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    // Only the file's existence matters, so empty content is enough to stop the
                    // prompt. If the write fails, the user is still sent out and will be asked
                    // again next time.
                    new MainActivity().fileWrite("", "SportVote", 1);
                } catch (IOException ignored) {
                }
                exit();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back is treated like the leave-now button.
        exit();
    }

    public void exit(){
        // Launching the home screen in a new task brings the launcher to the front. finish then
        // closes this activity and System.exit ends the whole process, so no activity of the app
        // stays alive.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
        System.exit(0);
    }
    protected boolean voteDontNeed(){
        File CrossVote = new File(new MainActivity().destination, "SportVote");
        if(CrossVote.exists()) {
            return true;
        }else
            return false;
    }
}
