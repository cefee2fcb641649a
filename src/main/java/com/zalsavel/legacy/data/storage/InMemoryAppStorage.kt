/*
 * Declares mutable app-level values: cached regions, points of interest, promo cards and location,
 * a bank-products-requested flag, smart card account info, and the AppsFlyer install type, media
 * source and campaign id. The install type is the only non-null AppsFlyer value.
 */
package com.zalsavel.legacy.data.storage

import android.location.Location
import com.zalsavel.domain.entity.cardshowcase.PromoCard
import com.zalsavel.legacy.app.analytics.AppsFlyerInstallType
import com.zalsavel.legacy.model.app.Region
import com.zalsavel.legacy.model.app.SmartCardAccountInfo
import com.zalsavel.legacy.model.app.offices.Poi

interface InMemoryAppStorage {

    var regions: List<Region>?
    var pois: List<Poi>?
    var promoCards: List<PromoCard>?
    var location: Location?
    var bankProductsRequested: Boolean
    var smartCardAccountInfo: SmartCardAccountInfo?

    var appsFlyerInstallType: AppsFlyerInstallType
    var appsFlyerMediaSource: String?
    var appsFlyerCampaignId: String?
}
