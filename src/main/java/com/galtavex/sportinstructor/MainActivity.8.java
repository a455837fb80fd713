package com.galtavex.sportinstructor;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends ActionBarActivity implements Constants {

    private Timer mTimer;

    private boolean stopTImer;
    int screenHeight;
    int screenWidth;
    static int id = 1;
    TableLayout tableLayout;

    TextView pauseButton;
    TableLayout pauseButtonG;

    int train;
    int roundOf;
    int countOf;


    int width;

    private boolean timerSingletone;

    /*
     * Builds the training player screen and wires its buttons to the timer
     * and the training data.
     */
    private void playTraining() {

        // The three option values are in seconds and are turned into milliseconds here. restTime
        // is the rest length after a round or exercise, restTime2 is the timer's first delay and
        // restTime3 is the tick period.
        int restTime = loadingOptsSec()[0]*1000;
        int restTime2 = loadingOptsSec()[1]*1000;
        int restTime3 = loadingOptsSec()[2]*1000;

        // Each row is one exercise. Index 1 is the group id, 2 the round count, 3 the counts per
        // round, 4 the points per count, 6 the counts left and 7 the points left. Only the last
        // row's 8 (total points) and 9 (total ticks) are read. An empty list throws at the next
        // line.
        final ArrayList <ArrayList> dataForPlayer = readyArrayForPlayer();
        final int dataForPlayerLength = dataForPlayer.size();
        // The first exercise's remaining counts and points are kept so stop and session end can
        // restore the starting display.
        int countsLefttoDo = (int) dataForPlayer.get(0).get(6);
        int kpshaLefttoDo = (int) dataForPlayer.get(0).get(7);
        // The session-wide total is read from the last row, not summed here.
        int allOverKPSHAv = (int) dataForPlayer.get(dataForPlayerLength-1).get(8);




        // Clearing first stops a second call from stacking another player under the old one.
        tableLayout.removeAllViews();
        final TableRow tableRow = new TableRow(this);
        tableRow.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        GridLayout gridLayout = new GridLayout(this);
        tableLayout.addView(tableRow);
        tableRow.setPadding(0,0,0,10);
        tableRow.addView(gridLayout);
        gridLayout.setColumnCount(6);
        gridLayout.setOrientation(GridLayout.HORIZONTAL);


        final TextView counter = new TextView(this);
        final Button savePosition = new Button(this);

        final TextView nameOfTheTraining = new TextView(this);
        ImageView training_image = new ImageView(this);

        final TextView earnedKPSHA = new TextView(this);
        final TextView leftCount = new TextView(this);
        final TextView leftKPSHAforToday = new TextView(this);

        TextView earnedKPSHAtext = new TextView(this);
        TextView leftCounttext = new TextView(this);
        TextView leftKPSHAforTodaytext = new TextView(this);

        final TextView allOverEX = new TextView(this);
        TextView allOverEXText = new TextView(this);

        final TextView allOverKPSHALeft = new TextView(this);
        TextView allOverKPSHALeftText = new TextView(this);

        final ProgressBar progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleHorizontal);

        ImageButton play = new ImageButton(this);
        ImageButton pause = new ImageButton(this);
        ImageButton stop = new ImageButton(this);
        ImageButton backward = new ImageButton(this);
        ImageButton forward = new ImageButton(this);

        // The grid has six columns. The title and the progress bar span all six from column 0, and
        // the other cells span two columns each.
        GridLayout.LayoutParams paramsOfTheName = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0,6));
        paramsOfTheName.width = screenWidth;
        paramsOfTheName.height = 100;
        paramsOfTheName.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramstraining_image = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(0,2));
        paramstraining_image.width = width;
        paramstraining_image.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsEarnedKPSHA = new GridLayout.LayoutParams(GridLayout.spec(2,2), GridLayout.spec(0,2));
        paramsEarnedKPSHA.width = width;
        paramsEarnedKPSHA.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsEarnedKPSHAtext = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(0,2));
        paramsEarnedKPSHAtext.width = width;
        paramsEarnedKPSHAtext.setGravity(Gravity.TOP);

        GridLayout.LayoutParams paramsText = new GridLayout.LayoutParams(GridLayout.spec(1,6), GridLayout.spec(2,2));
        paramsText.width = width;
        // The counter takes whatever height is left after the fixed-height rows, so a screen
        // shorter than 710 px gives it a zero or negative height.
        paramsText.height = screenHeight-710;
        paramsText.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsSaveToMap = new GridLayout.LayoutParams(GridLayout.spec(5,2), GridLayout.spec(2,2));
        paramsSaveToMap.width = width;
        paramsSaveToMap.setGravity(Gravity.BOTTOM);

        GridLayout.LayoutParams paramsLeftCount = new GridLayout.LayoutParams(GridLayout.spec(1), GridLayout.spec(4,2));
        paramsLeftCount.width = width;
        paramsLeftCount.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsLeftCounttext = new GridLayout.LayoutParams(GridLayout.spec(2), GridLayout.spec(4,2));
        paramsLeftCounttext.width = width;
        paramsLeftCounttext.setGravity(Gravity.TOP);

        GridLayout.LayoutParams paramsLeftKPSHAforToday = new GridLayout.LayoutParams(GridLayout.spec(3), GridLayout.spec(4,2));
        paramsLeftKPSHAforToday.width = width;
        paramsLeftKPSHAforToday.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsLeftKPSHAforTodaytext = new GridLayout.LayoutParams(GridLayout.spec(4), GridLayout.spec(4,2));
        paramsLeftKPSHAforTodaytext.width = width;
        paramsLeftKPSHAforTodaytext.setGravity(Gravity.TOP);

        GridLayout.LayoutParams paramsallOverEX = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(0,2));
        paramsallOverEX.width = width;
        paramsallOverEX.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsAllOverKPSHALeft = new GridLayout.LayoutParams(GridLayout.spec(5), GridLayout.spec(4,2));
        paramsAllOverKPSHALeft.width = width;
        paramsAllOverKPSHALeft.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsallOverEXtext = new GridLayout.LayoutParams(GridLayout.spec(6), GridLayout.spec(0,2));
        paramsallOverEXtext.width = width;
        paramsallOverEXtext.setGravity(Gravity.TOP);

        GridLayout.LayoutParams paramsAllOverKPSHALefttext = new GridLayout.LayoutParams(GridLayout.spec(6), GridLayout.spec(4,2));
        paramsAllOverKPSHALefttext.width = width;
        paramsAllOverKPSHALefttext.setGravity(Gravity.TOP);

        GridLayout.LayoutParams paramsProgressBar = new GridLayout.LayoutParams(GridLayout.spec(7), GridLayout.spec(0,6));
        paramsProgressBar.width = screenWidth;
        paramsProgressBar.height = 10;
        paramsProgressBar.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsPlay = new GridLayout.LayoutParams(GridLayout.spec(8), GridLayout.spec(0,4));
        paramsPlay.height = 150;
        paramsPlay.width = width*2;
        paramsPlay.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsPause = new GridLayout.LayoutParams(GridLayout.spec(8), GridLayout.spec(4,2));
        paramsPause.height = 150;
        paramsPause.width = width;
        paramsPause.setGravity(Gravity.FILL);

        GridLayout.LayoutParams paramsBackward = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(0,2));
        paramsBackward.height = 150;
        paramsBackward.width = width;
        paramsBackward.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsStop = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(2,2));
        paramsStop.height = 150;
        paramsStop.width = width;
        paramsStop.setGravity(Gravity.FILL);
        GridLayout.LayoutParams paramsForward = new GridLayout.LayoutParams(GridLayout.spec(9), GridLayout.spec(4,2));
        paramsForward.height = 150;
        paramsForward.width = width;
        paramsForward.setGravity(Gravity.FILL);





        gridLayout.addView(counter, paramsText);
        counter.setGravity(Gravity.CENTER);
        counter.setTextSize(100);

        gridLayout.addView(savePosition, paramsSaveToMap);
        savePosition.setGravity(Gravity.CENTER);



        gridLayout.addView(nameOfTheTraining, paramsOfTheName);

        gridLayout.addView(training_image, paramstraining_image);

        gridLayout.addView(earnedKPSHA, paramsEarnedKPSHA);
        gridLayout.addView(earnedKPSHAtext, paramsEarnedKPSHAtext);

        gridLayout.addView(leftCount, paramsLeftCount);
        gridLayout.addView(leftCounttext, paramsLeftCounttext);

        gridLayout.addView(leftKPSHAforToday, paramsLeftKPSHAforToday);
        gridLayout.addView(leftKPSHAforTodaytext, paramsLeftKPSHAforTodaytext);

        gridLayout.addView(allOverEX, paramsallOverEX);
        gridLayout.addView(allOverEXText, paramsallOverEXtext);

        gridLayout.addView(allOverKPSHALeft, paramsAllOverKPSHALeft);
        gridLayout.addView(allOverKPSHALeftText, paramsAllOverKPSHALefttext);





        gridLayout.addView(progressBar, paramsProgressBar);



        gridLayout.addView(backward, paramsBackward);
        gridLayout.addView(play, paramsPlay);
        gridLayout.addView(pause, paramsPause);
        gridLayout.addView(stop, paramsStop);
        gridLayout.addView(forward, paramsForward);


        nameOfTheTraining.setTextSize(20);
        // The group lookup returns an array whose item 0 is the display name. Items 2 and 1 go to
        // getIdentifier as the resource name and the resource type.
        nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[0]);
        training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[2],nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[1], getPackageName()));

        earnedKPSHA.setGravity(Gravity.CENTER);
        earnedKPSHA.setTextSize(45);
        earnedKPSHA.setText("0");

        earnedKPSHAtext.setGravity(Gravity.CENTER);
        earnedKPSHAtext.setText(getResources().getString(R.string.kpsha));


        leftCount.setGravity(Gravity.CENTER);
        leftCount.setTextSize(45);
        leftCount.setText(String.valueOf(countsLefttoDo));
        leftCounttext.setText(getResources().getString(R.string.left));
        leftCounttext.setGravity(Gravity.CENTER);

        // The points left for this exercise start as points per count times counts left. For
        // example, 5 points and 30 counts show 150.
        leftKPSHAforToday.setText(String.valueOf((int) dataForPlayer.get(0).get(4)*countsLefttoDo));
        leftKPSHAforToday.setGravity(Gravity.CENTER);
        leftKPSHAforToday.setTextSize(45);
        leftKPSHAforTodaytext.setGravity(Gravity.CENTER);
        leftKPSHAforTodaytext.setText(getResources().getString(R.string.kpsha));

        allOverEX.setGravity(Gravity.CENTER);
        allOverEX.setTextSize(45);
        allOverEX.setText(String.valueOf(dataForPlayerLength));
        allOverEXText.setGravity(Gravity.CENTER);
        allOverEXText.setText(getResources().getString(R.string.kpshaForToday));

        allOverKPSHALeft.setGravity(Gravity.CENTER);
        allOverKPSHALeft.setTextSize(45);
        allOverKPSHALeft.setText(String.valueOf(allOverKPSHAv));
        allOverKPSHALeftText.setGravity(Gravity.CENTER);
        allOverKPSHALeftText.setText(getResources().getString(R.string.kpshaLeftForToday));



        // The layers get the background and progress ids so ProgressBar can find them. The
        // ClipDrawable shows a share of the green fill that grows from the start edge as progress
        // rises.
        Drawable background = new ColorDrawable(0xFF373737);
        Drawable progress = new ColorDrawable(0xFF00B51C);
        ClipDrawable aProgress = new ClipDrawable(progress, Gravity.START, ClipDrawable.HORIZONTAL);
        LayerDrawable ld = new LayerDrawable(new Drawable[] {background, aProgress});
        ld.setId(0, android.R.id.background);
        ld.setId(1, android.R.id.progress);
        progressBar.setProgressDrawable(ld);
        progressBar.setProgress(0);

        counter.setBackgroundColor(Color.WHITE);
        counter.setText("0");
        savePosition.setText(R.string.savePositionOfTraining);

        backward.setBackgroundColor(Color.CYAN);
        backward.setImageResource(R.mipmap.player_backward);
        play.setBackgroundColor(Color.GREEN);
        play.setImageResource(R.mipmap.player_play);
        pause.setBackgroundColor(Color.GRAY);
        pause.setImageResource(R.mipmap.player_pause);
        stop.setBackgroundColor(Color.RED);
        stop.setImageResource(R.mipmap.player_stop);
        forward.setBackgroundColor(Color.YELLOW);
        forward.setImageResource(R.mipmap.player_forward);
        counter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessage(getResources().getString(R.string.counter));
            }
        });

        savePosition.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                saveToMAP();


                                            }
                                        }
        );

        // The listeners and the timer task play sounds with this context after this method
        // returns.
        final Context context = getApplicationContext();


        // Ticks counted over the whole session, kept in an array so the listeners can change it
        final int[] countAllOver = {0};


        play.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                playEffect(context,R.raw.select);

                                        // Only the first press schedules the task. Later presses
                                        // just clear the pause flag, because a Timer can hold this
                                        // task only once per run.
                                        if (timerSingletone == false) {
                                            timerSingletone = true;
                                            // The task runs on the Timer thread. View updates are
                                            // posted with runOnUiThread, while the counters train,
                                            // roundOf and countOf are shared with the UI-thread
                                            // buttons.
                                            mTimer.scheduleAtFixedRate(new TimerTask() {
                                                @Override
                                                public void run() {


                                                    // Pausing does not stop the timer. Ticks keep firing
                                                    // and do nothing while stopTImer is set.
                                                    if (!stopTImer) {
                                                        if (train < dataForPlayerLength) {
                                                            // countOf runs from 0 to the counts per round, so a
                                                            // round takes counts + 1 ticks. Tick 0 only
                                                            // refreshes the display and scores nothing.
                                                            if (roundOf < (int) dataForPlayer.get(train).get(2) && countOf < (int) dataForPlayer.get(train).get(3) + 1) {

                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {

                                                                        counter.setText(String.valueOf(countOf));

                                                                        // This counts every active tick, including tick 0 of
                                                                        // each round. The progress bar uses it against the
                                                                        // total in index 9 of the last row.
                                                                        countAllOver[0]++;

                                                                        if (countOf != 0) {
                                                                            playSound(context, countOf);
                                                                            // The shown text is the running total. Each count
                                                                            // adds the points per count to it, and any text that
                                                                            // is not an integer would make parseInt throw.
                                                                            earnedKPSHA.setText(String.valueOf(Integer.parseInt(String.valueOf(earnedKPSHA.getText())) + (int) dataForPlayer.get(train).get(4)));


                                                                            leftCount.setText(String.valueOf(Integer.parseInt(String.valueOf(leftCount.getText())) - 1));

                                                                            leftKPSHAforToday.setText(String.valueOf(Integer.parseInt(String.valueOf(leftKPSHAforToday.getText())) - ((int) dataForPlayer.get(train).get(4))));

                                                                            // This shows the exercises after the current one, so
                                                                            // it reads 0 during the last exercise.
                                                                            allOverEX.setText(String.valueOf(dataForPlayerLength - (train + 1)));

                                                                            allOverKPSHALeft.setText(String.valueOf(Integer.parseInt(String.valueOf(allOverKPSHALeft.getText())) - ((int) dataForPlayer.get(train).get(4))));
                                                                        } else {
                                                                            // At the start of a round, the counts left are
                                                                            // recomputed from the exercise total rather than
                                                                            // decremented. For example, 30 counts left with 10
                                                                            // per round in round 1 shows 20.
                                                                            leftCount.setText(String.valueOf((int) dataForPlayer.get(train).get(6) - (((int) dataForPlayer.get(train).get(3)) * roundOf)));
                                                                            leftKPSHAforToday.setText(String.valueOf((int) dataForPlayer.get(train).get(7) - ((int) dataForPlayer.get(train).get(3) * roundOf * (int) dataForPlayer.get(train).get(4))));
                                                                            allOverEX.setText(String.valueOf(String.valueOf(dataForPlayerLength - (train + 1))));


                                                                        }
                                                                        // The division is done in int before widening, so
                                                                        // the fraction is dropped. For example, 37 * 100 /
                                                                        // 250 gives 14. A total of 0 in index 9 throws
                                                                        // ArithmeticException.
                                                                        double x = countAllOver[0] * 100 / (int) dataForPlayer.get(dataForPlayerLength - 1).get(9);
                                                                        DecimalFormat df2 = new DecimalFormat("##");

                                                                        // The "##" pattern prints the whole number with no
                                                                        // fraction, so parseInt can read it back.
                                                                        progressBar.setProgress(Integer.parseInt(df2.format(x)));

                                                                        countOf++;

                                                                    }
                                                                });
                                                            } else {
                                                                // The round is finished, so it moves to the next
                                                                // one. If rounds remain, it pauses through stopTImer
                                                                // and starts the rest between rounds.
                                                                roundOf++;
                                                                if (roundOf < (int) dataForPlayer.get(train).get(2)) {

                                                                    runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            stopTImer = true;
                                                                            pauseButton.setText(R.string.disablePause);
                                                                            pauseButtonG.setVisibility(View.VISIBLE);
                                                                            // The rest length is passed in milliseconds.
                                                                            parseTimeout(restTime);
                                                                        }
                                                                    });

                                                                } else {
                                                                    // After the last round of an exercise, it moves to
                                                                    // the next exercise and starts again at round 0.
                                                                    train++;
                                                                    roundOf = 0;
                                                                    // The first part is false only after the last
                                                                    // exercise, so every earlier exercise ends with a
                                                                    // rest pause. The last one shows the finish text and
                                                                    // leaves the timer running, so the next tick sees
                                                                    // train equal to the length and ends the session.
                                                                    if (train != dataForPlayerLength || countOf != (int) dataForPlayer.get(train - 1).get(3) + 1) {
                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                stopTImer = true;
                                                                                pauseButton.setText(R.string.disablePause2);
                                                                                pauseButtonG.setVisibility(View.VISIBLE);
                                                                                parseTimeout(restTime);
                                                                            }
                                                                        });
                                                                    } else {

                                                                        runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                pauseButton.setText(R.string.disablePause3);
                                                                                pauseButtonG.setVisibility(View.VISIBLE);
                                                                            }
                                                                        });
                                                                    }

                                                                }
                                                                // countOf is reset in every branch, so the next
                                                                // round or exercise starts again from tick 0.
                                                                countOf = 0;
                                                            }
                                                        } else {
                                                            // The session is over: it plays the closing sound,
                                                            // saves the earned points and resets all counters to
                                                            // the first exercise.
                                                            playEffect(context, R.raw.zatvor);
                                                            // The points saved are read back from the displayed
                                                            // total.
                                                            saveCountKpsha("earnedKpsha", 1, Integer.parseInt(String.valueOf(earnedKPSHA.getText())), dataForPlayer);

                                                            timerSingletone = false;
                                                            // A cancelled Timer cannot be scheduled again, so a
                                                            // new one is made. The flag is cleared so the next
                                                            // play press schedules it.
                                                            mTimer.cancel();

                                                            mTimer = new Timer();

                                                            countAllOver[0] = 0;
                                                            train = 0;
                                                            roundOf = 0;
                                                            countOf = 0;
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    counter.setText("0");

                                                                    earnedKPSHA.setText("0");

                                                                    leftCount.setText(String.valueOf(Integer.parseInt(String.valueOf(countsLefttoDo))));

                                                                    leftKPSHAforToday.setText(String.valueOf(kpshaLefttoDo));

                                                                    allOverEX.setText(String.valueOf(dataForPlayerLength));
                                                                    allOverKPSHALeft.setText(String.valueOf(allOverKPSHAv));
                                                                    nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[0]);

                                                                }
                                                            });
                                                            progressBar.setProgress(0);


                                                            training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[2], nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[1], getPackageName()));


                                                        }

                                                    }
                                                }
                                            }, restTime2, restTime3);
                                        }else{
                                            // A repeat press while the task exists only resumes
                                            // from a pause.
                                            stopTImer = false;
                                        }





                                    }
                                }
        );




        pause.setOnClickListener(new View.OnClickListener() {
                                     @Override
                                     public void onClick(View v) {
                playEffect(context,R.raw.select);

                                         // Pause is a toggle. A second press resumes, as play also
                                         // does.
                                         stopTImer = !stopTImer;
                                     }
                                 }
        );
        stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playEffect(context,R.raw.select);

                // Stop saves the points earned so far before resetting, the same way as the
                // session end.
                saveCountKpsha("earnedKpsha", 1, Integer.parseInt(String.valueOf(earnedKPSHA.getText())), dataForPlayer);
                timerSingletone = false;
                // Cancelling drops the scheduled task, and the new Timer lets play schedule a
                // fresh one.
                mTimer.cancel();

                mTimer = new Timer();

                countAllOver[0] = 0;
                train = 0;
                roundOf = 0;
                countOf = 0;
                counter.setText("0");
                earnedKPSHA.setText("0");
                leftCount.setText(String.valueOf(Integer.parseInt(String.valueOf(countsLefttoDo))));
                leftKPSHAforToday.setText(String.valueOf(kpshaLefttoDo));

                allOverEX.setText(String.valueOf(dataForPlayerLength));
                allOverKPSHALeft.setText(String.valueOf(allOverKPSHAv));


                progressBar.setProgress(0);

                nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[0]);
                training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[2],nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[1], getPackageName()));



            }
        }
        );
        backward.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                playEffect(context,R.raw.select);
                                            // There is no earlier exercise at index 0, so only a
                                            // message is shown.
                                            if (train != 0) {
                                                train--;
                                                // The round index is set to 1, not 0, so the
                                                // exercise picked this way plays one round fewer
                                                // than its count in index 2.
                                                roundOf = 1;
                                                countOf = 0;
                                                nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[0]);
                                                training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[2],nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[1], getPackageName()));

                                                leftCount.setText(String.valueOf(dataForPlayer.get(train).get(6)));
                                                leftKPSHAforToday.setText(String.valueOf(dataForPlayer.get(train).get(7)));
                                                // Progress does not change when skipping. This only
                                                // redraws it from the ticks already counted.
                                                double x = countAllOver[0] * 100 / (int) dataForPlayer.get(dataForPlayerLength - 1).get(9);
                                                DecimalFormat df2 = new DecimalFormat("##");

                                                progressBar.setProgress(Integer.parseInt(df2.format(x)));

                                                allOverEX.setText(String.valueOf(dataForPlayerLength - train));


                                            } else {
                                                showMessage(getResources().getString(R.string.theFirst));
                                            }


                                        }
                                    }
        );
        forward.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                playEffect(context,R.raw.select);
                                           // The upper bound keeps train on the last row, so only
                                           // the timer can move it past the end.
                                           if (train < dataForPlayerLength - 1) {
                                               train++;
                                               roundOf = 1;
                                               countOf = 0;
                                               nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[0]);
                                               training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[2],nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[1], getPackageName()));

                                               leftCount.setText(String.valueOf(dataForPlayer.get(train).get(6)));
                                               leftKPSHAforToday.setText(String.valueOf(dataForPlayer.get(train).get(7)));
                                               double x = countAllOver[0] * 100 / (int) dataForPlayer.get(dataForPlayerLength - 1).get(9);
                                               DecimalFormat df2 = new DecimalFormat("##");

                                               progressBar.setProgress(Integer.parseInt(df2.format(x)));

                                               allOverEX.setText(String.valueOf(dataForPlayerLength - train));



                                           } else {
                                               showMessage(getResources().getString(R.string.theLast));
                                           }


                                       }
                                   }
        );

    }

}
