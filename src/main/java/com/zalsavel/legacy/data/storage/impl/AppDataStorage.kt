/*
 * Keeps app-wide settings in a singleton built on named preference properties, where each private
 * field binds one storage key to a typed property and the AppStorage members read or write through
 * it. Int and Boolean reads pass a default and assert non-null, so a missing key yields 0, false
 * or true as chosen per member. Gson-backed values are deserialized into objects or collections,
 * and the list and map members fall back to empty rather than null. The state lives in the
 * properties, not in the object, so every caller of AppDataStorage sees the same values.
 */
package com.zalsavel.legacy.data.storage.impl

import com.google.gson.reflect.TypeToken
import com.zalsavel.legacy.data.storage.AppStorage
import com.zalsavel.legacy.data.storage.source.preferences.property.GsonGenericProperty
import com.zalsavel.legacy.model.app.offices.OfficesLastSearchResult
import com.zalsavel.legacy.model.app.offices.Poi
import com.zalsavel.legacy.model.app.prelogin.registration.PromoCardPreloginInfoResult
import com.redmadrobot.preferences.property.BooleanProperty
import com.redmadrobot.preferences.property.DateProperty
import com.redmadrobot.preferences.property.GsonProperty
import com.redmadrobot.preferences.property.IntProperty
import com.redmadrobot.preferences.property.StringProperty
import org.joda.time.DateTime

object AppDataStorage : AppStorage {

    /**
     * The key strings are how stored values are found again, so renaming one leaves the data
     * written under the old key unread instead of migrating it.
     */
    private val loginCountProperty = IntProperty("login_count")
    private val rootAgreed = BooleanProperty("root_agreed")
    private val locationAlertDismissCountProperty = IntProperty("location_alert_dismiss_count")
    private val locationPermissionNotRequestedYet = BooleanProperty("is_location_permission_not_requested_yet")
    private val promoCardInfoProperty = GsonProperty("promo_card_info", PromoCardPreloginInfoResult::class.java)
    /**
     * A TypeToken type is passed because List<Poi> loses its element type at runtime, and a plain
     * Class object could not tell Gson to rebuild Poi elements; the conversion data map below uses
     * the same approach.
     */
    private val poiListProperty = GsonGenericProperty<List<Poi>>("poi_list", object : TypeToken<List<Poi>>() {}.type)
    private val poisLastSearchResultProperty = GsonProperty("last_search_result", OfficesLastSearchResult::class.java)
    private val lastPoisUpdateDateProperty = DateProperty("offices_update_date")
    private val statisticsUniqueRegSentProperty = BooleanProperty("statistics_unique_reg")
    private val appInstallDateProperty = GsonProperty("application_install_date", DateTime::class.java)
    private val scheduledRateRequestDateProperty = GsonProperty("scheduled_app_rate_request", DateTime::class.java)
    private val appRateRequestShowingDateProperty = GsonProperty("app_rate_request_showed_date", DateTime::class.java)
    private val userDismissRate = BooleanProperty("is_user_dismiss_rate_flag")
    private val currentSuccessfulTransactionsCountProperty = IntProperty("current_successful_transactions_count")
    private val appsFlyerConversionDataProperty = GsonGenericProperty<Map<String, String>>("appsflyer_conversion_data", object : TypeToken<Map<String, String>>() {}.type)
    private val pushTokenProperty = StringProperty("push_token")

    override val appInstallDate: DateTime? get() = this.appInstallDateProperty.read()
    override var appRateRequestShowingDate: DateTime?
        get() = this.appRateRequestShowingDateProperty.read()
        set(value) { this.appRateRequestShowingDateProperty.write(value) }
    /**
     * Absent data reads as emptyMap(), and the setter overwrites the whole stored map instead of
     * merging entries.
     */
    override var appsFlyerConversionData: Map<String, String>
        get() = this.appsFlyerConversionDataProperty.readWithDefaultValue(emptyMap())
        set(value) { this.appsFlyerConversionDataProperty.write(value) }
    /**
     * The !! relies on read(default) returning the given default for a missing key, and the same
     * pattern backs every Int and Boolean member below.
     */
    override var currentSuccessfulTransactionsCount: Int
        get() = this.currentSuccessfulTransactionsCountProperty.read(0)!!
        set(value) { this.currentSuccessfulTransactionsCountProperty.write(value) }
    /**
     * Defaults to true, so before anything is written the permission counts as not yet requested,
     * whereas the other Boolean members default to false.
     */
    override fun getIsLocationPermissionNotRequestedYet(): Boolean = this.locationPermissionNotRequestedYet.read(true)!!
    override fun getIsRootAgreed(): Boolean = this.rootAgreed.read(false)!!
    override fun getIsUserDismissRate(): Boolean = this.userDismissRate.read(false)!!
    override var lastPoisUpdateDate: DateTime?
        get() = this.lastPoisUpdateDateProperty.read()
        set(value) { this.lastPoisUpdateDateProperty.write(value) }
    override var locationAlertDismissCount: Int
        get() = this.locationAlertDismissCountProperty.read(0)!!
        set(value) { this.locationAlertDismissCountProperty.write(value) }
    override var loginCount: Int
        get() = this.loginCountProperty.read(0)!!
        set(value) { this.loginCountProperty.write(value) }
    /**
     * Reads substitute an empty list when nothing is stored, while writes go through setPoiList.
     */
    override val poiList: List<Poi> get() = this.poiListProperty.readWithDefaultValue(emptyList())
    override var poisLastSearchResult: OfficesLastSearchResult?
        get() = this.poisLastSearchResultProperty.read()
        set(value) { this.poisLastSearchResultProperty.write(value) }
    override val promoCardInfo: PromoCardPreloginInfoResult? get() = this.promoCardInfoProperty.read()
    /**
     * read(null) supplies no real default, so a missing token reads as null, unlike the Int and
     * Boolean members.
     */
    override val pushToken: String? get() = this.pushTokenProperty.read(null)
    override val scheduledRateRequestDate: DateTime? get() = this.scheduledRateRequestDateProperty.read()
    override var statisticsUniqueRegSent: Boolean
        get() = this.statisticsUniqueRegSentProperty.read(false)!!
        set(value) { this.statisticsUniqueRegSentProperty.write(value) }

    /**
     * Setters for members exposed read-only above; among these setters only setPoiList and
     * setScheduledRateRequest accept null.
     */
    override fun setAppInstallDate(date: DateTime) = this.appInstallDateProperty.write(date)
    override fun setIsLocationPermissionNotRequestedYet(value: Boolean) = this.locationPermissionNotRequestedYet.write(value)
    override fun setIsRootAgreed(value: Boolean) = this.rootAgreed.write(value)
    override fun setIsUserDismissRate(value: Boolean) = this.userDismissRate.write(value)
    override fun setPoiList(pois: List<Poi>?) = this.poiListProperty.write(pois)
    override fun setPromoCardInfo(info: PromoCardPreloginInfoResult) = this.promoCardInfoProperty.write(info)
    override fun setPushToken(token: String) = this.pushTokenProperty.write(token)
    override fun setScheduledRateRequest(date: DateTime?) = this.scheduledRateRequestDateProperty.write(date)
}
