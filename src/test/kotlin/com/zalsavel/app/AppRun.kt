package com.zalsavel.app

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.content.pm.Signature
import android.graphics.Canvas
import android.hardware.biometrics.BiometricPrompt as SystemBiometricPrompt
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricViewModel
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import com.zalsavel.legacy.data.storage.impl.InMemorySessionDataStorage
import com.zalsavel.uicomponent.keyboard.KeyboardView
import java.io.File
import java.time.Duration
import java.util.concurrent.ExecutorService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import stubs.bankapi.BankApiServer
import stubs.device.AndroidKeyStoreProvider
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

    /** As [serve], with a copy of the stand-in's client data that [edit] changes first. */
    fun serve(edit: (JsonObject) -> Unit): BankApiServer {
        val data = JsonParser.parseString(BankApiServer.DEFAULT_DATA.readText()).asJsonObject.also(edit)
        val file = File.createTempFile("client", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        return BankApiServer.start(file).also { System.setProperty("bank.serverAddress", it.baseUrl) }
    }

    /** Launches RootActivity with the intent and lets the first screens run. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): RootActivity {
        val controller = Robolectric.buildActivity(RootActivity::class.java, intent).setup()
        launched += controller
        settle()
        return controller.get()
    }

    /** The activities launched since the last reset, closed by it as the system closes them. */
    private val launched = mutableListOf<ActivityController<RootActivity>>()

    /**
     * Lets the app run for about [millis] of its time: the main looper's delayed work (the splash
     * blinds) and the answers that arrive from the stand-in on the I/O threads.
     */
    fun settle(millis: Long = 4000) = settle(millis, frames = null)

    /** As [settle]; with [frames] (the window's root) the screen is drawn after each step of 100 ms, as a phone draws its frames. */
    fun settle(millis: Long, frames: View?) {
        val canvas = frames?.let { Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)) }
        // the frame's time, which a phone's window sets before it draws and the views' animations are drawn at
        val attachInfo = frames?.let { View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(it) }
        val drawingTime = attachInfo?.javaClass?.getDeclaredField("mDrawingTime")?.apply { isAccessible = true }
        fun step() {
            Thread.sleep(WAIT_MS)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
            drawingTime?.setLong(attachInfo, SystemClock.uptimeMillis())
            canvas?.let { frames?.draw(it) }
        }
        repeat((millis / STEP_MS).toInt()) { step() }
        // A slow machine's answers come late: go on while the stand-in answers or answered within 250 ms (10 s of the clock at most).
        val end = System.nanoTime() + 10_000_000_000
        while (BankApiServer.answeredWithin(250) && System.nanoTime() < end) step()
    }

    /** Lets the app run until [done], about 60 s of its time at most, as a busy 2-core machine's answers need. */
    fun settleUntil(done: () -> Boolean) {
        repeat(60) { if (done()) return; settle(1000) }
    }

    /** The texts that the screen (or the dialog's [window] over it) shows, top to bottom as the views stand. */
    fun visibleTexts(activity: RootActivity, window: View = activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(window)
        return texts
    }

    /** Writes the screen (or the dialog's [window] over it) as a PNG and its visible texts beside it, and returns the two files. */
    fun record(activity: RootActivity, dir: File, redraw: Boolean = false, window: View = activity.window.decorView): Pair<File, File> {
        dir.mkdirs()
        val root = window
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // A phone draws the screen frame after frame, and nothing draws it here: a view that starts to
        // load its picture when first drawn (the avatar crop's) shows it only in a later frame ([redraw]).
        root.draw(Canvas(bitmap))
        if (redraw) { settle(1000); bitmap.eraseColor(0); root.draw(Canvas(bitmap)) }
        val png = File(dir, "screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val txt = File(dir, "screen.txt")
        txt.writeText(visibleTexts(activity, window).joinToString("\n", postfix = "\n"))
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

    /**
     * The client touches the fingerprint reader on the system's prompt. Robolectric's prompt drops
     * the crypto object that the app hands it; a phone's prompt passes that object back unlocked
     * with the success, as here.
     */
    fun touchFingerprintReader(activity: RootActivity) {
        val prompt = ViewModelProvider(activity)[BiometricViewModel::class.java]
        val crypto = BiometricViewModel::class.java.getDeclaredMethod("getCryptoObject").apply { isAccessible = true }.invoke(prompt) as BiometricPrompt.CryptoObject
        val session = ShadowBiometricPrompt::class.java.getDeclaredField("currentAuthenticateSession").apply { isAccessible = true }.get(null)
        val callback = session.javaClass.getDeclaredField("callback").apply { isAccessible = true }.get(session) as SystemBiometricPrompt.AuthenticationCallback
        callback.onAuthenticationSucceeded(SystemBiometricPrompt.AuthenticationResult(
            SystemBiometricPrompt.CryptoObject(crypto.cipher!!), SystemBiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC
        ))
        settle()
    }

    /** Shows what [show] opens in a plain activity, has the system recreate the activity, and gives the fragments left. */
    fun fragmentsAfterRecreate(show: (FragmentActivity) -> Unit): List<Fragment> {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        show(controller.get())
        shadowOf(Looper.getMainLooper()).idle()

        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.get().supportFragmentManager.fragments
    }

    /** The activity's fragments and, at any depth, the fragments that they hold. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }
        return activity.supportFragmentManager.all()
    }

    /** The app's process-wide state, so that the next test starts the program afresh. */
    fun reset() {
        // closing the screens detaches their views, which stops their timers (the banners' auto-scroll)
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        Toothpick.reset()
        WorkManagerImpl.setDelegate(null)
        // the session's products cached for the process, as a sign-out clears them
        InMemorySessionDataStorage.clear()
        // FileProvider keeps each authority's folders for the process; the next test has its own data folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    private const val STEP_MS = 100L
    private const val WAIT_MS = 20L
}

/** The entry name of the screen that the activity's navigation shows. */
fun RootActivity.destination(): String = resources.getResourceEntryName(findNavController().currentDestination!!.id)

/**
 * OpenbankApp on a device with its id (SSAID) and the app installed with a signing certificate, as
 * a phone has and Robolectric's hasn't; the app's storage keys derive from the two. Its key store
 * (AndroidKeyStore, where the fingerprint sign-in keeps its key) is the stand-in's.
 */
class DeviceOpenbankApp : OpenbankApp() {
    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "5e1a7c2b9d3f4a60")
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures = arrayOf(Signature(
            // a self-signed X.509 certificate, as an app is signed with
            "3082017c30820123a00302010202140f806d331105ee58577f3bdd48d762761754f885300a06082a8648ce3d04030230133111300f06035504030c086f70656e62616e6b3020170d3236313231353232303831355a180f32313236313132313232303831355a30133111300f06035504030c086f70656e62616e6b3059301306072a8648ce3d020106082a8648ce3d030107034200043cc2e6c65a1e9167c027c9425745a33cd187d119ffe3c8e01a3d331337e8e6b31f14fca5aa1db1c1b680" +
                "9b942aab73482ab075583fd23c9999ee993ae57000e6a3533051301d0603551d0e04160414c8dc83d98c9f62e2b2d153133c747255c9288498301f0603551d23041830168014c8dc83d98c9f62e2b2d153133c747255c9288498300f0603551d130101ff040530030101ff300a06082a8648ce3d0403020347003044022049ff2c7565a6aa3d20090f2981b6b6ba633aab0f74a64dd2d685971d798751b20220650be61fc890e82e70c912bd0981bb787b5b9c4bacdc600bcc837eaa93ff34e9"
        ))
        // WorkManager keeps its instance for the process, with the first test's database and its few
        // threads, which earlier tests' unfinished work may still hold: each test's app has its own.
        val workManager = WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }
        (workManager.get(null) as WorkManagerImpl?)?.configuration?.run {
            listOf(executor, taskExecutor).forEach { (it as? ExecutorService)?.shutdown() }
        }
        val configuration = workManagerConfiguration
        workManager.set(null, WorkManagerImpl(this, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))
        WorkManagerImpl.setDelegate(null)
        AndroidKeyStoreProvider.install()
        super.onCreate()
        // Glide's request manager for the whole app, made first on a background thread, posts its start
        // to the main looper, which runs it only when a test lets the looper run: by then the backgrounds'
        // downloads are under way, and the next one, asked for inside the last one's callback, waits on
        // that start while the start waits on the callback. Made here, on the main thread, it starts at once.
        Glide.with(this)
    }
}
