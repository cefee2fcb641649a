/*
 * Holds one anti-fraud MobileSdk instance. initAndRun configures and starts it once, then onLogin
 * and onLogout update its login and session id. Calls made before initAndRun do nothing because
 * the instance is still null.
 */
package com.zalsavel.library.security

import android.content.Context
import com.lormero.sdk.MobileSdk
import com.lormero.sdk.b0

class GibAntiFraud {

    private var mobileSdk: MobileSdk? = null

    fun initAndRun(applicationContext: Context) {
        // Repeated calls return here, so the SDK is configured and run at most once per
        // GibAntiFraud object.
        if (mobileSdk != null) return
        MobileSdk.enableDebugLogs()
        mobileSdk = MobileSdk.init(applicationContext)
            .setCustomerId(CUSTOMER_ID)
            .setTargetURL(TARGET_URL)
            .setLogURL(LOG_URL)
            .setPubKey(PUB_KEY)
            .enableCapability(MobileSdk.Capability.CellsCollectionCapability)
            .enableCapability(MobileSdk.Capability.AccessPointsCollectionCapability)
            .enableCapability(MobileSdk.Capability.LocationCapability)
            .enableCapability(MobileSdk.Capability.ActivityCollectionCapability)
            .run()
    }

    @Throws(b0::class)
    fun onLogin(login: String, sessionId: String) {
        mobileSdk
            ?.setLogin(
                login,
            )
            ?.setSessionId(
                sessionId,
            )
    }

    fun onLogout() {
        mobileSdk?.setSessionId("")
    }
}
