/*
 * Wraps the AppsFlyer SDK singleton and sets it up with the injected listener and context on first
 * access.
 */
package com.zalsavel.feature.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.zalsavel.feature.appsflyer.api.AppsFlyerController
import javax.inject.Inject

class AppsFlyerControllerImpl @Inject constructor(
    private val conversionListener: AppsFlyerConversionListener,
    private val context: Context
) : AppsFlyerController {

    /**
     * Kotlin lazy runs init and start only once, in its default synchronized mode.
     */
    private val appsFlyerLazy: Lazy<AppsFlyerLib> = lazy {
        AppsFlyerLib.getInstance().apply {
            init("YOUR_APPSFLYER_DEV_KEY", conversionListener, context)
            start(context)
        }
    }

    override val appsFlyer: AppsFlyerLib
        get() = appsFlyerLazy.value

    /**
     * Reading the property is what triggers the setup.
     */
    override fun initialize() {
        appsFlyer
    }
}
