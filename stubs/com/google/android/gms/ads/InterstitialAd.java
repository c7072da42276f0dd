// Stand-in for the ad service's InterstitialAd (play-services-ads): it never loads and never shows.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdRequest lastAdRequest;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Records the request; the ad never becomes loaded. */
    public void loadAd(AdRequest request) {
        lastAdRequest = request;
    }

    /** The last request given to loadAd, or null if loadAd was never called. Not in the real API. */
    public AdRequest getLastAdRequest() {
        return lastAdRequest;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
