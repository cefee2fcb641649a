/*
 * Receives AppsFlyer conversion data and turns every value into a string. It stores the result in
 * in-memory and app storage and in the mandatory analytics parameters. Failure and attribution
 * callbacks do nothing.
 */
package com.zalsavel.feature.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.zalsavel.legacy.app.analytics.AppsFlyerInstallType
import com.zalsavel.legacy.app.analytics.MandatoryParams
import com.zalsavel.legacy.data.storage.impl.AppDataStorage
import com.zalsavel.legacy.data.storage.impl.InMemoryAppDataStorage
import javax.inject.Inject

class AppsFlyerConversionListenerImpl @Inject constructor() : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
        // Null data skips both saves. Otherwise values become strings, so a numeric value 5 is
        // stored as "5".
        conversionData?.mapValues { it.value.toString() }?.let {
            saveConversionData(it)
            MandatoryParams.setInstallSource(it)
        }
    }

    override fun onConversionDataFail(errorMessage: String?) {}

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {}

    override fun onAttributionFailure(errorMessage: String?) {}

    private fun saveConversionData(conversionData: Map<String, String>) {
        // The af_status value goes through AppsFlyerInstallType.of, and a missing key passes null.
        InMemoryAppDataStorage.appsFlyerInstallType =
            AppsFlyerInstallType.of(conversionData["af_status"])
        // Missing campaign or media_source keys store null.
        InMemoryAppDataStorage.appsFlyerCampaignId = conversionData["campaign"]
        InMemoryAppDataStorage.appsFlyerMediaSource = conversionData["media_source"]
        // The full string map is kept as well.
        AppDataStorage.appsFlyerConversionData = conversionData
    }
}
