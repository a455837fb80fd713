/*
 * Stand-in for the Facebook SDK's ShareDialog: link content can always be shared.
 */
package com.facebook.share.widget;

import com.facebook.share.model.ShareLinkContent;

public class ShareDialog {

    public static boolean canShow(Class<?> contentType) {
        return contentType == ShareLinkContent.class;
    }
}
