/*
 * Declares app-wide stored values: install date, login count, root consent, AppsFlyer conversion
 * data, location alert dismissals, cached points of interest with their update date and last
 * search result, push token, rate-and-review state, a unique registration statistics flag,
 * prelogin promo card info and location permission state.
 */
package com.zalsavel.legacy.data.storage

import com.zalsavel.legacy.model.app.offices.OfficesLastSearchResult
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult
import org.joda.time.DateTime

interface AppStorage {

    // start
    val appInstallDate: DateTime?
    fun setAppInstallDate(date: DateTime)
    var loginCount: Int
    fun getIsRootAgreed(): Boolean
    fun setIsRootAgreed(value: Boolean)

    var appsFlyerConversionData: Map<String, String>

    // location
    var locationAlertDismissCount: Int

    // pois
    val poiList: List<Poi>
    /**
     * Accepts null, while poiList is declared non-null.
     */
    fun setPoiList(pois: List<Poi>?)
    var lastPoisUpdateDate: DateTime?
    var poisLastSearchResult: OfficesLastSearchResult?

    // push
    val pushToken: String?
    fun setPushToken(token: String)

    // rate&review
    fun getIsUserDismissRate(): Boolean
    fun setIsUserDismissRate(value: Boolean)
    var appRateRequestShowingDate: DateTime?
    var currentSuccessfulTransactionsCount: Int
    var statisticsUniqueRegSent: Boolean
    /**
     * Read-only here; the setter below also accepts null.
     */
    val scheduledRateRequestDate: DateTime?
    fun setScheduledRateRequest(date: DateTime?)

    // promo card
    val promoCardInfo: PromoCardPreloginInfoResult?
    fun setPromoCardInfo(info: PromoCardPreloginInfoResult)

    /**
     * The name is a negative: true means the location permission has not been requested yet.
     */
    fun getIsLocationPermissionNotRequestedYet(): Boolean
    fun setIsLocationPermissionNotRequestedYet(value: Boolean)
}
