/*
 * Stand-in for the support library's FragmentActivity (com.android.support:support-v4), which no
 * registry here serves. The platform's own fragment manager inflates and finds the fragments.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        // Gives the platform FragmentManager, unlike the library's, which gives its own support
        // one.
        return getFragmentManager();
    }
}
