/*
 * Stand-in for the Facebook SDK (com.facebook.android:facebook-android-sdk needs the support
 * library, which no registry here serves): there is nothing to set up.
 */
package com.facebook;

import android.content.Context;

public class FacebookSdk {

    /**
     * Empty here. The SDK's own method sets the SDK up.
     */
    public static void sdkInitialize(Context context) {
    }
}
