/*
 * Reads and writes a feature's saved version as an Int in SharedPreferences, keyed by feature key,
 * and returns -1 when nothing is stored.
 */
package com.zalsavel.feature.migration.data

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class FeaturesVersionStorage @Inject constructor(
    private val preferences: SharedPreferences
) {

    operator fun get(featureKey: String): Int {
        return preferences.getInt(featureKey, -1)
    }

    operator fun set(featureKey: String, version: Int) {
        preferences.edit {
            putInt(featureKey, version)
        }
    }
}
