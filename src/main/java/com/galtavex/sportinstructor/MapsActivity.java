/*
 * Shows a Google map with gym markers read from a saved JSON file and follows the device's network
 * location. Each new position becomes share content for Facebook, Google+, Pinterest and
 * Instagram. onCreate and onResume call setUpMapIfNeeded; on the first ready map it places the
 * markers, registers the location listener and then builds the header row of share buttons. The
 * listener fills those buttons later, on each fix. Each fix also downloads a static map image of
 * the position to last_position.png on its own thread, and the Instagram button shares that file.
 * Location updates stop in onDestroy.
 */
package com.galtavex.sportinstructor;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareButton;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.plus.PlusShare;
import com.pinterest.pinit.PinItButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ConstantConditions")
public class MapsActivity extends FragmentActivity {
    /**
     * Created in headerMenu and given share content only inside the location listener, so they do
     * nothing useful until the first fix.
     */
    ImageButton instagrammButton, googlePlusButton;
    ShareButton shareButton;
    PinItButton pinIt;

    private GoogleMap mMap;
    private LocationListener locationListener;
    GridLayout ll;
    RelativeLayout relativeLayout;

    /**
     * Folder where the static map image is written and later read back for the Instagram share.
     */
    String destinationIM = Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "data" + File.separator
            + "com.iefimenko.sportinstructor" + File.separator + "images" + File.separator;
    /**
     * Filled by inits when the header menu is built; zero before that.
     */
    int screenWidth = 0;
    int screenHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The Facebook SDK is initialised before any ShareButton is created in headerMenu.
        FacebookSdk.sdkInitialize(getApplicationContext());
        PinItButton.setPartnerId("YOUR_PINTEREST_PARTNER_ID");
        PinItButton.setDebugMode(true);

        setContentView(R.layout.activity_maps);    setUpMapIfNeeded();
    }

    @Override
    public void onBackPressed() {
        // Back leads to the rating screen, not to the previous activity.
        Intent intent = new Intent(this, ExitActivity.class);
        finish();
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setUpMapIfNeeded();
    }

    /**
     * The location updates end with the screen, so no fix reaches a closed map.
     */
    @Override
    protected void onDestroy() {
        if (locationListener != null)
            ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
        super.onDestroy();
    }
///////////MAP functions/////////////////////////////////////
    private void setUpMapIfNeeded() {
        // getMap returns null until the map fragment is ready, so setup runs on the first call
        // that gets a map and onResume retries. Once mMap is set, markers and the listener are not
        // added again.
        if (mMap == null) {
            mMap = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
            if (mMap != null) {
                setUpMap();
                // The menu is built right after requestLocationUpdates returns, and fixes arrive
                // later through this thread's looper, so the buttons the listener uses already
                // exist.
                showMenu();
            }
        }
    }

    private void setUpMap() {
        centerMapOnMyLocation();
    }

    private void centerMapOnMyLocation() {


        // Permits everything on this thread; the static image itself is downloaded on its own
        // thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // A final array lets the anonymous listener below store the latest latitude and longitude.
        final double[] latitudeLongitude = {0.0, 0.0};
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        ArrayList<LatLng> markers = new ArrayList<>();
        ArrayList<String> name, about;

        String str = "";
        // With no saved file the text stays empty, JSONArray rejects it, the error is logged and
        // the map shows no markers.
        if (new File(new MainActivity().destination + "locations").exists()) {
            str = new MainActivity().loadFromFile("locations", 1);
        }

        name = new ArrayList<>();
        about = new ArrayList<>();

        try {

            // The file holds an array of objects whose string fields na, ab, la and lo give name,
            // description, latitude and longitude. For example, {"na":"Gym","ab":"Open
            // 24h","la":"50.45","lo":"30.52"} gives a marker at 50.45, 30.52.
            JSONArray jsonarray = new JSONArray(str);
            for (int j = 0; j < jsonarray.length(); j++) {
                JSONObject obj = jsonarray.getJSONObject(j);
                name.add(obj.getString("na"));
                about.add(obj.getString("ab"));
                markers.add(new LatLng(Double.parseDouble(obj.getString("la")), Double.parseDouble(obj.getString("lo"))));
            }
        } catch (JSONException e1) {
            // Markers read before a bad entry are kept and still drawn below.
            new ErrorLog().write(e1);
        }


        // The loop runs over markers, which is filled last for each entry, so name and about
        // always hold at least as many items.
        for (int i = 0; i < markers.size(); i++) {
            // Anchor (0.5, 1) pins the bottom centre of the icon to the gym's position.
            mMap.addMarker(new MarkerOptions().position(markers.get(i))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.gym_logo))
                    .anchor(0.5f, 1).title(name.get(i)).snippet(about.get(i)));
        }

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {

                // The my-location layer is switched on only once a fix has arrived.
                mMap.setMyLocationEnabled(true);

                latitudeLongitude[0] = location.getLatitude();
                latitudeLongitude[1] = location.getLongitude();

                // For a fix at 50.45, 30.52, the shared link is the maps query for
                // loc:50.45,30.52. The static image is a 300x300 map at zoom 15 centred on the
                // same point.
                final String dynamicUrl = "http://maps.google.com/maps?q=loc:" + latitudeLongitude[0] + "," + latitudeLongitude[1];
                final Uri dynamicUrlUri = Uri.parse(dynamicUrl);

                final String staticUrl = "https://maps.googleapis.com/maps/api/staticmap?center=" + latitudeLongitude[0] + "," + latitudeLongitude[1] + "&zoom=15&size=300x300";
                // The download runs on its own thread, so a slow network does not hold the screen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Each fix overwrites the same file, so the Instagram share sends
                            // whichever download finished last; failures only print a stack trace.
                            saveImage(staticUrl, destinationIM + "last_position.png");
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
                final String bigShareText = getResources().getString(R.string.joinMyTraining) + " " + getResources().getString(R.string.joinMyTrainingPosition);
                final String bigShareTextAndLink = bigShareText + " " + dynamicUrl;


                // When the Facebook share dialog is unavailable, a message is shown and the
                // Facebook button gets no new content for this fix.
                if (ShareDialog.canShow(ShareLinkContent.class)) {
                    ShareLinkContent content = new ShareLinkContent.Builder()
                            .setContentTitle(getResources().getString(R.string.joinMyTraining))
                            .setContentDescription(getResources().getString(R.string.joinMyTrainingPosition))
                            .setContentUrl(dynamicUrlUri)
                            .build();

                    shareButton.setShareContent(content);
                } else {
                    new MainActivity().showMessage(getResources().getString(R.string.facebookProblem));
                }
                ///*************************google plus share*************************///
                googlePlusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new click listener is installed on every fix, so the button shares the
                        // text and link of the newest position.
                        Intent shareIntent = new PlusShare.Builder(MapsActivity.this)
                                .setType("text/plain")
                                .setText(bigShareText)
                                .setContentUrl(dynamicUrlUri)
                                .getIntent();
                        startActivityForResult(shareIntent, 0);
                    }
                });
                ///*************************Pinterest share*************************///
                pinIt.setImageUrl(staticUrl);
                // Pinterest gets the static image URL, the maps link and the short text without
                // the link.
                pinIt.setUrl(dynamicUrl);
                pinIt.setDescription(bigShareText);
                ///*************************Instagram share*************************///
                instagrammButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The caption carries the link as text, because this share sends the saved
                        // image file, not a URL.
                        createInstagramIntent(bigShareTextAndLink);
                    }
                });

                // The camera moves to the fix at zoom 15, turned to bearing 90 and tilted 30
                // degrees. The zoom and map toolbar controls are then switched on.
                LatLng myLocation = new LatLng(latitudeLongitude[0], latitudeLongitude[1]);
                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(myLocation)
                        .zoom(15)
                        .bearing(90)
                        .tilt(30)
                        .build();
                mMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                mMap.getUiSettings().setZoomControlsEnabled(true);

                mMap.getUiSettings().setMapToolbarEnabled(true);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Updates come from the network provider on this thread's looper, with a minimum interval
        // of 30000 ms and a minimum move of 5000 metres.
        lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 30000, 5000, locationListener);
    }
//****************************************** header menu***********************************************///
    protected void showMenu() {
        // inits must run first because headerMenu sizes its cells from screenWidth.
        inits();
        relativeLayout = (RelativeLayout) findViewById(R.id.headerMenu);
        headerMenu();
    }

    private void inits(){
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        screenHeight = size.y - 180;
    }

    public void headerMenu(){

        // Five equal cells share the width: on a 1080-pixel screen each button is 216 wide and 120
        // high, in row 0, columns 0 to 4.
        int width = screenWidth / 5;

        GridLayout.LayoutParams b1 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(0));
        b1.width = width;
        b1.height = 120;
        b1.setGravity(Gravity.FILL);

        GridLayout.LayoutParams b2 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(1));
        b2.width = width;
        b2.height = 120;
        b2.setGravity(Gravity.FILL);

        GridLayout.LayoutParams b3 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(2));
        b3.width = width;
        b3.height = 120;
        b3.setGravity(Gravity.FILL);

        GridLayout.LayoutParams b4 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(3));
        b4.width = width;
        b4.height = 120;
        b4.setGravity(Gravity.FILL);

        GridLayout.LayoutParams b5 = new GridLayout.LayoutParams(GridLayout.spec(0), GridLayout.spec(4));
        b5.width = width;
        b5.height = 120;
        b5.setGravity(Gravity.FILL);

        ll = new GridLayout(this);
        ll.setColumnCount(5);
        ll.setOrientation(LinearLayout.HORIZONTAL);

        ImageButton back = new ImageButton(this);
        googlePlusButton = new ImageButton(this);
        shareButton = new ShareButton(this);
        pinIt = new PinItButton(this);
        instagrammButton = new ImageButton(this);

        back.setBackgroundColor(Color.GREEN);
        back.setImageResource(R.mipmap.player_back);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MapsActivity.this, MainActivity.class);
                // finish runs before startActivity, so going back from MainActivity does not
                // return to this map.
                finish();
                startActivity(intent);
            }
        });

        ll.addView(back, b1);

        googlePlusButton.setBackgroundColor(Color.parseColor("#D94C43"));
        googlePlusButton.setImageResource(R.mipmap.google_map_plus);
        ll.addView(googlePlusButton, b2);

        shareButton.setBackgroundColor(Color.parseColor("#3A5795"));
        ll.addView(shareButton, b3);

        pinIt.setBackgroundColor(Color.WHITE);
        ll.addView(pinIt, b4);

        instagrammButton.setBackgroundColor(Color.parseColor("#517FA4"));
        instagrammButton.setImageResource(R.mipmap.google_map_instagramm);
        ll.addView(instagrammButton, b5);

        // The row goes into the headerMenu layout from activity_maps; relativeLayout must be found
        // before this call.
        relativeLayout.addView(ll);
    }


    private void createInstagramIntent(String caption){


        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/png");
        File media = new File(destinationIM, "last_position.png");
        // The images folder is created here if missing; the file itself exists only after a
        // download has finished.
        media.getParentFile().mkdirs();
        Uri uri = Uri.fromFile(media);

        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, caption);
        // Limiting the intent to the Instagram package means the chooser lists only that app.
        share.setPackage("com.instagram.android");

        startActivity(Intent.createChooser(share, getResources().getString(R.string.shareTo)));
}

    /******************************************download image from url to file****************************************/
    public static void saveImage(String imageUrl, String destinationFile) throws IOException {
        URL url = new URL(imageUrl);
        InputStream is = url.openStream();
        // Any existing file at the destination is truncated before copying starts.
        OutputStream os = new FileOutputStream(destinationFile);

        byte[] b = new byte[2048];
        int length;

        // read returns -1 at end of stream; only the bytes actually read are written each time.
        // Both streams are closed even when the copy fails.
        try {
            while ((length = is.read(b)) != -1) {
                os.write(b, 0, length);
            }
        } finally {
            is.close();
            os.close();
        }
    }
}
