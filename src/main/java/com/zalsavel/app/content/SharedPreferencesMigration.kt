package com.zalsavel.app.content

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Implementation of shared preferences migration that builds on top of an already existing
 * (implemented) sharedPreferences object. Regular operations of getting / setting shared preferences
 * defer to the implemented sharedPreferences.
 *
 * The first time that the data for a given key deferred to the implemented sharedPreferences is
 * trying to be read:
 *  1. Delegate to the migrating shared preferences.
 *  2. If present, copy its value into the implemented sharedPreferences. Else fallback to default.
 *  3. Remove the value from the migrating shared preferences.
 *
 * This ensures that the data stored in the pre-existing shared preferences is never lost and there
 * is a single sharedPreferences to delegate data to. The migration is incremental and carried out
 * automatically.
 *
 * The managing of the Editor needs to be done manually.
 */
class SharedPreferencesMigration(
   private val preferences: SharedPreferences,
   private val migratingPreferences: SharedPreferences = preferences,
   private val migratedKeysMapping: Map<String, String> = emptyMap(),
) : SharedPreferences {

   /**
    * Copies one key from migratingPreferences into preferences under the caller's key. It does
    * nothing when the old store lacks the key, so later reads skip it.
    */
   private fun <T> migrate(
      key: String,
      value: T,
      getter: (SharedPreferences, String, T) -> T,
      setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor,
   ) {
      // Keys without a mapping are looked up under the same name in the old store.
      val migratedKey = migratedKeysMapping[key] ?: key
      if (!preferences.contains(key) && migratingPreferences.contains(migratedKey)) {
         // Read the data using the defaultValue.
         val previousValue = getter(migratingPreferences, migratedKey, value)

         // Remove the previous value from the migrating preferences.
         migratingPreferences.edit {
            // Removal happens before the write below. When both stores are the same object and the
            // key is unmapped, writing first and then removing would delete the value just copied.
            remove(migratedKey)
         }

         // Write the value into the preferences under the original key.
         preferences.edit {
            setter(this, key, previousValue)
         }
      }
   }

   override fun getBoolean(key: String, defValue: Boolean): Boolean {
      migrate(key, defValue, SharedPreferences::getBoolean, SharedPreferences.Editor::putBoolean)
      // Read only after migrating, so a copied value wins over defValue. defValue is returned only
      // when neither store held the key.
      return preferences.getBoolean(key, defValue)
   }

   override fun getFloat(key: String, defValue: Float): Float {
      migrate(key, defValue, SharedPreferences::getFloat, SharedPreferences.Editor::putFloat)
      return preferences.getFloat(key, defValue)
   }

   override fun getInt(key: String, defValue: Int): Int {
      migrate(key, defValue, SharedPreferences::getInt, SharedPreferences.Editor::putInt)
      return preferences.getInt(key, defValue)
   }

   override fun getLong(key: String, defValue: Long): Long {
      migrate(key, defValue, SharedPreferences::getLong, SharedPreferences.Editor::putLong)
      return preferences.getLong(key, defValue)
   }

   override fun getString(key: String, defValue: String?): String? {
      migrate(key, defValue, SharedPreferences::getString, SharedPreferences.Editor::putString)
      return preferences.getString(key, defValue)
   }

   override fun getStringSet(key: String, defValues: Set<String>?): Set<String>? {
      migrate(key, defValues, SharedPreferences::getStringSet, SharedPreferences.Editor::putStringSet)
      return preferences.getStringSet(key, defValues)
   }

   /**
    * Only the new store is consulted, so keys no getter has migrated yet are absent here and from
    * getAll.
    */
   override fun contains(key: String) = preferences.contains(key)
   /**
    * Edits reach only the new store; the old store changes only when a getter migrates a key.
    */
   override fun edit() = preferences.edit()
   override fun getAll(): MutableMap<String, *> = preferences.all

   override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
      preferences.registerOnSharedPreferenceChangeListener(listener)
   }

   override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
      preferences.unregisterOnSharedPreferenceChangeListener(listener)
   }
}
