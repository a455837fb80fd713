/*
 * Stand-in for the Facebook SDK's ShareButton: a button with a word on it that holds the content
 * it is to share.
 */
package com.facebook.share.widget;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends Button {
    private ShareLinkContent shareContent;

    /**
     * Unlike the SDK's, clicking shares nothing.
     */
    public ShareButton(Context context) {
        super(context);
        setText("Share");
        setTextColor(Color.WHITE);
    }

    public ShareLinkContent getShareContent() {
        return shareContent;
    }

    public void setShareContent(ShareLinkContent shareContent) {
        this.shareContent = shareContent;
    }
}
