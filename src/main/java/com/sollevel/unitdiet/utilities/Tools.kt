/*
 * Converts dates and times between a storage text form, a 24-hour time form and several display
 * forms, counts elapsed days and years, fills string resources with amounts, and starts share,
 * store and web-page intents. Each date conversion parses the input with one formatter into a
 * Date, then formats that Date with another. All formatters use the device default locale, so
 * display strings with day or month names parse only under the locale that produced them.
 */
package com.sollevel.unitdiet.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.sollevel.unitdiet.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

object Tools {

    /**
     * Four-digit year, then month and day, each two digits, so stored dates sort as text in date
     * order.
     */
    private val DATE_FORMAT_DB = SimpleDateFormat("yyyy-MM-dd")
    private val TIME_FORMAT = SimpleDateFormat("HH:mm")
    /**
     * Weekday and month appear as locale-dependent abbreviations, and the year has only two
     * digits.
     */
    private val DATE_FORMAT_UI = SimpleDateFormat("EE dd MMM yy")
    private val DATE_FORMAT_CHART = SimpleDateFormat("dd/MM")
    private val DATE_FORMAT_UI_COMPACT = SimpleDateFormat("dd MMM")

    /**
     * Truncates the difference to whole days, then divides by 365 with no allowance for leap days,
     * so 730 days gives 2 and 729 gives 1. The result is negative when date1 is earlier.
     */
    fun dateDiffYears(date1: Date, date2: Date): Int {
        // milliseconds
        val different = date1.time - date2.time

        val elapsedDays = TimeUnit.MILLISECONDS.toDays(different)

        return (elapsedDays / 365).toInt() // years
    }

    /**
     * Counts whole days from the timestamp to now, truncated, so 36 hours ago gives 1 and a future
     * timestamp gives zero or less.
     */
    fun daysFrom(timestamp: Long): Int {
        val today = Calendar.getInstance()
        val diff = today.timeInMillis - timestamp
        return TimeUnit.MILLISECONDS.toDays(diff).toInt()
    }

    fun formatDateUi(date: Calendar): String {
        return DATE_FORMAT_UI.format(date.time)
    }

    fun formatDateDB(date: Calendar): String {
        return DATE_FORMAT_DB.format(date.time)
    }

    /**
     * Text that does not match the display pattern throws ParseException.
     */
    fun dateUiToDB(date: String): String {
        return DATE_FORMAT_DB.format(DATE_FORMAT_UI.parse(date))
    }

    fun dateDbToUi(date: String): String {
        return DATE_FORMAT_UI.format(DATE_FORMAT_DB.parse(date))
    }

    /**
     * The annotation lets Java callers catch the ParseException. Day 5 of month 3 becomes "05/03".
     */
    @Throws(ParseException::class)
    fun dateDbToUiChart(date: String): String {
        return DATE_FORMAT_CHART.format(DATE_FORMAT_DB.parse(date))
    }

    fun dateDbToUiCompact(date: String): String {
        return DATE_FORMAT_UI_COMPACT.format(DATE_FORMAT_DB.parse(date))
    }

    fun formatTime(date: Calendar): String {
        return TIME_FORMAT.format(date.time)
    }

    /**
     * Any exception, not only a parse failure, returns the fallback date, so callers cannot tell
     * bad text from that date.
     */
    fun dateFromUI(uiDate: String): Date {
        return try {
            DATE_FORMAT_UI.parse(uiDate)
        } catch (e: Exception) {
            // Fall back to 1 January 1990 when the text cannot be parsed
            Date(90, 0, 1)
        }

    }

    /**
     * Only hour and minute are parsed, so the Date falls on the epoch day in the local time zone.
     */
    fun timeFromUI(uiTime: String): Date {
        return TIME_FORMAT.parse(uiTime)
    }

    /**
     * JvmStatic lets Java code call this directly on Tools.
     */
    @JvmStatic
    fun formatUnits(context: Context, value: Int): String {
        return context.getString(R.string.format_weight, value)
    }

    @JvmStatic
    fun formatWater(context: Context, value: Int): String {
        return context.getString(R.string.format_water, value)
    }

    fun getTodayFormatted(context: Context): String {
        return context.getString(R.string.format_today_full, Tools.formatDateUi(Calendar.getInstance()))
    }

    /**
     * The time text is passed through unchanged, so day 5 of month 3 with "14:30" gives "05 Mar,
     * 14:30" in an English locale.
     */
    fun formatTimeStamp(date: String, time: String): String {
        return "${Tools.dateDbToUiCompact(date)}, $time"
    }

    fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // Joins the resource text and the version name with one space, and returns "-" if the
            // package lookup fails.
            context.getString(R.string.text_version) + " " + packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "-"
        }
    }

    /**
     * With a null context the message is null and no activity starts.
     */
    fun shareApp(context: Context?) {
        val message = context?.getString(R.string.text_share_app_message)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, message)
        context?.startActivity(
            Intent.createChooser(
                sendIntent,
                context.getString(R.string.bottom_sheet_title_share_app)
            )
        )
    }

    /**
     * Tries the store app's market URI first, and falls back to the web URL from resources if no
     * activity handles it.
     */
    fun launchPlaystorePage(context: Context?) {
        val uri = Uri.parse("market://details?id=com.sollevel.unitdiet")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            context?.startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            context?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(context.getString(R.string.url_playstore))
                )
            )
        }

    }

    fun launchContactUsUrl(context: Context?) {
        val builder = CustomTabsIntent.Builder()
        // The non-null assertion throws NullPointerException on a null context before any tab
        // opens.
        builder.setToolbarColor(ContextCompat.getColor(context!!, R.color.primary))
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(context.getString(R.string.url_google_form)))
    }

    fun launchPrivacyUrl(context: Context?) {
        val builder = CustomTabsIntent.Builder()
        builder.setToolbarColor(ContextCompat.getColor(context!!, R.color.primary))
        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(context, Uri.parse(context.getString(R.string.url_privacy_policy)))
    }
}
