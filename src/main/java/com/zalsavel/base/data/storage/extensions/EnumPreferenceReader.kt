/*
 * Reads a string preference and maps it to a constant of the given enum class by exact name.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences

class EnumPreferenceReader<T : Enum<T>>(
    private val preferences: SharedPreferences,
    private val enumClass: Class<T>
) {
    operator fun invoke(realKey: String, defaultValue: T): T {
        // A missing entry yields defaultValue.name, which matches back to defaultValue.
        val storedValue = preferences.getString(realKey, defaultValue.name) ?: return defaultValue
        // Quote characters are removed before matching the enum constant name
        val cleanedValue = storedValue.replace("\"", "")
        // A stored "RED" wrapped in quote marks becomes RED; a name matching no constant, or
        // differing in case, falls back to defaultValue.
        return enumClass.enumConstants.firstOrNull { it.name == cleanedValue } ?: defaultValue
    }
}
