// Stand-in for the ad service's AdView (play-services-ads): no ad is shown; it keeps the last request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdRequest lastAdRequest;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        // Settable repeatedly here; the real AdView throws on a second call.
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Records the request; nothing is fetched or shown. */
    public void loadAd(AdRequest request) {
        lastAdRequest = request;
    }

    /** Ends the ad; this stand-in loaded nothing, so there is nothing to free. */
    public void destroy() {
    }

    /** The last request given to loadAd, or null. Not in the real API. */
    public AdRequest getLastAdRequest() {
        return lastAdRequest;
    }
}
