/*
 * Stand-in for Pinterest's PinIt button, which no registry here serves: a button with a word on it
 * that holds the image, link and description it is to pin.
 */
package com.pinterest.pinit;

import android.content.Context;
import android.widget.Button;

public class PinItButton extends Button {
    private static String partnerId;
    private static boolean debugMode;
    private String imageUrl, url, description;

    public PinItButton(Context context) {
        super(context);
        setText("Pin it");
    }

    public static void setPartnerId(String id) {
        partnerId = id;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
