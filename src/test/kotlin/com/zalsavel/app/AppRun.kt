package com.zalsavel.app

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.content.pm.Signature
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.zalsavel.app.di.APP_SCOPE
import com.zalsavel.app.presentation.RootActivity
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.feature.registration.common.data.repository.RegistrationDataRepository
import com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage
import com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage
import com.zalsavel.feature.registration.common.domain.GeneratePinHashInteractor
import com.zalsavel.feature.registration.common.domain.model.RegistrationRequest
import com.zalsavel.legacy.data.network.api.PublicApi
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.uicomponent.keyboard.KeyboardView
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.bankapi.BankApiServer
import toothpick.Toothpick
import toothpick.ktp.KTP

/**
 * The program as the manifest declares it, under Robolectric: OpenbankApp (made by Robolectric from
 * the manifest) and RootActivity, with the bank's API stand-in on loopback and the server address
 * setting ("bank.serverAddress", read by NetworkConfiguratorImpl) pointing at it.
 */
object AppRun {

    /** Starts the API stand-in and points the app at it; call before OpenbankApp is created. */
    fun serve(): BankApiServer = BankApiServer.start().also {
        System.setProperty("bank.serverAddress", it.baseUrl)
    }

    /** Launches RootActivity with the intent and lets the first screens run. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): RootActivity {
        val activity = Robolectric.buildActivity(RootActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    /**
     * Lets the app run for about [millis] of its time: the main looper's delayed work (the splash
     * blinds) and the answers that arrive from the stand-in on the I/O threads.
     */
    fun settle(millis: Long = 4000) {
        repeat((millis / STEP_MS).toInt()) {
            Thread.sleep(WAIT_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
        }
    }

    /** The texts that the screen shows, top to bottom as the views stand. */
    fun visibleTexts(activity: RootActivity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Writes the screen as a PNG and its visible texts beside it, and returns the two files. */
    fun record(activity: RootActivity, dir: File): Pair<File, File> {
        dir.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(dir, "screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val txt = File(dir, "screen.txt")
        txt.writeText(visibleTexts(activity).joinToString("\n", postfix = "\n"))
        return png to txt
    }

    /**
     * The client registered on this device (by card and SMS code through the app's own storages,
     * leaving [pin] at the bank) types the PIN on the authorization screen: the home screen shows.
     */
    fun signIn(pin: String = "2580"): RootActivity {
        val app = KTP.openScope(APP_SCOPE)
        val registration = RegistrationDataRepository(
            app.getInstance(SessionStorage::class.java),
            app.getInstance(RegistrationDataStorage::class.java),
            app.getInstance(PublicApi::class.java),
        )
        val pinHash = GeneratePinHashInteractor(
            PinSaltDataStorage(app.getInstance(SharedPreferences::class.java, "user_preferences"))
        )
        val sessionId = checkNotNull(registration.register("4276380012345678").blockingGet().sessionId)
        val imprint = checkNotNull(registration.validateOtp("12345", sessionId).blockingGet().imprint)
        registration.createPin(
            RegistrationRequest(sessionId, imprint, password = pinHash(pin), deviceId = "device", deviceOSVersion = "15", appVersion = "1.0")
        ).blockingGet()
        // The client took note of the warning about a rooted device (a build host has su) on an earlier start.
        app.getInstance(AppStorage::class.java).setIsRootAgreed(true)

        val activity = launch()
        // A new install first shows the intro of the new backgrounds over the PIN screen: "later".
        activity.findViewById<View>(R.id.button_secondary).performClick()
        settle()
        fun View.keyboard(): KeyboardView? = when {
            this is KeyboardView && isShown -> this
            this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).keyboard() }
            else -> null
        }
        val keys = checkNotNull(activity.window.decorView.keyboard()?.keyClickListener) { "no PIN keypad on ${activity.findNavController().currentDestination}: ${visibleTexts(activity)}" }
        pin.forEach(keys)
        settle()
        return activity
    }

    /** The app's process-wide state, so that the next test starts the program afresh. */
    fun reset() {
        Toothpick.reset()
        WorkManagerImpl.setDelegate(null)
    }

    private const val STEP_MS = 100L
    private const val WAIT_MS = 20L
}

/**
 * OpenbankApp on a device with its id (SSAID) and the app installed with a signing certificate, as
 * a phone has and Robolectric's hasn't; the app's storage keys derive from the two.
 */
class DeviceOpenbankApp : OpenbankApp() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1a7c2b9d3f4a60")
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures = arrayOf(Signature("3082016a30820113a003020102"))
        super.onCreate()
    }
}
