package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ShareSDK's OnekeyShare (the share sheet and platforms are not available here):
 * show logs the share and keeps it in {@link #shown}.
 */
public class OnekeyShare {
    public static final List<OnekeyShare> shown = new ArrayList<>();
    public String title;
    public String text;
    public String imageUrl;
    public String url;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
    }

    public void setSite(String site) {
    }

    public void setSiteUrl(String siteUrl) {
    }

    public void show(Context context) {
        Log.i("OnekeyShare", "share " + title + ": " + text + " " + url);
        shown.add(this);
    }
}
