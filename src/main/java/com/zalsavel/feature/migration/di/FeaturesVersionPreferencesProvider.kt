/*
 * Supplies the private SharedPreferences file named feature_versions, which the migration scope
 * binds as the store behind saved feature versions.
 */
package com.zalsavel.feature.migration.di

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Provider

internal class FeaturesVersionPreferencesProvider @Inject constructor(
    private val context: Context
) : Provider<SharedPreferences> {

    override fun get(): SharedPreferences {
        return context.getSharedPreferences("feature_versions", Context.MODE_PRIVATE)
    }
}
