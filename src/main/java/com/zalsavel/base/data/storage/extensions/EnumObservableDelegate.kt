/*
 * Property delegate that, on each read, returns a new Observable of the enum stored under the
 * given key or the property's name.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EnumObservableDelegate<T : Enum<T>>(
    private val key: String? = null,
    private val preferences: SharedPreferences,
    private val defaultValue: T,
    private val enumClass: Class<T>
) : ReadOnlyProperty<Any, Observable<T>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<T> {
        // An explicit key wins; otherwise a property named theme reads the key "theme".
        val realKey = key ?: property.name
        // Nothing touches the preferences until subscription, when EnumSubscriber registers a
        // listener and emits the current value.
        return Observable.create(
            EnumSubscriber(
                preferences = preferences,
                key = realKey,
                defaultValue = defaultValue,
                enumClass = enumClass
            )
        )
    }
}
