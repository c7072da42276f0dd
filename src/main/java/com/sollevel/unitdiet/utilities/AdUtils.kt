/*
 * Builds AdMob requests that follow the Consent SDK status, and asks the user for consent when
 * that status is unknown. requestAdConsent refreshes the consent info for the publisher id and, if
 * the status is still unknown, loadConsentForm builds or reuses a form, loads it and shows it once
 * loaded. The form and the activity it was built for are kept in two object-wide fields, which
 * block repeat calls while a form is showing and decide whether a cached form can be reused.
 */
package com.sollevel.unitdiet.utilities

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.sollevel.unitdiet.R
import java.net.MalformedURLException
import java.net.URL

object AdUtils {
    val FOODS_PER_AD = 15

    private var mConsentForm: ConsentForm? = null
    private var mConsentActivity: Activity? = null

    /**
     * Only NON_PERSONALIZED adds npa set to 1; PERSONALIZED or UNKNOWN sends an empty extras
     * bundle to the AdMob adapter.
     */
    fun getConsentAwareAdRequest(context: Context): AdRequest {
        val extras = Bundle()
        if (ConsentInformation.getInstance(context).consentStatus == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1")
        }
        return AdRequest.Builder()
            .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            .build()
    }

    fun requestAdConsent(activity: Activity?) {
        // Skips when there is no activity or a form is already on this activity's screen, so
        // repeated calls do not stack dialogs.
        if (activity == null || (mConsentForm != null && mConsentForm!!.isShowing && mConsentActivity == activity)) {
            return
        }
        val consentInformation = ConsentInformation.getInstance(activity)
        // Once any status other than UNKNOWN is stored, neither an update nor a form request is
        // made.
        if (consentInformation.consentStatus != ConsentStatus.UNKNOWN) {
            return
        }

        val consentInfoUpdateListener = object : ConsentInfoUpdateListener {
            override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {
                // A form is loaded only if the refreshed status is still UNKNOWN; a failed update
                // is ignored, so no form appears in that case.
                if (consentStatus === ConsentStatus.UNKNOWN) {
                    loadConsentForm(activity)
                }
            }

            override fun onFailedToUpdateConsentInfo(errorDescription: String) {
                // do nothing
            }
        }

        consentInformation.requestConsentInfoUpdate(arrayOf(activity.getString(R.string.admob_publisher_id)), consentInfoUpdateListener)
    }

    private fun loadConsentForm(activity: Activity) {
        // The form is built for the activity passed in and cached; later calls from that same
        // activity reuse it and only reload.
        if (mConsentForm == null || mConsentActivity != activity) {
            mConsentActivity = activity
            // The privacy policy URL given here is null when the string resource is not a valid
            // URL.
            mConsentForm = ConsentForm.Builder(activity, getPrivacyPolicyUrl(activity))
                .withListener(object : ConsentFormListener() {
                    override fun onConsentFormLoaded() {
                        // Consent form loaded successfully.
                        if (!activity.isFinishing) {
                            mConsentForm?.show()
                        }
                    }

                    override fun onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    override fun onConsentFormClosed(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
                        // Consent form was closed.
                    }

                    override fun onConsentFormError(errorDescription: String) {
                        // Consent form error.
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build()
        }
        // load runs on every call, whether the form was just built or reused; the form is shown
        // only from onConsentFormLoaded.
        mConsentForm?.load()
    }

    /**
     * Returns null and prints the stack trace when the resource string is not a valid URL.
     */
    private fun getPrivacyPolicyUrl(activity: Activity): URL? {
        var url: URL? = null
        try {
            url = URL(activity.getString(R.string.url_privacy_policy))
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }

        return url
    }
}
