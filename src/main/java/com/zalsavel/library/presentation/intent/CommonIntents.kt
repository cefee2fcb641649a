/*
 * Starts outside activities from a Fragment or an Activity: app settings, store pages, URLs,
 * calendar inserts, map navigation, the dialer and mail. Most Fragment variants hand off to the
 * Activity versions through requireActivity, which throws when the fragment is detached. Before
 * launching, resolvability is checked through PackageManager.queryIntentActivities. launchIntent
 * shows a toast when no activity matches.
 */
package com.zalsavel.library.presentation.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalsavel.R
import com.zalsavel.library.extensions.androidLazy
import org.joda.time.LocalDate
import org.joda.time.LocalTime

const val REQUEST_CODE_PICK_CONTACT = 1000

/**
 * This order decides the navigation chooser: the first resolvable creator becomes its main intent,
 * and the others follow as extra entries.
 */
private val navigationIntentCreatorsLazy = androidLazy {
    listOf<NavigationIntentCreator>(
        NavigationIntentCreator.GoogleMapsNavigationIntentCreator,
        NavigationIntentCreator.YandexMapsNavigationIntentCreator,
        NavigationIntentCreator.YandexNavigatorNavigationIntentCreator
    )
}

fun Fragment.goToSettings() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package-scheme URI holding this app's own package name points the details screen at
        // this app.
        data = Uri.fromParts("package", requireContext().packageName, null)
    }.also {
        requireContext().startActivity(it)
    }
}

fun Activity.goToSettings() {
    Intent().apply {
        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        data = Uri.fromParts("package", packageName, null)
    }.also {
        startActivity(it)
    }
}

fun Fragment.goToLocationSettings() =
    requireContext().startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

fun Fragment.goToSecuritySettings() =
    requireContext().startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))

fun Fragment.openAppPage(applicationId: String) = requireActivity().openAppPage(applicationId)

fun Activity.openAppPage(applicationId: String) {
    val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
    // The market scheme resolves only when a store app is installed; otherwise the web page goes
    // through openUrl, which shows a toast if no browser exists either.
    if (isIntentResolvable(market)) startActivity(market) else openUrl("http://play.google.com/store/apps/details?id=$applicationId")
}

fun Fragment.openUrl(url: String) = requireActivity().openUrl(url)

fun Activity.openUrl(url: String) {
    launchIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)), R.string.intent_error_no_browser)
}

fun Fragment.addEventToCalendar(
    title: String,
    address: String,
    date: LocalDate,
    startTime: LocalTime,
    endTime: LocalTime
) {
    // Despite its name, this value is the PackageManager; a detached fragment makes the function
    // return without doing anything.
    val activity = activity?.packageManager ?: return
    val intent = Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.EVENT_LOCATION, address)
        .putExtra(CalendarContract.Events.ALL_DAY, false)


    // Joda's toDateTime with no zone uses the default zone, so the date and time are read as
    // device-local wall time.
    val timeStartInMilliseconds = date.toLocalDateTime(startTime).toDateTime().millis
    val timeEndInMilliseconds =
        date.toLocalDateTime(endTime).toDateTime().millis

    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, timeStartInMilliseconds)
    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, timeEndInMilliseconds)
    // The insert starts only when some activity handles it; otherwise nothing happens.
    if (intent.resolveActivity(activity) != null) {
        this.startActivity(intent)
    }

}

fun Fragment.openNavigationApplicationOrBrowser(latitude: Double = 0.0, longitude: Double = 0.0) {
    if (isNavigationAppsAvailable()) {
        openNavigationApplication(latitude, longitude)
    } else {
        openBrowserNavigationApplication(latitude, longitude)
    }

}

private val navigationIntentCreators: List<NavigationIntentCreator>
    get() = navigationIntentCreatorsLazy.value

fun Fragment.isNavigationAppsAvailable(): Boolean {
    // Each creator is probed with fixed 0.0 coordinates, and the loop returns at the first intent
    // that some app can handle.
    navigationIntentCreators.forEach { creator ->
        if (requireContext().isIntentResolvable(creator.getIntent(0.0, 0.0))) {
            return true
        }
    }
    return false
}

fun Fragment.openBrowserNavigationApplication(latitude: Double = 0.0, longitude: Double = 0.0) {
    // Coordinates go in as "lat,lon", for example daddr=55.75,37.62, and the start is the literal
    // text My Location.
    var intent: Intent =
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://www.google.com/maps" +
                        "?saddr=My+Location" + "&" +
                        "daddr=${latitude.formatCoordinate()},${longitude.formatCoordinate()}"
            )
        )
    startActivity(intent)
}

fun Fragment.openNavigationApplication(latitude: Double = 0.0, longitude: Double = 0.0) {
    // Keeps only the intents some installed app can handle, in the order the creators are listed.
    val intents = navigationIntentCreators.asSequence()
        .map { creator ->
            creator.getIntent(
                latitude,
                longitude
            )
        }
        .filter { intent ->
            requireContext().isIntentResolvable(intent)
        }
        .toList()
    // first() throws NoSuchElementException when nothing resolves, so callers check
    // isNavigationAppsAvailable first, as openNavigationApplicationOrBrowser does.
    val chooserIntent = Intent.createChooser(
        intents.first(),
        getString(R.string.intent_chooser_navigation_title)
    ).apply {
        // With three resolvable intents, the first is the chooser's target and the other two are
        // added as initial entries.
        if (intents.size > 1) {
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.drop(1).toTypedArray())
        }
    }
    startActivity(chooserIntent)
}

/**
 * With flags set to 0, queryIntentActivities applies no match filter, so any matching activity
 * counts.
 */
private fun Context.isIntentResolvable(intent: Intent): Boolean =
    packageManager.queryIntentActivities(
        intent,
        0
    ).isNotEmpty()

// Double's default form, as the navigation apps get it: a decimal point in any locale and every digit.
private fun Double.formatCoordinate(): String = toString()

fun Fragment.callPhone(telephone: String) = requireActivity().callPhone(telephone)

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed.
 */
fun Activity.callPhone(telephone: String) =
    launchIntent(
        Intent(Intent.ACTION_DIAL, Uri.parse("tel:$telephone")),
        R.string.intent_error_no_caller
    )

fun Fragment.sendEmail(address: String, subject: String?, text: String?) =
    requireActivity().sendEmail(address, subject, text)

fun Activity.sendEmail(address: String, subject: String?, text: String?) {
    // SENDTO with a mailto URI limits the handlers to mail apps; a null subject or text is put as
    // a null extra.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null)).apply {
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, text)
    }
    val chooserIntent = Intent.createChooser(intent, getString(R.string.intent_chooser_send_title))
    launchIntent(chooserIntent, R.string.intent_error_no_mail_client)
}

fun Context.launchIntent(intent: Intent, @StringRes errorMessage: Int) {
    if (isIntentResolvable(intent)) {
        // The options Bundle is null, so the activity starts with default options.
        startActivity(intent, null)
    } else {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
