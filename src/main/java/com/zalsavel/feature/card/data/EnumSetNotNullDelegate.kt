/*
 * A property delegate that stores a set of CardActionElementTypeUiEntity in SharedPreferences as
 * the set of the enum names. It reads the set back by mapping each name through valueOf. When key
 * is null, the property name is used as the key.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class EnumSetNotNullDelegate(
    private val preferences: SharedPreferences,
    private val defaultValue: Set<CardActionElementTypeUiEntity>,
    private val key: String?
) : ReadWriteProperty<Any?, Set<CardActionElementTypeUiEntity>> {


    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Set<CardActionElementTypeUiEntity> {
        val resolvedKey = key ?: property.name

        // A missing key yields defaultValue, but a stored empty set reads back as empty. A stored
        // name with no matching constant makes valueOf throw.
        return preferences.getStringSet(resolvedKey, null)
            ?.map { CardActionElementTypeUiEntity.valueOf(it) }
            ?.toSet()
            ?: defaultValue
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>, value: Set<CardActionElementTypeUiEntity>
    ) {
        val resolvedKey = key ?: property.name

        val stringSetValue = value.map { it.name }.toSet()

        with(preferences.edit()) {
            putStringSet(resolvedKey, stringSetValue)
            // apply() updates the in-memory preferences at once, so the next getValue already sees
            // the new set, while the disk write happens later.
            apply()
        }
    }
}
