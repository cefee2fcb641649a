/*
 * Runs process-wide startup: onCreate stores the Application in the static context, then sets up
 * fonts, Firebase, emoji, preferences, feature toggles, optional analytics, crash reporting, root
 * checks, time zones, logging and delayed push registration. Most helpers read the companion's
 * context, so onCreate must assign it before anything else. initFirebase fills deviceUid, which
 * setupMandatoryParams and the push task read later, so Firebase has to start before analytics and
 * push registration. Two Timers run background work: one registers push five seconds after
 * startup, and the other polls every second in release builds.
 */
package com.zalsavel.legacy.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Process
import android.provider.Settings
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import com.elvevan.android.push_lite.PushController
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.featuretoggle.config.DebugFlipperConfig
import com.zalsavel.featuretoggle.config.LocalFlipperConfig
import com.zalsavel.featuretoggle.config.RemoteFlipperConfig
import com.zalsavel.legacy.app.analytics.AnalyticsSender
import com.zalsavel.legacy.app.analytics.MandatoryParams
import com.zalsavel.legacy.app.log.CrashlyticsTree
import com.zalsavel.legacy.data.network.GsonFactory
import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.util.resources.FontManager
import com.redmadrobot.flipper.ToggleRouter
import com.redmadrobot.freud.AnalyticsPlugin
import com.redmadrobot.freud.Freud
import com.redmadrobot.freud.amplitudeplugin.AmplitudePlugin
import com.redmadrobot.freud.yandexappmetricaplugin.YandexAppmetricaPlugin
import com.redmadrobot.preferences.PreferenceFactory
import com.redmadrobot.security.CommonSecurityUtils
import com.redmadrobot.security.android.RootChecks
import io.reactivex.plugins.RxJavaPlugins
import java.util.Timer
import java.util.TimerTask
import net.danlew.android.joda.JodaTimeAndroid
import timber.log.Timber

open class App(
        private val appmetricaKey: String,
        private val amplitudeKey: String,
        private val globalBuildConfig: GlobalBuildConfig
) {

    companion object {

        /**
         * Holds the Application, not an Activity; reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        internal lateinit var context: Context
            private set

        /**
         * Runs from the Firebase success listener once the instance ID result arrives
         * asynchronously.
         */
        private fun storePushToken(result: InstanceIdResult) {
            val token = result.token
            AppDataStorage.setPushToken(token)
        }

        /**
         * Installed as RxJava's global error handler so errors reaching it are recorded in
         * Crashlytics as non-fatal.
         */
        private fun logRxError(e: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Each Timer runs its tasks on its own background thread, not the main thread.
     */
    private val debugTimer = Timer()
    private val pushTimer = Timer()
    /**
     * Holds the Firebase instance ID once initFirebase has run; until then only the initial value
     * is present.
     */
    private var deviceUid: String = ""

    //analytics

    private fun createAmplitudePlugin(application: Application): AnalyticsPlugin {
        val amplitudePlugin = AmplitudePlugin()
        // The key must be set before init, which starts the plugin with it.
        amplitudePlugin.setInitKey(amplitudeKey)
        amplitudePlugin.init(application)
        return amplitudePlugin
    }

    private fun createAppmetricaPlugin(): AnalyticsPlugin {
        val yandexPushPlugin = YandexAppmetricaPlugin()
        yandexPushPlugin.enableActivityAutoTracking()
        yandexPushPlugin.setInitKey(appmetricaKey)
        return yandexPushPlugin
    }

    /**
     * Mandatory params are filled only after Freud is installed, and only when analytics are
     * enabled.
     */
    private fun installAnalytics(application: Application) {
        Freud
                .install(application)
                .addProductAnalytics(createAppmetricaPlugin())
                .addProductAnalytics(createAmplitudePlugin(application))
                .init()
        setupMandatoryParams()
        AnalyticsSender.isRelease = globalBuildConfig.isRelease
    }
    // push

    private fun schedulePushRegistration() {
        // Waits 5000 ms; deviceUid is read when the task runs, not when it is scheduled.
        pushTimer.schedule(object : TimerTask() {
            override fun run() {
                PushController.getInstance(context).init()
                PushController.getInstance(context).setDeviceUid(deviceUid)
            }
        }, 5000)
    }

    private fun initFirebase() {
        FirebaseApp.initializeApp(context)
        deviceUid = FirebaseInstanceId.getInstance().id
        // Only success is handled, so a failed token request leaves the stored push token
        // unchanged.
        FirebaseInstanceId.getInstance().instanceId.addOnSuccessListener { storePushToken(it) }
    }

    // mandatory params, that are collected at session init

    private fun setupMandatoryParams() = with(MandatoryParams) {
        setInstallId(deviceUid)
        setDeviceId(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
        val conversionData = AppDataStorage.appsFlyerConversionData
        // With empty conversion data, install_source keeps its default "(not set)".
        if (conversionData.isNotEmpty()) {
            setInstallSource(conversionData)
        }
    }

    private fun checkRootedDevice() {
        // RootChecks depend on this initialisation, so it must come first; each positive check
        // then sends its own analytics event.
        CommonSecurityUtils.init(context)
        with(RootChecks) {
            if (hasTestKeys()) AnalyticsSender.rootTestKey()
            if (hasSuAppPackage()) AnalyticsSender.rootSuAppPackages()
            if (hasSuAppFiles()) AnalyticsSender.rootSuAppFiles()
            if (canExecuteSuCommands()) AnalyticsSender.rootSuExecute()
        }
    }

    //logs

    private fun initLogging() {
        // Debug builds log to logcat; all other builds route logs to CrashlyticsTree.
        Timber.plant(if (globalBuildConfig.isDebug) Timber.DebugTree() else CrashlyticsTree())
    }

    private fun initCrashReporting() {
        RxJavaPlugins.setErrorHandler(::logRxError)
    }

    private fun startDebugChecker() {
        // Starts immediately and repeats every 1000 ms, ending the app's own process once a
        // debugger is detected.
        debugTimer.schedule(object : TimerTask() {
            override fun run() {
                if (CommonSecurityUtils.runUnderDebbuger()) {
                    Process.killProcess(Process.myPid())
                }
            }
        }, 0, 1000)
    }

    fun onCreate(application: Application, isEnableAnalytics: Boolean) {
        context = application
        FontManager.init(application)
        initFirebase()
        EmojiCompat.init(BundledEmojiCompatConfig(context))
        PreferenceFactory.init(GsonFactory.gson, context)
        // Nests the toggle configs: debug wraps remote, which wraps local.
        ToggleRouter.init(DebugFlipperConfig(context, RemoteFlipperConfig(LocalFlipperConfig())))
        if (isEnableAnalytics) {
            installAnalytics(application)
        }
        // Crash reporting and the debugger check are set up only in release builds.
        if (globalBuildConfig.isRelease) initCrashReporting()
        checkRootedDevice()
        if (globalBuildConfig.isRelease) startDebugChecker()
        JodaTimeAndroid.init(context)
        initLogging()
        schedulePushRegistration()
    }
}
