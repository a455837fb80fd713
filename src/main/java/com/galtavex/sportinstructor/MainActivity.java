package com.galtavex.sportinstructor;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;

public class MainActivity extends ActionBarActivity implements Constants {
	//Gui
	ScrollView scrollView;
	TableLayout tableLayout;
	GridLayout ll;
	RelativeLayout relativeLayout;
	TableLayout pauseButtonG;
	TextView stopwatch;
	TextView pauseButton;
	TableLayout pauseButtonE;
	TableLayout pauseButtonP;
	GridLayout gridLayoutHead;
	GridLayout values;
	//size of screen
	int screenWidth;
	int screenHeight;
	//width for layout
	int firstColonWidth;
	int imageWidth;
	int normalWidth;
	//Bluetooth
	private static final int REQUEST_BLU = 1;
	private static final int DISCOVER_DURATION = 300;
	static final ColorStateList[] DEFAULT_COLOR = new ColorStateList[1];
	CountDownTimer timer;
	CountDownTimer timerForMessage;
	static int id = 1;
	int trainingIntAll;
	int width;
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

	boolean IN_KILOS = true;

	/**
	 * Null when the device has no Bluetooth hardware; code using it checks for null first.
	 */
	BluetoothAdapter bluetoothAdapterr = BluetoothAdapter.getDefaultAdapter();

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
			if (bluetoothAdapterr != null) exporter.setVisibility(View.INVISIBLE);
		} else {
			play.setVisibility(View.VISIBLE);
			countKpsha.setVisibility(View.VISIBLE);
			load.setVisibility(View.VISIBLE);
			save.setVisibility(View.VISIBLE);
			saveName.setVisibility(View.VISIBLE);
			importer.setVisibility(View.VISIBLE);
			if (bluetoothAdapterr != null) exporter.setVisibility(View.VISIBLE);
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

	private boolean stopTImer = false;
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
		nameTitle.setPadding(16, (int) screenHeight / 6, 16, 16);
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
				stopTImer = false;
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
		// These lines set the width and height of parametersForButtonP again, not
		// parametersForButtonE, so the rename overlay keeps MATCH_PARENT parameters.
		parametersForButtonP.width = screenWidth;
		parametersForButtonP.height = screenHeight;
		pauseButtonE.setVisibility(View.INVISIBLE);

		//Change name title
		TableLayout.LayoutParams parametersForChangeTitle
				= new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
				TableLayout.LayoutParams.MATCH_PARENT);
		TableRow changeTitleRow = new TableRow(this);
		TextView changeTitle = new TextView(this);
		changeTitle.setTextSize(20.0f);
		changeTitle.setPadding(16, (int) screenHeight / 6, 16, 16);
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
							// The result of renameTo is not checked, so the list is refreshed and
							// success is shown even if the rename failed.
							file.renameTo(newFile);
							filelist(0, 0);
							showMessage(getResources().getString(R.string.renameSuccess));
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

		SharedPreferences sp = getSharedPreferences("com.example.sportinstructor.SETTINGS_PREFERENCES", MODE_PRIVATE);

		Calendar c = Calendar.getInstance();
		int month = c.get(Calendar.MONTH);
		// Pads the zero-based month to two digits so the year and day do not run together; months
		// 0 to 9 get a leading zero, 10 and 11 are used as they are.
		String s = (month < 10) ? (String.valueOf(0) + month) : String.valueOf(month);
		// Builds a yyyyMMdd-like integer from year, zero-padded month and unpadded day.
		// Calendar.MONTH is zero-based, so January 5 of year Y gives Y + "00" + "5", e.g. 2024005,
		// while December 25 gives 20241125; the day is not padded, so these values only compare
		// correctly as numbers within limited ranges.
		int todayAskDate = Integer.parseInt(c.get(Calendar.YEAR) + s + c.get(Calendar.DAY_OF_MONTH));
		// A stored value of 0 means no ask date has been recorded yet; on first launch today's
		// value is written, so the registration check below waits until a later date.
		int sRN = sp.getInt("com.example.sportinstructor.REG_NEXTTIME", 0);
		if (sRN == 0) {
			SharedPreferences.Editor editor = sp.edit();
			editor.putInt("com.example.sportinstructor.REG_NEXTTIME", todayAskDate);
			editor.commit();
		}

		// Registration is opened only when the user is not registered and today's computed value
		// is strictly greater than the stored one, so on the first run the activity does not open,
		// since sRN is still 0 in this call but the write happened just above; 0 < today would
		// open it.
		if (!sp.getBoolean("com.example.sportinstructor.SHARED_REGISTERED", false) && todayAskDate > sRN) {
			startActivity(new Intent(this, RegisterActivity.class));
		}

//Data to Server
		if (sp.getBoolean("com.example.sportinstructor.LATER_SEND_SERVER", true))
			new SaveDataToServer(getBaseContext());
//Alarmer
		String[] ALARM_TIME = sp.getString("com.example.sportinstructor.ALARM_TIME", "14:00").split(":");
		Alarmer am = new Alarmer();
		// ALARM_TIME must be "H:M" with both parts numeric; a stored value without a colon or with
		// non-digits throws here and ends onCreate.
		am.setAlarm(this, Integer.parseInt(ALARM_TIME[0]), Integer.parseInt(ALARM_TIME[1]));
	}

}
