/*
 * A read-only delegate that yields an Observable of the enum set stored under one key. When no key
 * is given, it uses the property name.
 */
package com.zalsavel.feature.card.data

import android.content.SharedPreferences
import com.zalsavel.feature.card.presentation.entity.CardActionElementTypeUiEntity
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EnumSetObservableDelegate(
    private val key: String?,
    private val preferences: SharedPreferences,
    private val defaultValue: Set<CardActionElementTypeUiEntity>
) : ReadOnlyProperty<Any?, Observable<Set<CardActionElementTypeUiEntity>>> {

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Observable<Set<CardActionElementTypeUiEntity>> {
        val resolvedKey = this.key ?: property.name
        // Each read of the property builds a new cold Observable. Every subscriber registers its
        // own change listener through EnumSetObservableSubscribe.
        return Observable.create(
            EnumSetObservableSubscribe(
                preferences = preferences,
                key = resolvedKey,
                defaultSet = defaultValue
            )
        )
    }
}
