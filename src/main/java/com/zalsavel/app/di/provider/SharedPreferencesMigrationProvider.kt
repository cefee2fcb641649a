/*
 * Opens two private SharedPreferences files and wraps them in a SharedPreferencesMigration, which
 * callers receive as their SharedPreferences. The first file is named by preferencesName, the
 * second by migratingPreferencesName, and the key mapping is passed on as is.
 */
package com.zalsavel.app.di.provider

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.zalsavel.app.content.SharedPreferencesMigration
import javax.inject.Provider

class SharedPreferencesMigrationProvider(
    private val application: Application,
    private val preferencesName: String,
    private val migratingPreferencesName: String = preferencesName,
    private val migratedKeysMapping: Map<String, String> = emptyMap()
) : Provider<SharedPreferences> {

    private fun getPreferences(name: String): SharedPreferences =
        application.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun get(): SharedPreferences =
        SharedPreferencesMigration(
            getPreferences(preferencesName),
            getPreferences(migratingPreferencesName),
            migratedKeysMapping
        )
}
