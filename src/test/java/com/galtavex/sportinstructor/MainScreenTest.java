/*
 * Drives MainActivity's menus through Robolectric as a user would, and checks what each menu shows
 * and what it writes to the app's files. Several menu items restart MainActivity instead of
 * changing the current screen: Edit, Play from Load, and Reset. App.follow returns the new
 * instance, and the test continues on that instance rather than the old one. Files are prepared
 * with App.write before a menu reads them and checked with App.read afterwards. Toasts come from
 * ShadowToast and started intents from the activity's shadow.
 */
package com.galtavex.sportinstructor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** One test a job of MainActivity's menus, run as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Formatted as yyyyMMdd from the test's own clock, the same form as the currentDate that the
     * muscle screen stores.
     */
    static final String TODAY = new SimpleDateFormat("yyyyMMdd").format(new Date());

    /**
     * Gives the resource id the view's drawable was created from, or 0 when the view shows no
     * drawable. That lets an arrow be compared with R.mipmap ids and a missing arrow with 0.
     */
    static int arrow(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Every EditText in the window, in view-tree order. Tests pick fields by index, so the order
     * of fields on a screen is part of what they assume.
     */
    static List<EditText> fields(MainActivity activity) {
        return Views.all(activity.getWindow().getDecorView(), EditText.class, new ArrayList<EditText>());
    }

    @Test
    public void theMenuColumnsOpenAndCloseTheirItems() {
        MainActivity activity = App.start();
        Views.click(activity, "File");
        assertTrue(Views.texts(activity).containsAll(Arrays.asList("Home", "Edit", "Muscles", "Counting", "Map")));
        // Opening a second column closes the first, so the File item Muscles disappears once Open
        // is shown.
        Views.click(activity, "Open");
        List<String> shown = Views.texts(activity);
        assertTrue(shown.containsAll(Arrays.asList("Play", "Statistic", "Load", "Save", "Import", "Export")));
        assertFalse(shown.contains("Muscles"));
        Views.click(activity, "Settings");
        shown = Views.texts(activity);
        assertTrue(shown.containsAll(Arrays.asList("Paid thanks", "Thanks", "Reset")));
        assertFalse(shown.contains("Play"));
        // Clicking the column that is already open closes it instead of reopening it.
        Views.click(activity, "Settings");
        assertFalse(Views.texts(activity).contains("Paid thanks"));
    }

    @Test
    public void editShowsTheListWithItsRowControlsAndHomeKeepsIt() throws Exception {
        MainActivity activity = App.editor();
        // Just opening the editor leaves the sample routine file in the save folder.
        assertTrue(App.routine(activity, "sportTrainingForMonday").exists());

        ViewGroup first = (ViewGroup) Views.withText(activity, "Bench press").getParent();
        List<String> row = new ArrayList<>();
        // Children that are not TextViews map to an empty string, so the whole row can be compared
        // as a single list.
        for (android.view.View v : App.children(first)) row.add(v instanceof TextView ? String.valueOf(((TextView) v).getText()) : "");
        // The row is read by index from here on. Children 4 to 6 are plus buttons, 7 to 9 are
        // values, 10 is the product and 11 to 13 are minus buttons. The product is 3 × 8 × 16 =
        // 384.
        assertEquals(Arrays.asList("Off", "1", "Bench press", "", "+", "+", "+", "3", "8", "16", "384 KPSHA", "-", "-", "-", "Up", "Down"), row);

        // Clicking the row switches it on. The round plus and count minus then make the product 4
        // × 7 × 16 = 448.
        first.performClick();
        ((Button) first.getChildAt(4)).performClick();       // one round more
        ((Button) first.getChildAt(12)).performClick();      // one count less
        assertEquals("On", ((TextView) first.getChildAt(0)).getText().toString());
        assertEquals("448 KPSHA", ((TextView) first.getChildAt(10)).getText().toString());
        ((Button) first.getChildAt(15)).performClick();      // down
        // Moving down swaps positions: the bench press becomes 2 and the next row, the incline
        // bench press, becomes 1.
        assertEquals("2", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("1", ((TextView) ((ViewGroup) Views.withText(activity, "Incline bench press").getParent()).getChildAt(1)).getText().toString());
        ((ViewGroup) Views.withText(activity, "Incline bench press").getParent()).performClick();   // the moved row turns itself on

        // Home saves the list in the order shown. Index 0 is the moved-up row, switched on, and
        // index 1 is the bench press with the 4 rounds and 7 counts set above.
        App.menu(activity, "File", "Home");
        JSONArray kept = new JSONArray(App.read(App.conf(activity, "SportInstructor")));
        assertEquals(Arrays.asList("2", "1"), Arrays.asList(kept.getJSONObject(0).getString("n"), kept.getJSONObject(0).getString("a")));
        JSONObject bench = kept.getJSONObject(1);
        assertEquals(Arrays.asList("1", "4", "7", "1"), Arrays.asList(bench.getString("n"), bench.getString("r"), bench.getString("c"), bench.getString("a")));
    }

    @Test
    public void massesKeepTheirShownValueThroughSavesAndPlay() throws Exception {
        MainActivity activity = App.editor();
        ViewGroup bench = (ViewGroup) Views.withText(activity, "Bench press").getParent();
        bench.performClick();
        ((Button) bench.getChildAt(6)).performClick();      // one kilo more
        // Home saves and Edit reopens the editor as a new instance, so the values checked next
        // come back from the saved list, not from the old views.
        App.menu(activity, "File", "Home");
        App.menu(activity, "File", "Edit");
        MainActivity editor = App.follow(activity);

        bench = (ViewGroup) Views.withText(editor, "Bench press").getParent();
        // The raised mass survived the save: 17 is shown, and the product is 3 × 8 × 17 = 408.
        assertEquals(Arrays.asList("17", "408 KPSHA"), Arrays.asList(((TextView) bench.getChildAt(9)).getText().toString(), ((TextView) bench.getChildAt(10)).getText().toString()));
        // Only the bench press changed, so the incline row still shows its starting 16.
        assertEquals("16", ((TextView) ((ViewGroup) Views.withText(editor, "Incline bench press").getParent()).getChildAt(9)).getText().toString());
        // Play takes the list this editor holds, so the player must show the same total the editor
        // showed.
        App.menu(editor, "Open", "Play");
        assertTrue(Views.texts(editor).toString(), Views.texts(editor).contains("408"));   // 24 counts of 17
    }

    @Test
    public void musclesSavesTheMeasurementsOfToday() throws Exception {
        MainActivity activity = App.start();
        App.menu(activity, "File", "Muscles");
        List<EditText> fields = fields(activity);
        // Twelve values go into the first twelve fields in screen order, but the saved record
        // keeps only eight keys.
        String[] sizes = {"30", "100", "31", "100", "30", "80", "80", "40", "41", "40", "180", "75"};
        for (int i = 0; i < sizes.length; i++) fields.get(i).setText(sizes[i]);
        Views.click(activity, "Save today's results");

        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        JSONObject saved = new JSONArray(App.read(App.conf(activity, "sizes"))).getJSONObject(0);
        assertEquals(TODAY, saved.getString("currentDate"));
        // The stored weight, 165, is none of the entered values, so the screen derives it from the
        // inputs instead of copying a field. Any change to that step shows up here.
        assertEquals(Arrays.asList("30", "100", "31", "80", "40", "41", "180", "165"), Arrays.asList(saved.getString("rightHand"),
                saved.getString("breast"), saved.getString("leftHand"), saved.getString("press"), saved.getString("rightFoot"),
                saved.getString("leftFoot"), saved.getString("height"), saved.getString("weight")));
    }

    @Test
    public void countingShowsTheSavedMeasurementsWithArrows() throws Exception {
        MainActivity activity = App.start();
        // Two records, newest first. Weight drops from 176 to 165 and the two hands swap 30 and
        // 31, while breast stays at 100.
        String older = "{\"currentDate\":\"20261205\",\"rightHand\":\"30\",\"breast\":\"100\",\"leftHand\":\"31\",\"press\":\"80\",\"rightFoot\":\"40\",\"leftFoot\":\"40\",\"height\":\"180\",\"weight\":\"176\"}";
        App.write(App.conf(activity, "sizes"), "[{\"currentDate\":\"20261212\",\"rightHand\":\"31\",\"breast\":\"100\",\"leftHand\":\"30\",\"press\":\"80\",\"rightFoot\":\"40\",\"leftFoot\":\"40\",\"height\":\"180\",\"weight\":\"165\"},"
                + older + "]");
        App.menu(activity, "File", "Counting");

        // Date cells and arrow images are siblings in one grid, so the arrows are reached by child
        // index within the date's parent.
        ViewGroup grid = (ViewGroup) Views.withText(activity, "2026/12/12").getParent();
        List<String> shown = Views.texts(activity);
        // 75 and 80 are not stored in either record, so the screen shows values derived from the
        // stored weights.
        assertTrue(shown.containsAll(Arrays.asList("Right hand", "1", "2026/12/12", "75", "2", "2026/12/05", "80")));
        assertEquals(R.mipmap.down, arrow((ImageView) grid.getChildAt(3)));   // weight fell since the 5th
        assertEquals(R.mipmap.up, arrow((ImageView) grid.getChildAt(5)));     // right hand grew
        assertEquals(0, arrow((ImageView) grid.getChildAt(9)));               // breast unchanged

        App.write(App.conf(activity, "sizes"), "[{\"weight\":\"165\"}," + older + "]");   // an entry without its date
        // A first entry without a date must not stop the screen; the older record's date still
        // appears.
        App.menu(activity, "File", "Counting");
        assertTrue(Views.texts(activity).contains("2026/12/05"));
    }

    @Test
    public void statisticShowsTheSavedSessions() throws Exception {
        MainActivity activity = App.start();
        // Two sessions, newest first. The exercises field is a comma-separated list, and the newer
        // session names three exercises.
        App.write(App.conf(activity, "earnedKpsha"), "[{\"currentDate\":\"20261212\",\"earnedKpsha\":\"220\",\"exercises\":\"1,2,3\"},"
                + "{\"currentDate\":\"20261210\",\"earnedKpsha\":\"441\",\"exercises\":\"5\"}]");
        App.menu(activity, "Open", "Statistic");

        List<String> shown = Views.texts(activity);
        // The shown 100 and 200 differ from the stored 220 and 441, so the screen shows points
        // derived from the stored values.
        assertTrue(shown.containsAll(Arrays.asList("Points", "2026/12/12", "100", "2026/12/10", "200")));
        ViewGroup grid = (ViewGroup) Views.withText(activity, "2026/12/12").getParent();
        // The newer session earned less than the older one, so its arrow points down.
        assertEquals(R.mipmap.down, arrow((ImageView) grid.getChildAt(2)));
        // One image for each of the three exercises listed; the first image is training_image1.
        assertEquals(3, ((ViewGroup) grid.getChildAt(3)).getChildCount());
        assertEquals(R.mipmap.training_image1, arrow((ImageView) ((ViewGroup) grid.getChildAt(3)).getChildAt(0)));
    }

    @Test
    public void loadListsTheRoutinesToPlayEditRenameAndDelete() throws Exception {
        MainActivity activity = App.start();
        App.menu(activity, "Open", "Load");                                // no save folder yet
        // With no save folder yet, Load shows a placeholder text instead of an empty screen.
        assertTrue(Views.texts(activity).contains("No saved trainings"));
        // Each routine is a JSON array in a .ftef file, at the path App.routine builds under
        // destinationSF.
        App.write(App.routine(activity, "legs"), "[{\"g\":\"5\",\"n\":\"51\",\"r\":\"2\",\"c\":\"5\",\"m\":\"0\",\"a\":\"1\"}]");
        App.write(App.routine(activity, "arms"), "[{\"g\":\"1\",\"n\":\"19\",\"r\":\"2\",\"c\":\"5\",\"m\":\"0\",\"a\":\"1\"}]");
        App.menu(activity, "Open", "Load");
        assertTrue(Views.texts(activity).containsAll(Arrays.asList("legs", "arms")));

        ViewGroup legs = (ViewGroup) Views.withText(activity, "legs").getParent();
        App.idle(100);                                                      // lays the rows out
        for (android.view.View button : App.children(legs).subList(1, 5)) {   // play, edit, rename, delete
            int[] at = new int[2];
            button.getLocationOnScreen(at);
            // Each of the four buttons must have a width and end inside the display width, so none
            // is pushed off screen.
            assertTrue(button.getWidth() > 0 && at[0] + button.getWidth() <= activity.getResources().getDisplayMetrics().widthPixels);
        }
        legs.getChildAt(1).performClick();                                  // play
        // Play restarts MainActivity, and the new instance is the player, with the routine's
        // exercise and the Save position button.
        MainActivity player = App.follow(activity);
        assertTrue(Views.texts(player).containsAll(Arrays.asList("Lateral raises", "Save position")));

        App.menu(player, "Open", "Load");
        ((ViewGroup) Views.withText(player, "arms").getParent()).getChildAt(2).performClick();   // edit
        // Edit also restarts the activity and opens the arms routine in the editor, with its row
        // switched on.
        MainActivity editor = App.follow(player);
        assertTrue(Views.texts(editor).containsAll(Arrays.asList("On", "Lunges", "10 KPSHA")));

        App.menu(editor, "Open", "Load");
        // Renaming moves the file to the new name and redraws the list with it.
        RulesTest.rename(editor, "arms", "biceps");
        assertTrue(App.routine(editor, "biceps").exists());
        assertFalse(App.routine(editor, "arms").exists());
        assertTrue(Views.texts(editor).contains("biceps"));

        ((ViewGroup) Views.withText(editor, "legs").getParent()).getChildAt(4).performClick();   // delete
        // Delete removes both the file and its row at once, without reopening Load.
        assertFalse(App.routine(editor, "legs").exists());
        assertFalse(Views.texts(editor).contains("legs"));
    }

    @Test
    public void saveKeepsTheListUnderItsName() throws Exception {
        MainActivity activity = App.editor();
        Views.click(activity, "Open");
        // The name is typed with spaces around it; both the toast and the file name show it
        // trimmed.
        fields(activity).get(0).setText(" chest_day ");
        Views.click(activity, "Save");

        assertEquals("Training saved: chest_day", ShadowToast.getTextOfLatestToast());
        JSONArray saved = new JSONArray(App.read(App.routine(activity, "chest_day")));
        // Saving from the editor writes the whole list, 78 entries here.
        assertEquals(78, saved.length());
        assertEquals("35", saved.getJSONObject(0).getString("m"));
    }

    @Test
    public void importCopiesARoutineFromTheBluetoothFolder() throws Exception {
        MainActivity activity = App.start();
        // The second entry has an empty n, and the copy written to the save folder leaves it out,
        // keeping only the first entry.
        App.write(new File(Environment.getExternalStorageDirectory(), "bluetooth/friend.ftef"),
                "[{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"1\"},{\"g\":\"1\",\"n\":\"\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"1\"}]");
        App.menu(activity, "Open", "Import");
        ((ViewGroup) Views.withText(activity, "friend").getParent()).performClick();

        assertEquals("[{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"1\"}]", App.read(App.routine(activity, "friend")));
        // Import lists the source folder again. Deleting there removes the source file and its
        // row, but the copy made earlier still shows in Load.
        App.menu(activity, "Open", "Import");
        ((ViewGroup) Views.withText(activity, "friend").getParent()).getChildAt(4).performClick();   // delete
        assertFalse(new File(Environment.getExternalStorageDirectory(), "bluetooth/friend.ftef").exists());
        assertFalse(Views.texts(activity).contains("friend"));
        App.menu(activity, "Open", "Load");
        assertTrue(Views.texts(activity).contains("friend"));
    }

    @Test
    public void importListsAndCopiesRoutinesFromBothFolders() throws Exception {
        // The app names this folder by a relative path: here it lies under the project's root.
        File download = new File("storage/emulated/0/download");
        // The finally block removes the files even when an assertion fails, so nothing is left in
        // the project tree for the next run.
        try {
            App.write(new File(download, "fromweb.ftef"), "[{\"g\":\"5\",\"n\":\"51\",\"r\":\"2\",\"c\":\"5\",\"m\":\"0\",\"a\":\"1\"}]");
            App.write(new File(Environment.getExternalStorageDirectory(), "bluetooth/frombt.ftef"), "[{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"1\"}]");
            MainActivity activity = App.start();
            App.menu(activity, "Open", "Import");
            assertTrue(Views.texts(activity).containsAll(Arrays.asList("fromweb", "frombt")));
            ((ViewGroup) Views.withText(activity, "fromweb").getParent()).performClick();
            assertEquals("[{\"g\":\"5\",\"n\":\"51\",\"r\":\"2\",\"c\":\"5\",\"m\":\"0\",\"a\":\"1\"}]", App.read(App.routine(activity, "fromweb")));
            App.menu(activity, "Open", "Import");
            ((ViewGroup) Views.withText(activity, "frombt").getParent()).performClick();
            assertEquals("[{\"g\":\"1\",\"n\":\"3\",\"r\":\"3\",\"c\":\"8\",\"m\":\"35\",\"a\":\"1\"}]", App.read(App.routine(activity, "frombt")));
        } finally {
            new File(download, "fromweb.ftef").delete();
            // Deletes from the deepest folder upward. File.delete removes only empty directories,
            // so a folder that still holds other files stays.
            for (File dir = download; dir != null; dir = dir.getParentFile()) dir.delete();
        }
    }

    @Test
    public void exportSendsTheChosenRoutine() throws Exception {
        MainActivity activity = App.start();
        App.write(App.routine(activity, "legs"), "[]");
        App.menu(activity, "Open", "Export");
        ((ViewGroup) Views.withText(activity, "legs").getParent()).performClick();

        // At this point no Bluetooth sender is known, so the tap sends a general ACTION_SEND with
        // the file's Uri as the stream.
        Intent send = App.started(activity);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.fromFile(App.routine(activity, "legs")), send.getParcelableExtra(Intent.EXTRA_STREAM));

        ResolveInfo bluetooth = new ResolveInfo();                          // the system's Bluetooth sender
        bluetooth.activityInfo = new ActivityInfo();
        bluetooth.activityInfo.packageName = "com.android.bluetooth";
        bluetooth.activityInfo.name = "com.android.bluetooth.opp.BluetoothOppLauncherActivity";
        // Registering a handler for text/plain sends makes the system Bluetooth sender visible to
        // the package manager, and the next tap targets it directly.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), bluetooth);
        ((ViewGroup) Views.withText(activity, "legs").getParent()).performClick();
        assertEquals("com.android.bluetooth", App.started(activity).getComponent().getPackageName());
        // A tap starts only one intent, so nothing else is queued after it.
        assertNull(App.started(activity));
    }

    @Test
    public void settingsStepTheTimesChooseTheUnitSaveAndReset() throws Exception {
        MainActivity activity = App.start();
        App.menu(activity, "Settings", "Settings");
        List<EditText> times = fields(activity);
        // The six fields are three minute and second pairs, which appear in opts as restTime,
        // restTime2 and restTime3.
        assertEquals(Arrays.asList("3", "15", "0", "2", "0", "4"), texts(times));

        List<TextView> plus1 = Views.allWithText(activity, "+ 1"), plus5 = Views.allWithText(activity, "+ 5"), minus1 = Views.allWithText(activity, "- 1"), minus5 = Views.allWithText(activity, "- 5");
        plus1.get(0).performClick();
        plus5.get(1).performClick();
        minus1.get(5).performClick();
        minus5.get(1).performClick();
        minus1.get(2).performClick();                                       // stays at 0
        Views.click(activity, "pounds");
        // First field 3 → 4, second 15 + 5 − 5 = 15, sixth 4 → 3; the third stayed at 0 rather
        // than going negative.
        assertEquals(Arrays.asList("4", "15", "0", "2", "0", "3"), texts(times));
        Views.click(activity, "Save");
        // Each pair is stored in seconds: 4 × 60 + 15 = 255, 0 × 60 + 2 = 2 and 0 × 60 + 3 = 3.
        // Choosing pounds stores kop as 1.
        assertEquals("[{\"restTime\":\"255\",\"restTime2\":\"2\",\"restTime3\":\"3\",\"kop\":\"1\"}]", App.read(App.conf(activity, "opts")));

        // Reset puts the defaults back in the fields and also rewrites opts with them: 3 × 60 + 15
        // = 195, and kop 0.
        Views.click(activity, "Reset");
        assertEquals(Arrays.asList("3", "15", "0", "2", "0", "4"), texts(times));
        assertEquals("[{\"restTime\":\"195\",\"restTime2\":\"2\",\"restTime3\":\"4\",\"kop\":\"0\"}]", App.read(App.conf(activity, "opts")));

        times.get(1).setText("");                                           // a cleared field steps from 0
        plus1.get(1).performClick();
        assertEquals("1", times.get(1).getText().toString());
        times.get(3).setText("");                                           // and is not saved
        // An empty field blocks the save with a toast.
        Views.click(activity, "Save");
        assertEquals("Write each time in whole numbers", ShadowToast.getTextOfLatestToast());
        times.get(3).setText("2");
        times.get(5).setText("0");                                          // a count of no time is not saved
        Views.click(activity, "Save");
        // Fields five and six are both 0, so the last time is 0:00 and the save is refused.
        assertEquals("The time of one count must be above 0:00", ShadowToast.getTextOfLatestToast());
        // Neither refused save touched opts; it still holds what Reset wrote.
        assertEquals("[{\"restTime\":\"195\",\"restTime2\":\"2\",\"restTime3\":\"4\",\"kop\":\"0\"}]", App.read(App.conf(activity, "opts")));
    }

    /**
     * Texts of the given views in list order, so that all six fields can be compared at once.
     */
    static List<String> texts(List<? extends TextView> views) {
        List<String> list = new ArrayList<>();
        for (TextView v : views) list.add(String.valueOf(v.getText()));
        return list;
    }

    @Test
    public void paidThanksOpensTheDonationLinks() {
        MainActivity activity = App.start();
        App.menu(activity, "Settings", "Paid thanks");
        assertTrue(Views.texts(activity).containsAll(Arrays.asList("1$", "2.5$", "5$", "10$", "25$")));
        // Each amount opens a view intent to a payment page; only the page prefix is checked, not
        // the encoded data after it.
        Views.click(activity, "10$");
        Intent view = App.started(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getDataString().startsWith("https://www.liqpay.com/api/checkout?data="));
    }

    @Test
    public void thanksShowsTheTextAndItsLinks() {
        MainActivity activity = App.start();
        App.menu(activity, "Settings", "Thanks");
        // The link comes from the string resource, so clicking its text must open exactly that
        // Uri, whatever the resource holds.
        String vk = activity.getString(R.string.linkThanksVk2);
        assertTrue(Views.texts(activity).contains(activity.getString(R.string.thanks)));
        Views.click(activity, vk);
        assertEquals(Uri.parse(vk), App.started(activity).getData());
    }

    @Test
    public void resetDropsTheEditedListAndReopensTheEditor() throws Exception {
        MainActivity activity = App.editor();
        ((ViewGroup) Views.withText(activity, "Bench press").getParent()).performClick();
        // Home saves the list with one row now switched on, so an a of 1 appears in the file.
        App.menu(activity, "File", "Home");
        assertTrue(App.read(App.conf(activity, "SportInstructor")).contains("\"a\":\"1\""));
        Views.click(activity, "Open");
        fields(activity).get(0).setText("sportTrainingForMonday");         // a sample's name
        // Writes the list to the file that holds the sample, and its text is kept for the check
        // after Reset.
        Views.click(activity, "Save");
        String saved = App.read(App.routine(activity, "sportTrainingForMonday"));

        App.menu(activity, "Settings", "Reset");
        // Reset deletes the saved list and restarts into the editor, where the bench press is Off
        // again. The routine saved under the sample's name must come through unchanged.
        MainActivity editor = App.follow(activity);
        assertEquals("Off", ((TextView) ((ViewGroup) Views.withText(editor, "Bench press").getParent()).getChildAt(0)).getText().toString());
        assertFalse(App.conf(editor, "SportInstructor").exists());
        assertEquals(saved, App.read(App.routine(editor, "sportTrainingForMonday")));
    }

    @Test
    public void mapOpensTheMapScreen() {
        MainActivity activity = App.start();
        App.menu(activity, "File", "Map");
        // Map finishes MainActivity and starts MapsActivity as a screen of its own.
        assertTrue(activity.isFinishing());
        assertEquals(MapsActivity.class.getName(), App.started(activity).getComponent().getClassName());
    }

    @Test
    public void errorsAreWrittenToTheErrorLog() throws Exception {
        MainActivity activity = App.start();
        App.menu(activity, "Open", "Statistic");           // no options and no session saved yet
        String log = App.read(App.conf(activity, "errorLog"));
        // Opening Statistic before opts or earnedKpsha exist does not stop the app; the failed
        // reads go to the errorLog file, which names both.
        assertTrue(log, log.contains("opts") && log.contains("earnedKpsha"));
    }

    @Test
    public void enableBluAsksToMakeTheDeviceDiscoverable() {
        MainActivity activity = App.start();
        activity.enableBlu();
        // The request is started for a result, so it is read from the for-result queue; the
        // duration extra is in seconds, 300 here.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, asked.getAction());
        assertEquals(300, asked.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
    }
}
