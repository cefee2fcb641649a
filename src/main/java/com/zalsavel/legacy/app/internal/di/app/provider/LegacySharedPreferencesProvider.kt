/*
 * Opens the app-private SharedPreferences file named by LEGACY_PREFERENCES_NAME through the
 * Application context.
 */
package com.zalsavel.legacy.app.internal.di.app.provider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Provider

class LegacySharedPreferencesProvider @Inject constructor(
    private val application: Application,
) : Provider<SharedPreferences> {

    override fun get(): SharedPreferences = application
        .getSharedPreferences(LEGACY_PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        // Changing this value makes get() open a different, initially empty file, leaving
        // previously stored values behind.
        const val LEGACY_PREFERENCES_NAME = "preferences"
    }
}
