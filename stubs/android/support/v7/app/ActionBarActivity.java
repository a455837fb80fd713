/*
 * Stand-in for the support library's ActionBarActivity (com.android.support:appcompat-v7), which
 * no registry here serves. The platform Activity with the theme's action bar does its work.
 */
package android.support.v7.app;

import android.app.Activity;

/**
 * Extends Activity directly, unlike the library's, which extends FragmentActivity.
 */
public class ActionBarActivity extends Activity {
}
