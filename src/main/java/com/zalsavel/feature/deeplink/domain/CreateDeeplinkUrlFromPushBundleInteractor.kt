package com.zalsavel.feature.deeplink.domain

import android.os.Bundle
import javax.inject.Inject

/**
 * Create deeplink from push notification bundle
 */
class CreateDeeplinkUrlFromPushBundleInteractor @Inject constructor() {

    /**
     * Returns null when the bundle holds no supported action type.
     */
    operator fun invoke(bundle: Bundle): String? {
        return bundle.buildDeeplinkUrl()
    }
}
