/*
 * Holds app state in a singleton of plain in-memory fields that start empty or UNKNOWN and last
 * only as long as the process.
 */
package com.zalsavel.legacy.data.storage.impl

import android.location.Location
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.app.analytics.AppsFlyerInstallType
import com.zalsavel.legacy.data.storage.InMemoryAppStorage
import com.zalsavel.legacy.model.app.Region
import com.zalsavel.legacy.model.app.SmartCardAccountInfo
import com.zalsavel.legacy.model.app.offices.Poi

object InMemoryAppDataStorage : InMemoryAppStorage {

    @Volatile override var appsFlyerCampaignId: String? = null
    @Volatile override var appsFlyerInstallType: AppsFlyerInstallType = AppsFlyerInstallType.UNKNOWN
    @Volatile override var appsFlyerMediaSource: String? = null
    @Volatile override var bankProductsRequested = false
    @Volatile override var location: Location? = null
    @Volatile override var pois: List<Poi>? = null
    @Volatile override var promoCards: List<PromoCard>? = null
    @Volatile override var regions: List<Region>? = null
    @Volatile override var smartCardAccountInfo: SmartCardAccountInfo? = null
}
