/*
 * Holds per-user settings as preference-backed properties in a single process-wide object. Each
 * property wraps one preference key, and reads and writes go straight to that store. clear() puts
 * every property back to its reset value. Only showCents has an in-memory override, which tests
 * set through mockShowCents.
 */
package com.zalsavel.legacy.data.storage.impl

import androidx.annotation.VisibleForTesting
import com.zalsavel.legacy.data.storage.RegisteredStorage
import com.zalsavel.legacy.data.storage.source.preferences.property.SaltProperty
import com.zalsavel.legacy.domain.model.notifications.LegacyNotificationsStatus
import com.zalsavel.legacy.model.app.Region
import com.redmadrobot.preferences.property.BooleanProperty
import com.redmadrobot.preferences.property.DateProperty
import com.redmadrobot.preferences.property.GsonProperty
import com.redmadrobot.preferences.property.StringProperty

internal object RegisteredDataStorage : RegisteredStorage {

    // region Constants

    private const val PREF_PIN_SALT = "pin_salt"
    /**
     * The stored key text differs from the constant name; it must stay as is, or values already
     * saved would no longer be found.
     */
    private const val PREF_SHOW_CENTS = "SHOW_COINS"
    private const val PREF_SELECTED_REGION = "selected_region"
    private const val PREF_PAYMENTS_LIST_UPDATE_DATE = "payments_list_update_date"
    private const val PREF_STATISTICS_REGISTERED = "statistics_reg"
    private const val PREF_USER_PSEUDONYM = "user_pseudonym"
    private const val PREF_PROFILE_PICTURE_PATH = "profile_picture_path"
    private const val PREF_IS_NOTIFICATION_HISTORY_LOADED_FROM_SERVER = "is_notification_history_loaded_from_server"
    private const val PREF_NOTIFICATIONS_STATUS = "notifications_status"
    private const val PREF_DATA_IV = "data_iv"
    private const val PREF_TRANSFER_MADE = "transfer_made"

    // endregion

    private val pinSalt = SaltProperty(PREF_PIN_SALT)

    private val showCentsProperty = BooleanProperty(PREF_SHOW_CENTS)
    /**
     * When non-null, this override wins over the stored preference for every showCents read.
     */
    private var showCentsCache: Boolean? = null

    private val selectedRegion = GsonProperty(PREF_SELECTED_REGION, Region::class.java)

    private val paymentsListUpdateDate = DateProperty(PREF_PAYMENTS_LIST_UPDATE_DATE)

    private val statisticsRegistered = BooleanProperty(PREF_STATISTICS_REGISTERED)

    private val userPseudonym = StringProperty(PREF_USER_PSEUDONYM)

    private val notificationHistoryLoaded = BooleanProperty(PREF_IS_NOTIFICATION_HISTORY_LOADED_FROM_SERVER)

    private val notificationsStatus = GsonProperty(PREF_NOTIFICATIONS_STATUS, LegacyNotificationsStatus::class.java)

    private val dataIv = StringProperty(PREF_DATA_IV)

    private val profilePicturePath = StringProperty(PREF_PROFILE_PICTURE_PATH)

    private val transferMade = BooleanProperty(PREF_TRANSFER_MADE)

    /**
     * Writes all eleven properties: nullable ones become null, flags become false, showCents
     * becomes true and the notifications status becomes UNDEFINED. The showCentsCache override is
     * not reset.
     */
    override fun clear() {
        pinSalt.write(null)
        selectedRegion.write(null)
        paymentsListUpdateDate.write(null)
        showCentsProperty.write(true)
        statisticsRegistered.write(false)
        notificationHistoryLoaded.write(false)
        notificationsStatus.write(LegacyNotificationsStatus.UNDEFINED)
        userPseudonym.write(null)
        dataIv.write(null)
        profilePicturePath.write(null)
        transferMade.write(false)
    }

    override var iv: String?
        get() = dataIv.read()
        set(value) {
            dataIv.write(value)
        }

    /**
     * Passing null clears the stored salt.
     */
    override fun setPinSalt(value: ByteArray?) {
        pinSalt.write(value)
    }

    /**
     * The getter returns the test override if set, and otherwise the stored flag, defaulting to
     * true. The setter writes only the stored flag, so while an override is set, writes do not
     * show in reads.
     */
    @Deprecated("")
    override var showCents: Boolean
        get() = showCentsCache ?: showCentsProperty.read(true)!!
        set(value) {
            showCentsProperty.write(value)
        }

    override val userSelectedRegion: Region?
        get() = selectedRegion.read()

    /**
     * Sets the in-memory override that the showCents getter checks first.
     */
    @VisibleForTesting
    fun mockShowCents(showCents: Boolean) {
        showCentsCache = showCents
    }

    override fun setUserPseudonym(value: String?) {
        userPseudonym.write(value)
    }
}
