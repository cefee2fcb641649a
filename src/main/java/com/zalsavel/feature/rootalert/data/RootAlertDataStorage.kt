/*
 * Keeps the user's agreement with the root alert as one boolean, read and written through the
 * shared preferences delegate under the key "root_alert.agreed".
 */
package com.zalsavel.feature.rootalert.data

import android.content.SharedPreferences
import com.zalsavel.base.data.storage.extensions.boolean
import com.zalsavel.feature.rootalert.domain.RootAlertStorage
import javax.inject.Inject
import javax.inject.Named

class RootAlertDataStorage @Inject constructor(
    @Named("app_preferences") preferences: SharedPreferences
) : RootAlertStorage {

    private var rootAlertAgreed: Boolean by preferences.boolean("root_alert.agreed")

    override fun isAgreed(): Boolean {
        return rootAlertAgreed
    }

    /**
     * Only true is ever written here, so nothing in this class turns agreement back off.
     */
    override fun setAgreed() {
        rootAlertAgreed = true
    }
}
