package com.galtavex.sportinstructor;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen builds its layout in code. It has a three-column drop-down menu grid, a column
 * header, and content chosen from the launching intent's extras.
 */
public class MainActivity extends ActionBarActivity implements Constants {
	//Gui
	ScrollView scrollView;
	TableLayout tableLayout;
	GridLayout ll;
	RelativeLayout relativeLayout;
	TableLayout pauseButtonG;
	TextView stopwatch;
	TextView pauseButton;
	TableLayout pauseButtonE; // for EditTitle
	TableLayout pauseButtonP;
	GridLayout gridLayoutHead;
	GridLayout values;
	//size of screen
	static int screenWidth; // Ширина экрана телефона в пикселях
	int screenHeight;
	//width for layout
	int firstColonWidth;
	int imageWidth;
	int normalWidth;
	//Bluetooth
	private static final int REQUEST_BLU = 1;
	private static final int DISCOVER_DURATION = 300;
	/**
	 * A one-element array holding the color that the mass text returns to after it has been hidden
	 * with Color.TRANSPARENT.
	 */
	static final ColorStateList[] DEFAULT_COLOR = new ColorStateList[1];
	CountDownTimer timer;
	CountDownTimer timerForMessage;
	/**
	 * Static, so every MainActivity instance shares one counter; findId moves it forward and never
	 * resets it.
	 */
	static int id = 1;
	/**
	 * Upper bound used by buttonPlus when isLimit is true; a counter can reach this value but is
	 * not pushed past it.
	 */
	int trainingIntAll;
	int width; // для видимых кнопок при старте
	/**
	 * Extension added to saved file names when renaming, so a new name "abc" becomes "abc.ftef".
	 */
	final String EXTENTION = ".ftef";

	/**
	 * Kilograms to pounds factor: 10 kg times this is about 22.05 lb.
	 */
	final double POUND = 2.2046223302272;
	final int[] sounds = new int[]{R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep, R.raw.beep,
			R.raw.beep, R.raw.beep, R.raw.beep};

	/**
	 * When true, the four conversion methods actually convert; when false, they only round the
	 * value and return it in the same unit.
	 */
	boolean IN_KILOS = true;

	/**
	 * Null when the device has no Bluetooth hardware; code using it checks for null first.
	 */
	BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

	/**
	 * Asks the system to make the device discoverable for DISCOVER_DURATION seconds, 300 here,
	 * that is five minutes; the result returns to onActivityResult with REQUEST_BLU.
	 */
	public void enableBlu() {
		// Enable discoverability
		Intent i = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
		i.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, DISCOVER_DURATION);
		startActivityForResult(i, REQUEST_BLU);
	}

	/**
	 * The discoverability result is ignored; nothing changes whether the user accepts or declines.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	String defaultFileForEditedData = "SportInstructor";

	//location folder memory card
	String destination = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator + "com.example.sportinstructor" + File.separator + "conf" + File.separator;
	/**
	 * This is the path prefix for the routine files. It is joined to bare file names without a
	 * separator.
	 */
	String destinationSF = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator + "com.example.sportinstructor" + File.separator + "savedFiles" + File.separator;

	//Bluetooth
	String[] searchForBluetoothFolder = new String[2];

	/**
	 * These parallel lists are indexed together, so each entry position must refer to the same
	 * exercise in every list.
	 */
	ArrayList<Integer> Ggroups = new ArrayList<Integer>();
	ArrayList<Integer> Gnames = new ArrayList<Integer>();
	ArrayList<Integer> Grounds = new ArrayList<Integer>();
	ArrayList<Integer> Gcounts = new ArrayList<Integer>();
	ArrayList<Integer> Gmasses = new ArrayList<Integer>();
	/**
	 * One flag per training, indexed like the training position; 1 means on, and any other value
	 * is read as off by togglerFunction.
	 */
	ArrayList<Integer> Gactive = new ArrayList<Integer>();
	ArrayList<Integer> GNumberIds = new ArrayList<Integer>();

	String nameForNewFile = "";

	/**
	 * Toggles the five buttons together, based only on the current visibility of grand; if they
	 * are out of step, they are all set to the opposite of grand.
	 */
	private void buttons1Invisible(Button grand, Button edit, Button muscles, Button counting, Button map) {
		if (grand.getVisibility() == View.VISIBLE) {
			grand.setVisibility(View.INVISIBLE);
			edit.setVisibility(View.INVISIBLE);
			muscles.setVisibility(View.INVISIBLE);
			counting.setVisibility(View.INVISIBLE);
			map.setVisibility(View.INVISIBLE);
		} else {
			grand.setVisibility(View.VISIBLE);
			edit.setVisibility(View.VISIBLE);
			muscles.setVisibility(View.VISIBLE);
			counting.setVisibility(View.VISIBLE);
			map.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Toggles this button group based on play's visibility; exporter is changed only when a
	 * Bluetooth adapter exists, so on devices without Bluetooth it keeps its own state.
	 */
	private void buttons2Invisible(Button play, Button countKpsha, Button load, Button save, EditText saveName, Button importer, Button exporter) {
		if (play.getVisibility() == View.VISIBLE) {
			play.setVisibility(View.INVISIBLE);
			countKpsha.setVisibility(View.INVISIBLE);
			load.setVisibility(View.INVISIBLE);
			save.setVisibility(View.INVISIBLE);
			saveName.setVisibility(View.INVISIBLE);
			importer.setVisibility(View.INVISIBLE);
			// getDefaultAdapter returns null on devices without Bluetooth, so exporter is skipped
			// there.
			if (bluetoothAdapter != null) exporter.setVisibility(View.INVISIBLE);
		} else {
			play.setVisibility(View.VISIBLE);
			countKpsha.setVisibility(View.VISIBLE);
			load.setVisibility(View.VISIBLE);
			save.setVisibility(View.VISIBLE);
			saveName.setVisibility(View.VISIBLE);
			importer.setVisibility(View.VISIBLE);
			if (bluetoothAdapter != null) exporter.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Toggles the four settings buttons together, based on the visibility of settings.
	 */
	private void buttons3Invisible(Button settings, Button paidThanks, Button thanks, Button reset) {
		if (settings.getVisibility() == View.VISIBLE) {
			settings.setVisibility(View.INVISIBLE);
			paidThanks.setVisibility(View.INVISIBLE);
			thanks.setVisibility(View.INVISIBLE);
			reset.setVisibility(View.INVISIBLE);
		} else {
			settings.setVisibility(View.VISIBLE);
			paidThanks.setVisibility(View.VISIBLE);
			thanks.setVisibility(View.VISIBLE);
			reset.setVisibility(View.VISIBLE);
		}
	}

	boolean isErrorInParameters = false;
	boolean messageOn = true;

	private boolean stopTimer = false;
	private boolean timerSingletone = false;

	private Timer mTimer = new Timer();

	int train = 0;
	int roundOf = 0;
	int countOf = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps the screen on while this activity is shown, so timed exercises are not cut off by
		// screen sleep.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		/* Init GUI */
		initsToScrollView();
		pauseButtonG = new TableLayout(this);            //for pause
		pauseButtonG.setBackgroundColor(Color.parseColor("#e7eecc"));
		TableLayout.LayoutParams parametersForButtonG
				= new TableLayout.LayoutParams(
				TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		// screenWidth and screenHeight must be set by initsToScrollView before this point, or the
		// overlays get zero size.
		parametersForButtonG.width = screenWidth;
		parametersForButtonG.height = screenHeight;
		//button field
		TableLayout.LayoutParams parametersForButton
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow pauseButtonRow = new TableRow(this);
		pauseButton = new TextView(this);
		pauseButton.setTextSize(22.0f);
		pauseButton.setPadding(16, 16, 16, 16);
		pauseButton.setGravity(Gravity.CENTER);
		pauseButtonRow.addView(pauseButton);
		pauseButtonRow.setGravity(Gravity.CENTER);
		parametersForButton.width = screenWidth;
		pauseButtonG.addView(pauseButtonRow, parametersForButton);
		//TimeField
		TableLayout.LayoutParams parametersForButtonStopWatch
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow stopwatchRow = new TableRow(this);
		stopwatch = new TextView(this);
		stopwatch.setTextSize(40.0f);
		stopwatch.setPadding(16, 16, 16, 16);
		stopwatch.setTextColor(Color.RED);
		stopwatch.setGravity(Gravity.CENTER);
		stopwatchRow.addView(stopwatch);
		stopwatchRow.setGravity(Gravity.CENTER);
		parametersForButtonStopWatch.width = screenWidth;
		pauseButtonG.addView(stopwatchRow, parametersForButtonStopWatch);
		pauseButtonG.setVisibility(View.INVISIBLE);
		// Tapping anywhere on the pause overlay calls stopTimerPause.
		pauseButtonG.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				stopTimerPause();
			}
		});

		//Save point
		pauseButtonP = new TableLayout(this);
		pauseButtonP.setBackgroundColor(Color.parseColor("#e7eecc"));
		TableLayout.LayoutParams parametersForButtonP
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		parametersForButtonP.width = screenWidth;
		parametersForButtonP.height = screenHeight;
		pauseButtonP.setVisibility(View.INVISIBLE);

		//Point name title
		TableLayout.LayoutParams parametersForNameTitle
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow nameTitleRow = new TableRow(this);
		TextView nameTitle = new TextView(this);
		nameTitle.setTextSize(20.0f);
		nameTitle.setPadding(16, screenHeight / 6, 16, 16);
		nameTitle.setGravity(Gravity.CENTER);
		nameTitle.setWidth(screenWidth);
		nameTitleRow.addView(nameTitle);
		nameTitle.setText(getResources().getString(R.string.pointName));
		nameTitleRow.setGravity(Gravity.CENTER);
		pauseButtonP.addView(nameTitleRow, parametersForNameTitle);
		//Point name write
		final TableLayout.LayoutParams parametersNameEdit
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow nameTitleEditRow = new TableRow(this);
		final EditText nameTitleEdit = new EditText(this);
		nameTitleEdit.setTextSize(20.0f);
		nameTitleEdit.setPadding(16, 16, 16, 16);
		nameTitleEdit.setGravity(Gravity.CENTER);
		nameTitleEdit.setWidth(screenWidth);
		nameTitleEditRow.addView(nameTitleEdit);
		nameTitleEditRow.setGravity(Gravity.CENTER);
		pauseButtonP.addView(nameTitleEditRow, parametersNameEdit);

		//Point about title
		TableLayout.LayoutParams parametersForAboutTitle
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow aboutTitleRow = new TableRow(this);
		TextView aboutTitle = new TextView(this);
		aboutTitle.setTextSize(20.0f);
		aboutTitle.setPadding(16, 16, 16, 16);
		aboutTitle.setGravity(Gravity.CENTER);
		aboutTitle.setText(getResources().getString(R.string.pointAbout));
		aboutTitle.setWidth(screenWidth);
		aboutTitleRow.addView(aboutTitle);
		aboutTitleRow.setGravity(Gravity.CENTER);
		pauseButtonP.addView(aboutTitleRow, parametersForAboutTitle);
		//Point about write
		TableLayout.LayoutParams parametersForAboutEdit
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow aboutEditRow = new TableRow(this);
		final EditText aboutEdit = new EditText(this);
		aboutEdit.setTextSize(20.0f);
		aboutEdit.setPadding(16, 16, 16, 16);
		aboutEdit.setGravity(Gravity.CENTER);
		aboutEdit.setWidth(screenWidth);
		aboutEditRow.addView(aboutEdit);
		aboutEditRow.setGravity(Gravity.CENTER);
		pauseButtonP.addView(aboutEditRow, parametersForAboutEdit);

		//Button
		TableLayout.LayoutParams parametersForSubmitPoint
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow submitPointRow = new TableRow(this);
		Button submitPoint = new Button(this);
		submitPoint.setTextSize(20.0f);
		submitPoint.setPadding(16, 16, 16, 16);
		submitPoint.setGravity(Gravity.CENTER);
		submitPoint.setText(R.string.saveResults);
		submitPoint.setWidth(screenWidth);
		submitPointRow.addView(submitPoint);
		submitPointRow.setGravity(Gravity.CENTER);
		submitPoint.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Clears the pause flag before hiding the save-point overlay so the timer can
				// continue.
				stopTimer = false;
				pauseButtonP.setVisibility(View.INVISIBLE);
				savePointToMap(String.valueOf(nameTitleEdit.getText()), String.valueOf(aboutEdit.getText()));
			}
		});
		pauseButtonP.addView(submitPointRow, parametersForSubmitPoint);

		//Rename saved file
		pauseButtonE = new TableLayout(this);
		pauseButtonE.setBackgroundColor(Color.parseColor("#e7eecc"));
		TableLayout.LayoutParams parametersForButtonE
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		parametersForButtonE.width = screenWidth;
		parametersForButtonE.height = screenHeight;
		pauseButtonE.setVisibility(View.INVISIBLE);

		//Change name title
		TableLayout.LayoutParams parametersForChangeTitle
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow changeTitleRow = new TableRow(this);
		TextView changeTitle = new TextView(this);
		changeTitle.setTextSize(20.0f);
		changeTitle.setPadding(16, screenHeight / 6, 16, 16);
		changeTitle.setGravity(Gravity.CENTER);
		changeTitle.setWidth(screenWidth);
		changeTitleRow.addView(changeTitle);
		changeTitle.setText(getResources().getString(R.string.pointName));
		changeTitleRow.setGravity(Gravity.CENTER);
		pauseButtonE.addView(changeTitleRow, parametersForChangeTitle);
		//Change name write
		TableLayout.LayoutParams parametersChangeTitleEdit
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow changeTitleEditRow = new TableRow(this);
		final EditText changeTitleEdit = new EditText(this);
		changeTitleEdit.setTextSize(20.0f);
		changeTitleEdit.setPadding(16, 16, 16, 16);
		changeTitleEdit.setGravity(Gravity.CENTER);
		changeTitleEdit.setWidth(screenWidth);
		changeTitleEditRow.addView(changeTitleEdit);
		changeTitleEditRow.setGravity(Gravity.CENTER);
		pauseButtonE.addView(changeTitleEditRow, parametersChangeTitleEdit);

		//Button
		TableLayout.LayoutParams parametersForSubmitChanges
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow submitChangesRow = new TableRow(this);
		Button submitChanges = new Button(this);
		submitChanges.setTextSize(20.0f);
		submitChanges.setPadding(16, 16, 16, 16);
		submitChanges.setGravity(Gravity.CENTER);
		submitChanges.setText(R.string.saveResults);
		submitChanges.setWidth(screenWidth);
		submitChangesRow.addView(submitChanges);
		submitChangesRow.setGravity(Gravity.CENTER);
		submitChanges.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				pauseButtonE.setVisibility(View.INVISIBLE);
				String newText = String.valueOf(changeTitleEdit.getText());
				// only word characters are allowed in the new file name
				if (newText.matches("^[\\w\\d]+$")) {
					File file = new File(destinationSF + nameForNewFile);
					File newFile = new File(destinationSF + newText + EXTENTION);
					// An existing target name is never overwritten; the user is told the name was
					// used earlier.
					if (!newFile.exists()) {
						// If the source file named by nameForNewFile is missing, nothing happens
						// and no message is shown.
						if (file.exists()) {
							// The list is refreshed and success is shown only when the rename worked.
							if (file.renameTo(newFile)) {
								filelist(0, 0);
								showMessage(getResources().getString(R.string.renameSuccess));
							}
						}
					} else {
						showMessage(getResources().getString(R.string.wasSavedEarlier));
					}
				} else
					showMessage(getResources().getString(R.string.saveNameErrorMessage));
			}
		});
		pauseButtonE.addView(submitChangesRow, parametersForSubmitChanges);


		//(width, height)
		scrollView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		tableLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		relativeLayout.addView(scrollView);
		// Top padding of 180 pixels leaves room for the header row and menu drawn above the scroll
		// view.
		scrollView.setPadding(0, 180, 0, 0);
		// Titles column
		final String[] namesOfAbout = new String[]{getResources().getString(R.string.onOff), getResources().getString(R.string.images), getResources().getString(R.string.approaches), getResources().getString(R.string.repetition), getResources().getString(R.string.weight), getResources().getString(R.string.schedule)};
		final int[] dimentions = new int[]{firstColonWidth, imageWidth, normalWidth, normalWidth, normalWidth, normalWidth};
		// Spec positions match dimentions by index; the image column spans two grid columns
		// starting at 1, so headers cover grid columns 0 to 6, which is why 7 columns are passed.
		final GridLayout.Spec[] paramsOfAbout = new GridLayout.Spec[]{GridLayout.spec(0), GridLayout.spec(1, 2), GridLayout.spec(3), GridLayout.spec(4), GridLayout.spec(5), GridLayout.spec(6)};

		/** headAbout */
		headAboutGridLayout(namesOfAbout, dimentions, paramsOfAbout, 7);

		// The overlays are added after the scroll view so they are drawn on top of it; they start
		// INVISIBLE and are shown when needed.
		relativeLayout.addView(pauseButtonG, parametersForButtonG);
		relativeLayout.addView(pauseButtonP, parametersForButtonP);
		relativeLayout.addView(pauseButtonE, parametersForButtonE);

		pauseButtonG.setGravity(Gravity.CENTER);
		scrollView.addView(tableLayout);

		// Taken after the scroll view content is attached; counts the rows currently in
		// tableLayout, filled by initsToScrollView.
		trainingIntAll = tableLayout.getChildCount();
		/** Menu */
		headerMenu();
		//Registration Activity

		SharedPreferences sp = getSharedPreferences(SHARED_PREFERENCES_FILENAME, MODE_PRIVATE);

		Calendar c = Calendar.getInstance();
		int month = c.get(Calendar.MONTH);
		// Pads the zero-based month to two digits so the year and day do not run together; months
		// 0 to 9 get a leading zero, 10 and 11 are used as they are.
		String s = (month < 10) ? (String.valueOf(0) + month) : String.valueOf(month);
		// Builds a yyyyMMdd-like integer from year, zero-padded month and zero-padded day.
		// Calendar.MONTH is zero-based, so January 5 of year Y gives Y + "00" + "05", e.g. 20240005,
		// while December 25 gives 20241125; all values have eight digits and compare as dates.
		int todayAskDate = Integer.parseInt(c.get(Calendar.YEAR) + s + String.format("%02d", c.get(Calendar.DAY_OF_MONTH)));
		// A stored value of 0 means no ask date has been recorded yet; on first launch today's
		// value is written, so the registration check below waits until a later date.
		int sRN = sp.getInt(SHARED_REG_NEXTTIME, 0);
		if (sRN == 0) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt(SHARED_REG_NEXTTIME, todayAskDate);
			editor.commit();
		}

		// Registration is opened only when the user is not registered and today's computed value
		// is strictly greater than the stored one, so on the first run the activity does not open,
		// since sRN is still 0 in this call but the write happened just above; 0 < today would
		// open it.
		if (!sp.getBoolean(SHARED_REGISTERED, false) && todayAskDate > sRN) {
			startActivity(new Intent(this, RegisterActivity.class));
		}

//Data to Server
		if (sp.getBoolean(SHARED_LATER_SEND_SERVER, true))
			new SaveDataToServer(getBaseContext());
//Alarmer
		String[] ALARM_TIME = sp.getString(SHARED_ALARM_TIME, SHARED_ALARM_TIME_DEFAULT).split(":");
		Alarmer am = new Alarmer();
		// ALARM_TIME must be "H:M" with both parts numeric; a stored value without a colon or with
		// non-digits throws here and ends onCreate.
		am.setAlarm(this, Integer.parseInt(ALARM_TIME[0]), Integer.parseInt(ALARM_TIME[1]));
	}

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
                if (bluetoothAdapter != null) {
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
        if (bluetoothAdapter != null) {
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
                if (bluetoothAdapter != null) {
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
                String path = "", storedName = nameCount;
                switch (savePath) {
                    case 1:
                        path = destination;
                        break;
                    case 2:
                        path = destinationSF;
                        // fileWrite adds the extension in the second folder.
                        storedName += EXTENTION;
                        break;
                    default:
                        break;
                }
                String jStringAfter = "";
                String str = null;

                // The file is read only if it exists, so the first save produces a one-element
                // array. path stays empty when savePath is neither 1 nor 2.
                if(new File(path + storedName).exists()) {
                    str = loadFromFile(storedName, savePath);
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
                    // as strings, earnedKpsha included, in the stored unit that countKpsha shows
                    // through poundsToKilos. Readers such as countKpsha parse those values back
                    // with Integer.valueOf and split exercises on commas.
                    String jString = "[{\"currentDate\":\"" + currentDate + "\",\"earnedKpsha\":\"" + kilosToPounds(countKpsha) +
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

    private void trainingImporter(String nameTraining, File folder) {                                   // importer of training exercises
        String jStringAfter = "";
        // The source is the folder the row was listed from, read by its full path, and location 2
        // is the target, the same folder that bluetoothSender sends from.
        String str = loadFromFile(new File(folder, nameTraining).getAbsolutePath(), 0);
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
                        fileWrite(jString, nameTraining.substring(0, nameTraining.lastIndexOf(EXTENTION)), 2);
                    } catch (IOException e) {
                        new ErrorLog().write(e);
                    }

            } catch (JSONException e) {
                new ErrorLog().write(e);
            }
        }
    }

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
        // The resolved activities are searched for the system Bluetooth package. If one is found
        // the intent is aimed straight at it; otherwise the generic share chooser is started.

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
        } else startActivity(intent);
    }

    // Подсчёт разницы между измерениями
    private void counting(){

        // Очищаем значения
        clearValues();

        // Загрузка килограммы и фунты
        loadingKiloOrPounds();

        // Ширина колонок и стрелок таблицы
        int columnWidth = screenWidth / 16, // Ширина одной колонки
                arrowWidthHeight = columnWidth / 2, // Ширина и высота стрелки
                firstColumnWidth = columnWidth * 4; // Ширина первой колонки

        // Удаление всех строк в таблице
        tableLayout.removeAllViews();

        // Создание строки
        TableRow tableRow = new TableRow(this);
        // The row fills its parent. The whole grid is then placed inside this single row.
        FrameLayout.LayoutParams tableRowElement = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        tableRow.setLayoutParams(tableRowElement);
        tableLayout.addView(tableRow);

        // Создание таблицы из одного элемента таблицы
        GridLayout countingGrid = new GridLayout(this);
        // There are 16 columns: number, date, then seven value-and-arrow pairs (columns 2 through
        // 15). This count must match the spec indices used for every cell below, or GridLayout
        // will place views out of line.
        countingGrid.setColumnCount(16);
        countingGrid.setOrientation(GridLayout.HORIZONTAL);

        // Чтение файла
        JSONArray jsArray = loadJsonArray("sizes", 1);

        // With no data array, only the empty grid is attached: no header and no rows.
        if (jsArray != null) {
            // Количество измерений
            int len = jsArray.length();
            GridLayout.LayoutParams[] // Параметры элемента таблицы
                    paramsCountingCell = new GridLayout.LayoutParams[len],
                    paramsCountingCell1 = new GridLayout.LayoutParams[len],
                    paramsCountingCell2 = new GridLayout.LayoutParams[len],
                    paramsCountingCell2arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell3 = new GridLayout.LayoutParams[len],
                    paramsCountingCell3arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell4 = new GridLayout.LayoutParams[len],
                    paramsCountingCell4arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell5 = new GridLayout.LayoutParams[len],
                    paramsCountingCell5arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell6 = new GridLayout.LayoutParams[len],
                    paramsCountingCell6arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell7 = new GridLayout.LayoutParams[len],
                    paramsCountingCell7arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell8 = new GridLayout.LayoutParams[len],
                    paramsCountingCell8arrow = new GridLayout.LayoutParams[len];
            TextView[] cell = new TextView[len], cell1 = new TextView[len], cell2 = new TextView[len],
                    cell3 = new TextView[len], cell4  = new TextView[len], cell5 = new TextView[len],
                    cell6 = new TextView[len], cell7  = new TextView[len], cell8 = new TextView[len];
            ImageView[] imageView2 = new ImageView[len], imageView3 = new ImageView[len],
                    imageView4 = new ImageView[len], imageView5 = new ImageView[len],
                    imageView6 = new ImageView[len], imageView7 = new ImageView[len],
                    imageView8 = new ImageView[len];

            // Заголовок таблицы
            headAboutGridLayout(new String[]{getResources().getString(R.string.headNumber),
                    getResources().getString(R.string.headDate),
                    getResources().getString(R.string.headWeight),
                    getResources().getString(R.string.headRightHand),
                    getResources().getString(R.string.headLeftHand),
                    getResources().getString(R.string.headBreast),
                    getResources().getString(R.string.headPress),
                    getResources().getString(R.string.headRightFoot),
                    getResources().getString(R.string.headLeftFoot)},
                    new int[]{columnWidth, firstColumnWidth,
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5)))},
                    new GridLayout.Spec[] {GridLayout.spec(0), GridLayout.spec(1),
                            GridLayout.spec(2, 2), GridLayout.spec(4, 2), GridLayout.spec(6, 2),
                            GridLayout.spec(8, 2), GridLayout.spec(10, 2), GridLayout.spec(12, 2),
                            GridLayout.spec(14)}, 15);

            // One grid row per stored measurement, in array order. The row index i is also the
            // GridLayout row spec for every cell in it.
            for (int i = 0; i < len; i++) {
                // A JSONException on one row is logged, and the rest of that row's views are not
                // added. The loop then moves on to the next row.
                try {

                    // Предыдущий элемент в массиве
                    JSONObject objPrevious = null;

                    // The first row has no predecessor, so objPrevious stays null and the
                    // comparison block is skipped for it.
                    if (i > 0) {
                        objPrevious = jsArray.getJSONObject(i - 1);
                    }

                    // Элемент в массиве
                    JSONObject obj = jsArray.getJSONObject(i);

                    // Параметры номера
                    paramsCountingCell[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(0));
                    paramsCountingCell[i].width = columnWidth;
                    // Cell height is a fixed 120 pixels and is not scaled by screen density or
                    // width.
                    paramsCountingCell[i].height = 120;
                    paramsCountingCell[i].setGravity(Gravity.FILL);

                    // Параметры даты
                    paramsCountingCell1[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(1));
                    paramsCountingCell1[i].width = firstColumnWidth;
                    paramsCountingCell1[i].height = 120;
                    paramsCountingCell1[i].setGravity(Gravity.FILL);

                    // Параметры веса
                    paramsCountingCell2[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(2));
                    paramsCountingCell2[i].width = columnWidth;
                    paramsCountingCell2[i].height = 120;
                    paramsCountingCell2[i].setGravity(Gravity.FILL);

                    // Параметры стрелки веса
                    paramsCountingCell2arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(3));
                    paramsCountingCell2arrow[i].width = arrowWidthHeight;
                    paramsCountingCell2arrow[i].height = arrowWidthHeight;
                    // Arrow cells are only half a column square and sit at the end edge of their
                    // cell, next to the value on their left.
                    paramsCountingCell2arrow[i].setGravity(Gravity.END);

                    // Параметры для правой руки
                    paramsCountingCell3[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(4));
                    paramsCountingCell3[i].width = columnWidth;
                    paramsCountingCell3[i].height = 120;
                    paramsCountingCell3[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для правой руки
                    paramsCountingCell3arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(5));
                    paramsCountingCell3arrow[i].width = arrowWidthHeight;
                    paramsCountingCell3arrow[i].height = arrowWidthHeight;
                    paramsCountingCell3arrow[i].setGravity(Gravity.END);

                    // Параметры для левой руки
                    paramsCountingCell4[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(6));
                    paramsCountingCell4[i].width = columnWidth;
                    paramsCountingCell4[i].height = 120;
                    paramsCountingCell4[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для левой руки
                    paramsCountingCell4arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(7));
                    paramsCountingCell4arrow[i].width = arrowWidthHeight;
                    paramsCountingCell4arrow[i].height = arrowWidthHeight;
                    paramsCountingCell4arrow[i].setGravity(Gravity.END);

                    // Параметры для груди
                    paramsCountingCell5[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(8));
                    paramsCountingCell5[i].width = columnWidth;
                    paramsCountingCell5[i].height = 120;
                    paramsCountingCell5[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для груди
                    paramsCountingCell5arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(9));
                    paramsCountingCell5arrow[i].width = arrowWidthHeight;
                    paramsCountingCell5arrow[i].height = arrowWidthHeight;
                    paramsCountingCell5arrow[i].setGravity(Gravity.END);

                    // Параметры для пресса
                    paramsCountingCell6[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(10));
                    paramsCountingCell6[i].width = columnWidth;
                    paramsCountingCell6[i].height = 120;
                    paramsCountingCell6[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для пресса
                    paramsCountingCell6arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(11));
                    paramsCountingCell6arrow[i].width = arrowWidthHeight;
                    paramsCountingCell6arrow[i].height = arrowWidthHeight;
                    paramsCountingCell6arrow[i].setGravity(Gravity.END);

                    // Параметры для правой ноги
                    paramsCountingCell7[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(12));
                    paramsCountingCell7[i].width = columnWidth;
                    paramsCountingCell7[i].height = 120;
                    paramsCountingCell7[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для правой ноги
                    paramsCountingCell7arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(13));
                    paramsCountingCell7arrow[i].width = arrowWidthHeight;
                    paramsCountingCell7arrow[i].height = arrowWidthHeight;
                    paramsCountingCell7arrow[i].setGravity(Gravity.END);

                    // Параметры для левой ноги
                    paramsCountingCell8[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(14));
                    paramsCountingCell8[i].width = columnWidth;
                    paramsCountingCell8[i].height = 120;
                    paramsCountingCell8[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для левой ноги
                    paramsCountingCell8arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(15));
                    paramsCountingCell8arrow[i].width = arrowWidthHeight;
                    paramsCountingCell8arrow[i].height = arrowWidthHeight;
                    paramsCountingCell8arrow[i].setGravity(Gravity.END);

                    // Номер
                    cell[i] = new TextView(this);

                    // Дата
                    cell1[i] = new TextView(this);

                    // Вес
                    cell2[i] = new TextView(this);

                    // Размер кисти правой руки
                    cell3[i] = new TextView(this);

                    // Размер кисти левой руки
                    cell4[i] = new TextView(this);

                    // Размер груди
                    cell5[i] = new TextView(this);

                    // Размер пресса
                    cell6[i] = new TextView(this);

                    // Размер ступни правой ноги
                    cell7[i] = new TextView(this);

                    // Размер ступни левой ноги
                    cell8[i] = new TextView(this);

                    // Вывод данных
                    cell[i].setText(String.valueOf(i + 1));
                    // currentDate must hold at least 8 characters; they are split as 4/2/2 with
                    // slashes, so "20150312" is shown as "2015/03/12". A shorter string throws
                    // StringIndexOutOfBoundsException, which the catch below does not handle.
                    cell1[i].setText(obj.getString("currentDate").substring(0, 4) + "/" + obj.getString("currentDate").substring(4, 6) +
                            "/" + obj.getString("currentDate").substring(6, 8));
                    // The weight text goes through poundsToKilos. The other fields are shown
                    // exactly as stored.
                    cell2[i].setText(String.valueOf(poundsToKilos(obj.getString("weight"))));
                    cell3[i].setText(String.valueOf(obj.getString("rightHand")));
                    cell4[i].setText(String.valueOf(obj.getString("leftHand")));
                    cell5[i].setText(String.valueOf(obj.getString("breast")));
                    cell6[i].setText(String.valueOf(obj.getString("press")));
                    cell7[i].setText(String.valueOf(obj.getString("rightFoot")));
                    cell8[i].setText(String.valueOf(obj.getString("leftFoot")));

                    // Стрелка веса
                    imageView2[i] = new ImageView(this);

                    // Стрелка для правой руки
                    imageView3[i] = new ImageView(this);

                    // Стрелка для левой руки
                    imageView4[i] = new ImageView(this);

                    // Стрелка для груди
                    imageView5[i] = new ImageView(this);

                    // Стрелка для пресса
                    imageView6[i] = new ImageView(this);

                    // Стрелка для правой ноги
                    imageView7[i] = new ImageView(this);

                    // Стрелка для левой ноги
                    imageView8[i] = new ImageView(this);

                    // The arrow for a pair of rows is drawn on the earlier row (i - 1), whose
                    // ImageView was already added to the grid on the previous pass. Setting its
                    // image now still updates what is shown. A larger value in row i puts the
                    // "down" image on row i - 1 and a smaller one puts "up"; equal values leave
                    // that row with no image. The last row never gets an arrow, because no later
                    // row compares against it; nor does a row that failed before its arrows were
                    // made.
                    if (objPrevious != null && imageView8[i - 1] != null) {
                        // Стрелка для веса
                        if ((Integer.valueOf(obj.getString("weight")) -
                                Integer.valueOf(objPrevious.getString("weight"))) > 0) {
                            imageView2[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("weight")) -
                                Integer.valueOf(objPrevious.getString("weight")))
                                < 0) {
                            imageView2[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для правой руки
                        if ((Integer.valueOf(obj.getString("rightHand")) -
                                Integer.valueOf(objPrevious.getString("rightHand"))) > 0) {
                            imageView3[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("rightHand")) -
                                Integer.valueOf(objPrevious.getString("rightHand")))
                                < 0) {
                            imageView3[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для левой руки
                        if ((Integer.valueOf(obj.getString("leftHand")) -
                                Integer.valueOf(objPrevious.getString("leftHand")))
                                > 0) {
                            imageView4[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("leftHand")) -
                                Integer.valueOf(objPrevious.getString("leftHand")))
                                < 0) {
                            imageView4[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для груди
                        if ((Integer.valueOf(obj.getString("breast")) -
                                Integer.valueOf(objPrevious.getString("breast")))
                                > 0) {
                            imageView5[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("breast")) -
                                Integer.valueOf(objPrevious.getString("breast")))
                                < 0) {
                            imageView5[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для пресса
                        if ((Integer.valueOf(obj.getString("press")) -
                                Integer.valueOf(objPrevious.getString("press")))
                                > 0) {
                            imageView6[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("press")) -
                                Integer.valueOf(objPrevious.getString("press")))
                                < 0) {
                            imageView6[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для правой ноги
                        if ((Integer.valueOf(obj.getString("rightFoot")) -
                                Integer.valueOf(objPrevious.getString("rightFoot")))
                                > 0) {
                            imageView7[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("rightFoot")) -
                                Integer.valueOf(objPrevious.getString("rightFoot")))
                                < 0) {
                            imageView7[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для левой ноги
                        if ((Integer.valueOf(obj.getString("leftFoot")) -
                                Integer.valueOf(objPrevious.getString("leftFoot")))
                                > 0) {
                            imageView8[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("leftFoot")) -
                                Integer.valueOf(objPrevious.getString("leftFoot")))
                                < 0) {
                            imageView8[i - 1].setImageResource(R.mipmap.up);
                        }
                    }

                    // Добавление элементов таблицы
                    countingGrid.addView(cell[i], paramsCountingCell[i]);
                    // Views are added column by column in the same order as their specs. Each one
                    // carries its own LayoutParams, so a single instance is never shared between
                    // views.
                    countingGrid.addView(cell1[i], paramsCountingCell1[i]);
                    countingGrid.addView(cell2[i], paramsCountingCell2[i]);
                    countingGrid.addView(imageView2[i], paramsCountingCell2arrow[i]);
                    countingGrid.addView(cell3[i], paramsCountingCell3[i]);
                    countingGrid.addView(imageView3[i], paramsCountingCell3arrow[i]);
                    countingGrid.addView(cell4[i], paramsCountingCell4[i]);
                    countingGrid.addView(imageView4[i], paramsCountingCell4arrow[i]);
                    countingGrid.addView(cell5[i], paramsCountingCell5[i]);
                    countingGrid.addView(imageView5[i], paramsCountingCell5arrow[i]);
                    countingGrid.addView(cell6[i], paramsCountingCell6[i]);
                    countingGrid.addView(imageView6[i], paramsCountingCell6arrow[i]);
                    countingGrid.addView(cell7[i], paramsCountingCell7[i]);
                    countingGrid.addView(imageView7[i], paramsCountingCell7arrow[i]);
                    countingGrid.addView(cell8[i], paramsCountingCell8[i]);
                    countingGrid.addView(imageView8[i], paramsCountingCell8arrow[i]);
                } catch (JSONException error) {
                    // Запись ошибки в лог
                    new ErrorLog().write(error);
                } // try - end
            } // for - end
        } // if - end

        // Добавление таблицы
        tableRow.addView(countingGrid);
    }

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
        et.setFilters(new InputFilter[]{new InputFilterMinMax(minLength, (int) (maxLength * POUND))});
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
                // All the step buttons read the current field text through timeOf, so an empty or
                // non-numeric field counts as 0.
                int p1 = timeOf(minutes);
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
                int p5 = timeOf(minutes);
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
                int p1 = timeOf(seconds);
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
                int p5 = timeOf(seconds);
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
                int m1 = timeOf(minutes);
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
                int m5 = timeOf(minutes);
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
                int m1 = timeOf(seconds);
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
                int m5 = timeOf(seconds);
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
                int p1 = timeOf(minutes2);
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
                int p5 = timeOf(minutes2);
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
                int p1 = timeOf(seconds2);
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
                int p5 = timeOf(seconds2);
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
                int m1 = timeOf(minutes2);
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
                int m5 = timeOf(minutes2);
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
                int m1 = timeOf(seconds2);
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
                int m5 = timeOf(seconds2);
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
                int p1 = timeOf(minutes3);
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
                int p5 = timeOf(minutes3);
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
                int p1 = timeOf(seconds3);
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
                int p5 = timeOf(seconds3);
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
                int m1 = timeOf(minutes3);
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
                int m5 = timeOf(minutes3);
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
                int m1 = timeOf(seconds3);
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
                int m5 = timeOf(seconds3);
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
                // give 3 * 60 + 15 = 195. A field that does not hold a whole number, such as an
                // empty one, leaves the options unsaved and says so.
                try {
                    int p = 60, a = Integer.parseInt(String.valueOf(minutes.getText())) * p + Integer.parseInt(String.valueOf(seconds.getText())), b = Integer.parseInt(String.valueOf(minutes2.getText())) * p + Integer.parseInt(String.valueOf(seconds2.getText())), c = Integer.parseInt(String.valueOf(minutes3.getText())) * p + Integer.parseInt(String.valueOf(seconds3.getText()));
                    // The element order must match the default arrays: pause between exercises,
                    // waiting pause, exercise time, then the unit index.
                    int[] elements = {a, b, c, kop[0]};
                    // The player's timer ticks once per count time, so that time must be above 0.
                    if (c > 0) {
                        saveOptions("opts", elements, operationPath);
                        showMessage(getResources().getString(R.string.saveSuccess));
                    } else showMessage(getResources().getString(R.string.countTimeAboveZero));
                } catch (NumberFormatException error) {
                    showMessage(getResources().getString(R.string.timesAreWholeNumbers));
                }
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
        // is still true: it starts true, and a message within two seconds of the last one is not
        // shown.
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
                                                    // and do nothing while stopTimer is set.
                                                    if (!stopTimer) {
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
                                                                            // At the start of a round, the exercise's name and
                                                                            // image are shown, and the counts left are
                                                                            // recomputed from the exercise total rather than
                                                                            // decremented. For example, 30 counts left with 10
                                                                            // per round in round 1 shows 20.
                                                                            nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[0]);
                                                                            training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[2],nameOfTheTrainingGroup((int) dataForPlayer.get(train).get(1))[1], getPackageName()));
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
                                                                // one. If rounds remain, it pauses through stopTimer
                                                                // and starts the rest between rounds.
                                                                roundOf++;
                                                                if (roundOf < (int) dataForPlayer.get(train).get(2)) {

                                                                    runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            stopTimer = true;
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
                                                                                stopTimer = true;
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

                                                                    leftCount.setText(String.valueOf(countsLefttoDo));

                                                                    leftKPSHAforToday.setText(String.valueOf(kpshaLefttoDo));

                                                                    allOverEX.setText(String.valueOf(dataForPlayerLength));
                                                                    allOverKPSHALeft.setText(String.valueOf(allOverKPSHAv));
                                                                    nameOfTheTraining.setText(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[0]);
                                                                    training_image.setImageResource(getResources().getIdentifier(nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[2], nameOfTheTrainingGroup((int) dataForPlayer.get(0).get(1))[1], getPackageName()));

                                                                }
                                                            });
                                                            progressBar.setProgress(0);




                                                        }

                                                    }
                                                }
                                            }, restTime2, restTime3);
                                        }else{
                                            // A repeat press while the task exists only resumes
                                            // from a pause.
                                            stopTimer = false;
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
                                         stopTimer = !stopTimer;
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
                // A pause ends with the stop, so the next play counts at once.
                stopTimer = false;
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
                leftCount.setText(String.valueOf(countsLefttoDo));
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

                                                allOverEX.setText(String.valueOf(dataForPlayerLength - (train + 1)));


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

                                               allOverEX.setText(String.valueOf(dataForPlayerLength - (train + 1)));



                                           } else {
                                               showMessage(getResources().getString(R.string.theLast));
                                           }


                                       }
                                   }
        );

    }

    private void playSound(Context ctx, int outCome) {
        // numbers above the last sound play the last one
        if (outCome >= 250) {
            outCome = 249;
        }
        final MediaPlayer mp = MediaPlayer.create(ctx, sounds[outCome]);
        mp.setOnCompletionListener(releaseWhenPlayed);
        mp.start();
    }

    private void playEffect(Context ctx, int outCome) {
        // Each call creates a new MediaPlayer and starts it at once; it is released when it has
        // played, and no reference is kept after the call.
        final MediaPlayer mpEffect = MediaPlayer.create(ctx, outCome);
        mpEffect.setOnCompletionListener(releaseWhenPlayed);
        mpEffect.start();
    }

    private final MediaPlayer.OnCompletionListener releaseWhenPlayed = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    private void saveToMAP() {
        if (isConnected()) {
            stopTimer = true;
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
                // One fix saves one point, so the listener is removed at the first one.
                ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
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
                        // Rebuilds every stored entry with its la, lo, na and ab fields.
                        strResult += ",{\"la\":\"" + obj.getString("la") + "\",\"lo\":\"" + obj.getString("lo") + "\",\"na\":" + JSONObject.quote(obj.getString("na")) + ",\"ab\":" + JSONObject.quote(obj.getString("ab")) + "}";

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
        // Network provider updates are requested at most every 30 s and every 5000 m, until the
        // first one saves the point.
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
        stopTimer =false;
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
                // Cancelling the finished timer, clearing stopTimer, hiding pauseButtonG and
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
        // The table is cleared once, so the rows of every folder that is scanned stay visible.
        tableLayout.removeAllViews();
        for (int fileIndex = 0; fileIndex <= position; fileIndex++) {
            if (foldersToSearch[fileIndex] != null) {
                File folder = new File(foldersToSearch[fileIndex]);
                File[] files = folder.listFiles();
                // listFiles returns null when the path is not a readable directory, such as a
                // save folder that does not exist yet; it then holds no files.
                int countOfFiles = files == null ? 0 : files.length;
                if (countOfFiles > 0) {
                    for (int fileCountIndex = 0; fileCountIndex < countOfFiles; fileCountIndex++) {
                        final String text = files[fileCountIndex].getName();
                        if (text.endsWith(EXTENTION)) {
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
                            // Strips the last ".ftef" for display; text keeps the
                            // extension for the actions below.
                            sb.replace(text.lastIndexOf(EXTENTION), text.lastIndexOf(EXTENTION) + EXTENTION.length(), "");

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
                                    // The file is deleted from the folder its row was listed
                                    // from, and the same list is shown again.
                                    File file = new File(folder, text);
                                    if (file.exists()) {
                                        file.delete();
                                        filelist(loadOrSendB, position);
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
                                            trainingImporter(text, folder);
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
        // The defaults that settingsOfTraining writes are returned if the stored options are
        // missing or fail to parse.
        int[] sec = new int[] {195,2,4,0};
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

    /* 작업 루틴을 디폴트로 설정한다. */
    private void defaultValues(String json) throws JSONException {
        // This runs before any parsing, so it still happens even when the JSON input turns out to
        // be invalid.
        loadingKiloOrPounds();

        // This is the m value written into most built-in entries. It is a plain int joined into
        // JSON text, so 35 becomes the string "35".
        final int MASS_DEFAULT = 35;

        // The input is parsed before the "[{}]" check, so malformed text throws JSONException here
        // even though the parsed array may be replaced.
        JSONArray array = new JSONArray(json);

        // Only the exact text "[{}]" selects the built-in list below. Any other input, even an
        // empty array "[]", is used as given, so an empty array seeds nothing.
        if (json.equals("[{}]")) {
            // Every built-in entry has r=3, c=8 and a=0. Almost every entry has m=MASS_DEFAULT,
            // but g=3 entries n=22 to n=25 have m=0. The n values are not contiguous: 1 to 15,
            // then 34, 77, 78, 60, 61, 62, 69 under g=1, and so on. Each n appears once.
            array = new JSONArray("[" +
                    "{\"g\":\"1\",\"n\":\"1\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"2\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"4\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"5\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"6\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"7\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"9\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"10\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"11\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"12\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"13\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"14\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"15\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"34\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"33\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"35\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"16\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"17\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"18\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"19\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"48\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"49\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"20\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"21\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"28\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"29\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"30\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"31\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"32\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"22\",\"r\":\"3\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"23\",\"r\":\"3\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"24\",\"r\":\"3\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"25\",\"r\":\"3\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"27\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"36\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"37\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"39\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"40\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"41\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"42\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"43\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"44\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"45\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"46\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"47\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"5\",\"n\":\"50\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}," +
                    "{\"g\":\"5\",\"n\":\"57\",\"r\":\"3\",\"c\":\"8\",\"m\":\"" + MASS_DEFAULT + "\",\"a\":\"0\"}" +
                    "]");
        }

        // The length is read once before the loop. Entries are handed to training() in array
        // order, so built-in data reaches it grouped by g (1 through 5).
        for (int i = 0, length = array.length(); i < length; i++) {
            JSONObject obj = array.getJSONObject(i);

            // Every field is stored as a JSON string and parsed with Integer.parseInt. A missing
            // key makes getString throw JSONException. A non-numeric or out-of-int-range value
            // throws NumberFormatException, which this method does not catch. In either case the
            // entries before it have already been passed to training() and the routine files below
            // are not written.
            training(Integer.parseInt(obj.getString("g")),
                    Integer.parseInt(obj.getString("n")),
                    Integer.parseInt(obj.getString("r")),
                    Integer.parseInt(obj.getString("c")),
                    Integer.parseInt(obj.getString("m")),
                    Integer.parseInt(obj.getString("a")));
        }

        /* 디폴트 작업 루틴 설정하기 */
        try {
            // The path is destinationSF joined directly to the file name, with no separator added.
            // destinationSF must already end with one, or the check looks at a different path from
            // the one fileWrite targets. It is also only null-safe in the sense that a null prefix
            // produces the text "null" in the path.
            if (!new File(destinationSF + "sportTrainingForMonday.ftef").exists()) {
                // This routine lists 78 entries. The ones with a=1 come first, followed by the
                // rest with a=0. n=57 is absent here, although the built-in seed list has it under
                // g=5.
                fileWrite("[{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"12\",\"m\":\"45\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"8\",\"m\":\"70\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"1\",\"r\":\"3\",\"c\":\"8\",\"m\":\"60\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"3\",\"c\":\"12\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"12\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"4\",\"c\":\"12\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"4\",\"c\":\"12\",\"m\":\"35\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"4\",\"c\":\"12\",\"m\":\"35\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"0\",\"c\":\"0\",\"m\":\"30\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"3\",\"c\":\"10\",\"m\":\"70\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"4\",\"c\":\"12\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"4\",\"c\":\"3\",\"m\":\"25\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"3\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"1\",\"c\":\"1\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"8\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"7\",\"c\":\"7\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"3\",\"c\":\"12\",\"m\":\"45\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"4\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"8\",\"m\":\"100\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"46\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "sportTrainingForMonday",
                        2);
            }

            // This follows the same create-if-absent rule as the Monday file. Each of the six
            // checks is independent, so a missing file is recreated without touching the others.
            if (!new File(destinationSF + "sportTrainingForWednesday.ftef").exists()) {
                // Here the a=1 entries also lead the array, except n=14 with a=1, which sits among
                // the a=0 entries.
                fileWrite("[{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"12\",\"m\":\"45\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"4\",\"c\":\"12\",\"m\":\"145\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"3\",\"c\":\"8\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"3\",\"c\":\"8\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"3\",\"c\":\"12\",\"m\":\"60\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"4\",\"c\":\"12\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"4\",\"c\":\"15\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"4\",\"c\":\"30\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"3\",\"c\":\"12\",\"m\":\"45\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"0\",\"c\":\"0\",\"m\":\"30\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"3\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"3\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"1\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"3\",\"c\":\"15\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"3\",\"c\":\"15\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"3\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"2\",\"c\":\"2\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"1\",\"c\":\"1\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"9\",\"c\":\"9\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"8\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"5\",\"c\":\"8\",\"m\":\"40\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"4\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"3\",\"c\":\"12\",\"m\":\"20\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"5\",\"c\":\"12\",\"m\":\"190\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"46\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "sportTrainingForWednesday",
                        2);
            }

            // This uses the same existence check and write mode 2 as the files above.
            if (!new File(destinationSF + "sportTrainingForFriday.ftef").exists()) {
                // In this routine n=49 has r=30 while its c and m are 7.
                fileWrite("[{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"12\",\"m\":\"45\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"4\",\"c\":\"12\",\"m\":\"70\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"12\",\"m\":\"35\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"4\",\"c\":\"8\",\"m\":\"60\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"4\",\"c\":\"12\",\"m\":\"35\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"4\",\"c\":\"12\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"0\",\"c\":\"0\",\"m\":\"30\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"1\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"3\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"4\",\"c\":\"12\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"3\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"4\",\"c\":\"15\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"1\",\"c\":\"1\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"8\",\"c\":\"8\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"7\",\"c\":\"7\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"6\",\"c\":\"6\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"10\",\"m\":\"60\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"5\",\"c\":\"12\",\"m\":\"70\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"46\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"30\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "sportTrainingForFriday",
                        2);
            }

            // Unlike the sport routines, the a=1 entries here are scattered through the array
            // rather than leading it.
            if (!new File(destinationSF + "tomHardyTrainingForMonday.ftef").exists()) {
                // Note that n=50 has g=1 in this routine, r=c=m=7 and a=0. The sport routines give
                // n=50 r=0, c=0, m=30 and a=1.
                fileWrite("[{\"g\":\"4\",\"n\":\"46\",\"r\":\"3\",\"c\":\"10\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"30\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"6\",\"m\":\"40\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"3\",\"c\":\"10\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"1\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"3\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"3\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"2\",\"c\":\"2\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"1\",\"c\":\"1\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"8\",\"c\":\"8\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"7\",\"c\":\"7\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"6\",\"c\":\"6\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"4\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"3\",\"m\":\"3\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "tomHardyTrainingForMonday",
                        2);
            }

            // This uses the same create-if-absent rule and write mode 2.
            if (!new File(destinationSF + "tomHardyTrainingForWednesday.ftef").exists()) {
                // Some n values appear at two positions in this routine with different values. For
                // example, n=26 is at index 11, and n=22 and n=24 each appear with r=4, c=20.
                // Whatever reads the file sees the entries in this order.
                fileWrite("[{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"3\",\"c\":\"12\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"12\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"3\",\"c\":\"12\",\"m\":\"30\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"3\",\"c\":\"12\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"46\",\"r\":\"3\",\"c\":\"10\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"30\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"6\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"3\",\"c\":\"10\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"1\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"2\",\"c\":\"2\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"1\",\"c\":\"1\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"8\",\"c\":\"8\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"6\",\"c\":\"6\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"4\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "tomHardyTrainingForWednesday",
                        2);
            }

            // This is the last of the six files. If an IOException occurs here, the files already
            // written stay in place.
            if (!new File(destinationSF + "tomHardyTrainingForFriday.ftef").exists()) {
                // In this routine some entries keep values taken from the Wednesday routine, such
                // as n=46 with r=3, c=10, m=50, a=1.
                fileWrite("[{\"g\":\"1\",\"n\":\"1\",\"r\":\"3\",\"c\":\"8\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"20\",\"r\":\"3\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"19\",\"r\":\"3\",\"c\":\"12\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"30\",\"r\":\"3\",\"c\":\"10\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"17\",\"r\":\"3\",\"c\":\"10\",\"m\":\"25\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"16\",\"r\":\"3\",\"c\":\"12\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"23\",\"r\":\"3\",\"c\":\"30\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"7\",\"r\":\"3\",\"c\":\"12\",\"m\":\"50\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"18\",\"r\":\"3\",\"c\":\"12\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"36\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"28\",\"r\":\"3\",\"c\":\"6\",\"m\":\"30\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"32\",\"r\":\"3\",\"c\":\"12\",\"m\":\"30\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"24\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"29\",\"r\":\"3\",\"c\":\"12\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"46\",\"r\":\"3\",\"c\":\"10\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"38\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"39\",\"r\":\"3\",\"c\":\"6\",\"m\":\"50\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"26\",\"r\":\"3\",\"c\":\"30\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"8\",\"r\":\"3\",\"c\":\"6\",\"m\":\"40\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"13\",\"r\":\"3\",\"c\":\"10\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"2\",\"n\":\"22\",\"r\":\"4\",\"c\":\"20\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"2\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"4\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"5\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"6\",\"r\":\"5\",\"c\":\"5\",\"m\":\"5\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"9\",\"r\":\"2\",\"c\":\"2\",\"m\":\"2\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"10\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"11\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"12\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"14\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"15\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"21\",\"r\":\"10\",\"c\":\"10\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"25\",\"r\":\"6\",\"c\":\"6\",\"m\":\"0\",\"a\":\"1\"},{\"g\":\"3\",\"n\":\"27\",\"r\":\"4\",\"c\":\"4\",\"m\":\"0\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"31\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"33\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"34\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"35\",\"r\":\"6\",\"c\":\"6\",\"m\":\"6\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"37\",\"r\":\"4\",\"c\":\"4\",\"m\":\"4\",\"a\":\"1\"},{\"g\":\"4\",\"n\":\"40\",\"r\":\"1\",\"c\":\"1\",\"m\":\"1\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"41\",\"r\":\"10\",\"c\":\"10\",\"m\":\"10\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"42\",\"r\":\"9\",\"c\":\"9\",\"m\":\"9\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"43\",\"r\":\"8\",\"c\":\"8\",\"m\":\"8\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"44\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"45\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"47\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"48\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"49\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"50\",\"r\":\"7\",\"c\":\"7\",\"m\":\"7\",\"a\":\"0\"},{\"g\":\"5\",\"n\":\"51\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"52\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"53\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"54\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"55\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"56\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"58\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"59\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"60\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"61\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"62\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"63\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"64\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"65\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"66\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"67\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"68\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"69\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"70\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"3\",\"n\":\"71\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"72\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"73\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"74\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"2\",\"n\":\"75\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"4\",\"n\":\"76\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"77\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"},{\"g\":\"1\",\"n\":\"78\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"0\"}]",
                        "tomHardyTrainingForFriday",
                        2);
            }
        } catch (IOException error) {
            /* 에러 로그를 기록한다. */
            new ErrorLog().write(error);
        }
    }

	private void refresh(){
		// The edited-data file is deleted before restarting so the new instance starts from
		// defaults rather than the last edit.
		new File(destination + defaultFileForEditedData).delete();
		
		Intent intent = getIntent();
		Bundle b = new Bundle();
		b.putString("filename", "");
		b.putInt("path", 0);
		b.putBoolean("andedit", true);
		intent.putExtras(b);
		// The same intent is reused with empty filename, path 0 and edit mode on; finishing before
		// starting replaces this screen instead of stacking it.
		finish();
		startActivity(intent);
	}
	private JSONArray loadJsonArray(String filename, int path){
		String str = loadFromFile(filename, path);
		JSONArray jsonarray = null;
		try {	jsonarray = new JSONArray(str);		} 
		catch(JSONException error){
			new ErrorLog().write(error);
		}
		return jsonarray;
	}
	protected String loadFromFile(String filename, int select){
		String path = "";
		switch (select) {
		case 1:
			path = destination;
			break;
		case 2:
			path = destinationSF;
			break;
		case 3:
			path = searchForBluetoothFolder();
			break;
		default:
			break;
		}
		// With an unknown selector the path stays empty and the name is resolved against the
		// current directory.
		File file = new File(path, filename);
		String dataToRead = "";
		try{
			BufferedReader br = new BufferedReader(new FileReader(file));
			// Only the first line is read; readLine returns null on an empty file, and valueOf
			// turns that into the text "null", which later fails JSON parsing.
			dataToRead = String.valueOf(br.readLine());
			br.close();
		}catch (IOException error){
			new ErrorLog().write(error);
		}
		return dataToRead;
	}
	private boolean saveMuscleSize(String[] dataOfSizes, String fileName, int path){
		if(isErrorInParameters){
			showMessage(getResources().getString(R.string.cypattsa));
			return false;
		}
		String jsons = "", jsonsAfter = "", currentDate = "";
		boolean notHaveThisDate = true;
		// The date key is compact and sortable, for example 20240105; equality with stored keys is
		// a plain string compare.
		currentDate = new SimpleDateFormat("yyyyMMdd").format(new Date());
		String destination = "", storedName = fileName;
		switch (path) {
		case 1:
			destination = this.destination;
			break;
		case 2:
			destination = this.destinationSF;
			// fileWrite adds the extension in the second folder, so the file is read with it.
			storedName += EXTENTION;
			break;
		default:
			break;
		}
		// The existence check joins folder and name directly, so the folder string is expected to
		// end with a separator.
		if (new File(destination + storedName).exists()){
			jsons = loadFromFile(storedName, path);
		}else jsons = null;
		try {
			//init json array
			if (jsons != null) {
				JSONArray jsonarray = new JSONArray(jsons);
				//read old data and make string in json format for writing to the file
				for (int i = 0; i < jsonarray.length(); i++) {
					JSONObject obj = jsonarray.getJSONObject(i);
					// One entry per day: finding today's date stops the scan and the save is
					// refused, so a second save on the same day never overwrites the first.
					if (currentDate.equals(obj.getString("currentDate"))){
						notHaveThisDate = false;
						break;
					}else{
						// Each older entry is rebuilt with a leading comma so it can be appended
						// straight after the new entry, keeping the newest date first in the
						// array.
						jsonsAfter += ",{\"currentDate\":\"" + obj.getString("currentDate") + "\",\"rightHand\":\"" + obj.getString("rightHand")
							   		    + "\",\"breast\":\"" + obj.getString("breast") + "\",\"leftHand\":\"" + obj.getString("leftHand")
							   		    + "\",\"press\":\"" + obj.getString("press") + "\",\"rightFoot\":\"" + obj.getString("rightFoot")
							   		    + "\",\"leftFoot\":\"" + obj.getString("leftFoot") + "\",\"height\":\"" + obj.getString("height")
							   		    + "\",\"weight\":\"" + obj.getString("weight") + "\"}";
					}
				}
			}
			if (!notHaveThisDate){
				showMessage(getResources().getString(R.string.todayResultsWasAlreadySaved));
				return false;
			}
			//and make string in json format for writing to the file
			jsons = "[{\"currentDate\":\"" + currentDate + "\",\"rightHand\":\"" + dataOfSizes[0] + "\",\"breast\":\"" + dataOfSizes[1]
				    + "\",\"leftHand\":\"" + dataOfSizes[2] + "\",\"press\":\"" + dataOfSizes[5] + "\",\"rightFoot\":\"" + dataOfSizes[7]
				    + "\",\"leftFoot\":\"" + dataOfSizes[8] + "\",\"height\":\"" + dataOfSizes[10] + "\",\"weight\":\"" + kilosToPounds(dataOfSizes[11])
			   		+ "\"}" + jsonsAfter + "]";
			//and write this to the file
			try {
				fileWrite(jsons, fileName, path);
				return true;
			}catch(IOException error){
				new ErrorLog().write(error);
				return false;
			}
		}catch (JSONException error){
			//stored data could not be read: nothing is saved
			return false;
		}
	}
	private void saveResult(String result, int source){
		// Units are loaded first. Gmasses already holds the stored unit, so it is written as it is.
		loadingKiloOrPounds();
		String json = "[{";
		for (int i = 0; i < (Gnames.size()); i++){
			// Objects are joined by "},{" so n entries give one array; with no entries the result
			// is [{}].
			json += (i == 0 ? "" : "},{");
			json += "\"g\":\"" + String.valueOf(Ggroups.get(i)) + "\",\"n\":\"" + String.valueOf(Gnames.get(i)) +
					"\",\"r\":\"" + String.valueOf(Grounds.get(i)) + "\",\"c\":\"" + String.valueOf(Gcounts.get(i)) +
					"\",\"m\":\"" + Gmasses.get(i).intValue() + "\",\"a\":\"" + String.valueOf(Gactive.get(i)) + "\"";
		}
		json += "}]";
		try{
			fileWrite(json, result, source);
		}catch (IOException error){
			new ErrorLog().write(error);
		}
	}
	private void saveOptions(String options, int integerOptions[], int source){
		String json = "[{\"restTime\":\"" + integerOptions[0] + "\",\"restTime2\":\"" + integerOptions[1]
					   +"\",\"restTime3\":\"" + integerOptions[2] + "\",\"kop\":\"" + integerOptions[3]
					   +"\"}]";
		try {
			 fileWrite(json, options, source);
		} catch (IOException error) {
			new ErrorLog().write(error);
		}
	}
	protected void fileWrite(String json, String name, int path) throws IOException{
		String destination = "";
		switch (path) {
		case 1:
			destination = this.destination;
			break;
		case 2:
			destination = this.destinationSF;
			// Files in the second folder always get the extension added here, so callers pass the
			// bare name.
			name += EXTENTION;
			break;
		default:
			break;
		}
		File folder = new File(destination);
		// The folder is created if missing so the stream can open the file.
		folder.mkdirs();
		FileOutputStream fOut = new FileOutputStream(destination + name);
		try {
			fOut.write(json.getBytes());
			fOut.flush();
		} finally {
			fOut.close();
		}
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		if (item.getItemId() == R.id.action_settings) return true;
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onDestroy() {
		// A running session's timer stops with the screen, so no tick reaches a closed activity.
		mTimer.cancel();
		super.onDestroy();
	}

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

        // Volume shown for the row. For example, 3 rounds of 10 counts gives 30, and with a shown
        // mass of 20 it gives 3 * 10 * 20 = 600.
        int kpsha;
        if (noMass[0] == true) {
            kpsha = rounds * counts;
        } else {
            kpsha = rounds * counts * poundsToKilos(mass);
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
                // The current list index comes from the number label, as in the other listeners.
                togglerFunction(toggler, Integer.parseInt(String.valueOf(trainingNumber.getText())) - 1);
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
                Gmasses.set(numId, kilosToPounds(c));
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
                Gmasses.set(numId, kilosToPounds(z));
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
            // stored value; the mass buttons store the shown value through kilosToPounds.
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

    /**
     * Flips the on/off flag for one training and repaints its button to match, red with the off
     * text or green with the on text. trainingIntCur must be a valid index into Gactive, or get
     * and set throw.
     */
    private void togglerFunction(TextView toggler, int trainingIntCur) {
        // Only an exact 1 counts as on, so a stored 0, 2 or -1 all switch to 1 on the next tap.
        if (1 == Gactive.get(trainingIntCur)) {
            Gactive.set(trainingIntCur, 0);
            toggler.setText(getResources().getString(R.string.buttonOff));
            toggler.setBackgroundColor(Color.RED);
        } else {
            Gactive.set(trainingIntCur, 1);
            toggler.setText(getResources().getString(R.string.buttonOn));
            toggler.setBackgroundColor(Color.GREEN);

        }
    }


    /**
     * Returns a view id that findViewById cannot find in the current layout, so a view created in
     * code does not clash with one already on screen.
     */
    private int findId()
    {
        // The search starts from the last value handed out, not from 1, so ids freed by removed
        // views are not reused.
        View v = findViewById(id);
        // Skips forward past every id that already resolves to a view. For example, if ids 1 and 2
        // are taken and id is 1, it returns 3 and leaves id at 4.
        while (v != null)
            v = findViewById(++id);
        // Post-increment: the caller gets the free id, and the shared counter moves past it so the
        // next call cannot return the same number.
        return id++;
    }


    /**
     * Adds one to the number shown in a text field and returns it as text. An empty field counts
     * as 0, so the first tap gives "1". Text that is not a whole number makes parseInt throw.
     */
    private String buttonPlus(CharSequence valueName, boolean isLimit)
    // при isLimit значение не растёт выше trainingIntAll
    {
        String valueName2 = String.valueOf(valueName);
        // Guards parseInt, which throws on an empty string.
        if (valueName2.equals("")) valueName2 = "0";
        int inc0 = Integer.parseInt(valueName2);
        String result;
        // At or above the limit the value comes back unchanged. With trainingIntAll = 5, "4"
        // becomes "5" and "5" stays "5". A value already above the limit, such as "7", is returned
        // as "7" and is not lowered. With isLimit false there is no cap.
        if (inc0 >= trainingIntAll && isLimit) {
            result = String.valueOf(inc0);
        } else {
            inc0++;
            result = String.valueOf(inc0);
        }
        return result;
    }

    /**
     * Used for counters that must stay at least 1. An empty field is read as "1" and comes back
     * "1". "3" becomes "2".
     */
    private String buttonMinusLimitOne(String valueName)
    // уменьшает значение, но не ниже 1
    {
        String valueName2 = String.valueOf(valueName);
        if(valueName2.equals("")) valueName2="1";
        int inc0 = Integer.parseInt(valueName2);
        String resultM2;
        // Any value at or below 1, including 0 or a negative number typed in, is returned as "1"
        // instead of the decremented value.
        if (inc0 <= 1) {
            resultM2 = "1";
        } else {
            inc0--;
            resultM2 = String.valueOf(inc0);
        }
        return resultM2;
    }

    /**
     * Text version of the decrement with a floor at 0. An empty field counts as "0". "0" and any
     * negative value both return "0".
     */
    private String buttonMinus(String valueName)
    // уменьшает значение, но не ниже 0
    {
        String valueName2 = String.valueOf(valueName);
        if(valueName2.equals("")) valueName2="0";
        int inc0 = Integer.parseInt(valueName2);
        String resultM;
        if (inc0 <= 0) {
            resultM = "0";
        } else {
            inc0--;
            resultM = String.valueOf(inc0);
        }
        return resultM;
    }

    /**
     * Integer overload with the same rule: 5 gives 4, and 0 or any negative value gives 0.
     */
    private int buttonMinus(int inc0)
    // уменьшает значение, но не ниже 0
    {
        int resultM;
        if (inc0 <= 0) {
            resultM = 0;
        } else {
            inc0--;
            resultM = inc0;
        }
        return resultM;
    }


    /**
     * The whole number in a time field of the settings, for its step buttons. An empty field, or
     * text that is not a whole number, counts as 0.
     */
    private int timeOf(EditText field)
    {
        try {
            return Integer.parseInt(String.valueOf(field.getText()));
        } catch (NumberFormatException error) {
            return 0;
        }
    }

    /**
     * Reads the weight unit from the saved options at index 6, so the options array must hold at
     * least seven entries and that entry must be a whole number. Only the value 1 turns conversion
     * off; every other number, including 0, turns it on.
     */
    private void loadingKiloOrPounds()
    // загрузка настройки  списка с  единицей измерения веса
    {
        int settingsKiloPoundsInt = Integer.parseInt(loadingOpts()[6]);
        if (settingsKiloPoundsInt != 1)
            IN_KILOS = true;
        else
            IN_KILOS = false;
    }

    /**
     * Divides by the pounds-per-kilogram factor only when IN_KILOS is true. Otherwise the input is
     * returned unchanged.
     */
    private int poundsToKilos(int weightInPounds)
    // конвертирует фунты в килограммы
    {
        double weightInPoundsDouble = weightInPounds;
        if (IN_KILOS)
            weightInPoundsDouble = weightInPounds / POUND;
        // The "##" pattern has no fraction digits, so the result is rounded to a whole number with
        // DecimalFormat's default half-even rounding. For example, 100 / 2.2046223302272 = 45.36
        // gives 45. The pattern also has no grouping separator, so large values format without
        // separators and parseInt can read them back.
        DecimalFormat wholeNumber = new DecimalFormat("##");
        return Integer.parseInt(wholeNumber.format(weightInPoundsDouble));
    }

    /**
     * Same conversion as the int overload, for a value read from text. An empty or non-numeric
     * string makes parseInt throw here, because unlike the button helpers this method does not
     * default empty text to "0".
     */
    private int poundsToKilos(String weightInPounds)
    // конвертирует фунты в килограммы
    {
        int weightInPoundsInt = Integer.parseInt(weightInPounds);

        double weightInPoundsDouble = weightInPoundsInt;
        if (IN_KILOS)
            weightInPoundsDouble = weightInPoundsInt / POUND;
        DecimalFormat wholeNumber = new DecimalFormat("##");
        return Integer.parseInt(wholeNumber.format(weightInPoundsDouble));
    }

    /**
     * Multiplies by the pounds-per-kilogram factor only when IN_KILOS is true, then rounds to a
     * whole number. For example, 50 gives 110.23, which rounds to 110. Converting there and back
     * can drift by one: 45 kilograms becomes 99 pounds, and 99 pounds becomes 45.
     */
    private int kilosToPounds(int weightInKilos)
    // конвертирует килограммы в фунты
    {
        double weightInKilosDouble = weightInKilos;
        if (IN_KILOS)
            weightInKilosDouble = weightInKilos * POUND;
        DecimalFormat wholeNumber = new DecimalFormat("##");
        return Integer.parseInt(wholeNumber.format(weightInKilosDouble));
    }

    /**
     * Text overload of kilosToPounds. Empty or non-numeric text throws in parseInt.
     */
    private int kilosToPounds(String weightInKilos)
    // конвертирует килограммы в фунты
    {
        int weightInKilosInt = Integer.parseInt(weightInKilos);
        double weightInKilosDouble = weightInKilosInt;
        if (IN_KILOS)
            weightInKilosDouble = weightInKilosInt * POUND;
        DecimalFormat wholeNumber = new DecimalFormat("##");
        return Integer.parseInt(wholeNumber.format(weightInKilosDouble));
    }

    /**
     * Returns three strings for training number trainingInt: index 0 is the display name from
     * string resources, index 1 is the resource type "mipmap", and index 2 is the image entry
     * name. Indexes 1 and 2 are laid out as the type and name arguments of a
     * Resources.getIdentifier lookup. Each case pairs string tN with image training_imageN, so
     * adding a training needs both resources and a new case.
     */
    private String[] nameOfTheTrainingGroup(int trainingInt) {
        String[] nameAndImageOfTraining = new String[3];
        // Trainings are numbered from 1 to 78. Zero, negative numbers and anything above 78 fall
        // to the default case.
        switch (trainingInt) {
            case 1: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t1);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image1";
                break;
            }
            case 2: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t2);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image2";
                break;
            }
            case 3: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t3);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image3";
                break;
            }
            case 4: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t4);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image4";
                break;
            }
            case 5: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t5);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image5";
                break;
            }
            case 6: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t6);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image6";
                break;
            }
            case 7: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t7);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image7";
                break;
            }
            case 8: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t8);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image8";
                break;
            }
            case 9: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t9);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image9";
                break;
            }
            case 10: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t10);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image10";
                break;
            }
            case 11: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t11);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image11";
                break;
            }
            case 12: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t12);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image12";
                break;
            }
            case 13: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t13);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image13";
                break;
            }
            case 14: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t14);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image14";
                break;
            }
            case 15: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t15);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image15";
                break;
            }
            case 16: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t16);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image16";
                break;
            }
            case 17: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t17);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image17";
                break;
            }
            case 18: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t18);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image18";
                break;
            }
            case 19: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t19);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image19";
                break;
            }
            case 20: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t20);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image20";
                break;
            }
            case 21: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t21);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image21";
                break;
            }
            case 22: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t22);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image22";
                break;
            }
            case 23: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t23);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image23";
                break;
            }
            case 24: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t24);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image24";
                break;
            }
            case 25: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t25);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image25";
                break;
            }
            case 26: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t26);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image26";
                break;
            }
            case 27: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t27);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image27";
                break;
            }
            case 28: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t28);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image28";
                break;
            }
            case 29: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t29);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image29";
                break;
            }
            case 30: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t30);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image30";
                break;
            }
            case 31: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t31);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image31";
                break;
            }
            case 32: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t32);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image32";
                break;
            }
            case 33: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t33);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image33";
                break;
            }
            case 34: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t34);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image34";
                break;
            }
            case 35: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t35);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image35";
                break;
            }
            case 36: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t36);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image36";
                break;
            }
            case 37: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t37);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image37";
                break;
            }
            case 38: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t38);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image38";
                break;
            }
            case 39: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t39);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image39";
                break;
            }
            case 40: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t40);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image40";
                break;
            }
            case 41: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t41);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image41";
                break;
            }
            case 42: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t42);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image42";
                break;
            }
            case 43: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t43);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image43";
                break;
            }
            case 44: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t44);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image44";
                break;
            }
            case 45: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t45);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image45";
                break;
            }
            case 46: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t46);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image46";
                break;
            }
            case 47: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t47);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image47";
                break;
            }
            case 48: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t48);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image48";
                break;
            }
            case 49: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t49);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image49";
                break;
            }
            case 50: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t50);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image50";
                break;
            }
            case 51: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t51);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image51";
                break;
            }
            case 52: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t52);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image52";
                break;
            }
            case 53: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t53);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image53";
                break;
            }
            case 54: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t54);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image54";
                break;
            }
            case 55: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t55);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image55";
                break;
            }
            case 56: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t56);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image56";
                break;
            }
            case 57: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t57);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image57";
                break;
            }
            case 58: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t58);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image58";
                break;
            }
            case 59: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t59);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image59";
                break;
            }
            case 60: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t60);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image60";
                break;
            }
            case 61: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t61);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image61";
                break;
            }
            case 62: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t62);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image62";
                break;
            }
            case 63: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t63);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image63";
                break;
            }
            case 64: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t64);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image64";
                break;
            }
            case 65: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t65);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image65";
                break;
            }
            case 66: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t66);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image66";
                break;
            }
            case 67: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t67);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image67";
                break;
            }
            case 68: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t68);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image68";
                break;
            }
            case 69: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t69);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image69";
                break;
            }
            case 70: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t70);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image70";
                break;
            }
            case 71: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t71);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image71";
                break;
            }
            case 72: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t72);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image72";
                break;
            }
            case 73: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t73);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image73";
                break;
            }
            case 74: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t74);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image74";
                break;
            }
            case 75: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t75);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image75";
                break;
            }
            case 76: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t76);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image76";
                break;
            }
            case 77: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t77);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image77";
                break;
            }
            case 78: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.t78);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image78";
                break;
            }
            // The fallback still returns a full three-element array, using the tdef name and the
            // image name with no number, so callers never receive null entries.
            default: {
                nameAndImageOfTraining[0] = getResources().getString(R.string.tdef);
                nameAndImageOfTraining[1] = "mipmap";
                nameAndImageOfTraining[2] = "training_image";
            }
        }
        return nameAndImageOfTraining;
    }
}
