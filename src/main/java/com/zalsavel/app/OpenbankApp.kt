/*
 * Application entry point that fixes the build configuration, installs MultiDex, and in onCreate
 * sets LOCALE_RU, initializes network constants and WorkManager, builds the DI graph, then starts
 * App, the deeplink subscription and analytics from that graph. The graph must exist before
 * App.onCreate because its analytics flag is read from it. The memory callbacks only log before
 * delegating to the superclass.
 */
package com.zalsavel.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import androidx.work.Configuration
import androidx.work.WorkManager
import com.zalsavel.analytics.api.Analytics
import com.zalsavel.analytics.api.domain.AnalyticsConfigurations
import com.zalsavel.app.di.DI
import com.zalsavel.domain.entity.buildconfig.BuildType
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.domain.entity.buildconfig.ProductFlavor
import com.zalsavel.feature.api.deeplink.DeeplinkFeature
import com.zalsavel.legacy.app.App
import com.zalsavel.legacy.data.network.NetworkConstants
import com.zalsavel.library.presentation.system.LOCALE_RU
import com.zalsavel.library.presentation.system.setLocale
import java.util.Locale
import timber.log.Timber

@SuppressLint("Registered")
open class OpenbankApp : Application(), Configuration.Provider {

    /**
     * Protected so subclasses of this open class reuse the same config; upper-casing with
     * Locale.ROOT turns the strings into RELEASE and PRODSERVER, and valueOf throws if no enum
     * constant has that name.
     */
    protected val globalBuildConfig = GlobalBuildConfig(
        isDebug = false,
        isRelease = true,
        applicationId = "com.zalsavel",
        versionName = "2.58",
        versionCode = 2114,
        sslEnabled = BuildConfig.SSL_ENABLED,
        gibSdkEnabled = BuildConfig.GIBSDK,
        buildType = BuildType.valueOf("release".uppercase(Locale.ROOT)),
        productFlavor = ProductFlavor.valueOf("prodServer".uppercase(Locale.ROOT))
    )

    private val app = App(
        appmetricaKey = "APP_METRICA_API_KEY_PLACEHOLDER",
        amplitudeKey = "AMPLITUDE_API_KEY_PLACEHOLDER",
        globalBuildConfig = globalBuildConfig
    )

    private fun initWorkManager() {
        // Uses the configuration from getWorkManagerConfiguration; WorkManager accepts this
        // explicit initialize only once per process.
        WorkManager.initialize(this, workManagerConfiguration)
    }

    private fun initNetworkConstants() {
        NetworkConstants.init(
            baseUrl = "",
            friendsApiVersionPath = "2-40",
            notificationPostfix = "np"
        )
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed after super so the base context is attached first.
        MultiDex.install(this)
    }

    override fun getWorkManagerConfiguration(): Configuration {
        // Default settings, also served to WorkManager through Configuration.Provider.
        return Configuration.Builder().build()
    }

    override fun onCreate() {
        super.onCreate()

        setLocale(LOCALE_RU)

        initNetworkConstants()
        initWorkManager()

        val scope = DI.buildDependencyGraph(this, globalBuildConfig)
        // The analytics switch comes from the graph built just above, so this call must follow
        // buildDependencyGraph.
        app.onCreate(
            application = this,
            isEnableAnalytics = scope.getInstance(AnalyticsConfigurations::class.java).isEnable
        )

        val deeplinkFeature = scope.getInstance(DeeplinkFeature::class.java)
        deeplinkFeature.subscribeForAppsflyerDeeplinks()

        val analytics = scope.getInstance(Analytics::class.java)
        analytics.initialize()

        Timber.i("onCreate()")
    }

    override fun onLowMemory() {
        Timber.i("onLowMemory()")

        super.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        Timber.i("onTrimMemory() at level $level")

        super.onTrimMemory(level)
    }
}
