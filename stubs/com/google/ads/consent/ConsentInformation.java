// Stand-in for the consent SDK's ConsentInformation (consent-library): the status is kept on the device
// (SharedPreferences), UNKNOWN until chosen; no server is asked.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    private static final String PREFS = "consent_stand_in";
    private static final String KEY_STATUS = "consent_status";

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        String name = prefs.getString(KEY_STATUS, null);
        return name == null ? ConsentStatus.UNKNOWN : ConsentStatus.valueOf(name);
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString(KEY_STATUS, status.name()).apply();
    }

    /** Answers the stored status to the listener on the main thread. */
    public void requestConsentInfoUpdate(String[] publisherIds, final ConsentInfoUpdateListener listener) {
        // publisherIds is ignored and failure is never reported, unlike the SDK, which asks its
        // server.
        final ConsentStatus status = getConsentStatus();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentInfoUpdated(status);
            }
        });
    }

    /** Forgets the stored choice, so the status is UNKNOWN again. */
    public void reset() {
        prefs.edit().remove(KEY_STATUS).apply();
    }
}
