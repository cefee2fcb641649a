/*
 * Implements FeaturesVersionsStorage over SharedPreferences. get returns -1 for a key that was
 * never written, and the interactor treats that as a first run.
 */
package com.zalsavel.feature.migration.data

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class FeaturesVersionsStorageImpl @Inject constructor(
    private val preferences: SharedPreferences
) : FeaturesVersionsStorage {

    override operator fun get(featureKey: String): Int {
        return preferences.getInt(featureKey, -1)
    }

    override operator fun set(featureKey: String, version: Int) {
        // Applied asynchronously, since commit is left false.
        preferences.edit {
            putInt(featureKey, version)
        }
    }
}
