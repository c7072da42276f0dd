// Stand-in for the consent SDK's ConsentForm (consent-library): a plain AlertDialog offering the enabled
// options (personalized / non-personalized); the choice is stored through ConsentInformation.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public final class ConsentForm {
    private final Context context;
    private final URL privacyUrl;
    private final ConsentFormListener listener;
    private final boolean personalized;
    private final boolean nonPersonalized;
    private AlertDialog dialog;

    private ConsentForm(Builder builder) {
        context = builder.context;
        privacyUrl = builder.privacyUrl;
        listener = builder.listener != null ? builder.listener : new ConsentFormListener() { };
        personalized = builder.personalized;
        nonPersonalized = builder.nonPersonalized;
    }

    /** Nothing to fetch: reports loaded at once, or an error when no option was enabled. */
    public void load() {
        if (!personalized && !nonPersonalized) {
            listener.onConsentFormError("No consent option enabled");
            return;
        }
        listener.onConsentFormLoaded();
    }

    /**
     * Shows a native AlertDialog with fixed English text in place of the SDK's web form, and it
     * opens even if load() was never called, where the SDK reports an error for a form that has
     * not loaded.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        String message = "Can we use your data to show you personalized ads?";
        if (privacyUrl != null) {
            message += "\n\nPrivacy policy: " + privacyUrl;
        }
        AlertDialog.Builder b = new AlertDialog.Builder(context)
                .setTitle("Ads and your data")
                .setMessage(message)
                .setCancelable(false);
        if (personalized) {
            b.setPositiveButton("Personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    choose(ConsentStatus.PERSONALIZED);
                }
            });
        }
        if (nonPersonalized) {
            b.setNegativeButton("Non-personalized ads", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    choose(ConsentStatus.NON_PERSONALIZED);
                }
            });
        }
        dialog = b.show();
        listener.onConsentFormOpened();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.getInstance(context).setConsentStatus(status);
        if (dialog != null) {
            dialog.dismiss();
        }
        // Always passes FALSE for prefers-ad-free, because this form offers only the personalized
        // and non-personalized choices; the SDK's builder also has an ad-free option.
        listener.onConsentFormClosed(status, Boolean.FALSE);
    }

    public static final class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
            this.privacyUrl = privacyPolicyUrl;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
