// Stand-in for the ad service's AdMobAdapter (play-services-ads): only a key for AdRequest network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
