/*
 * Builds read-only property delegates that expose a SharedPreferences entry as an RxJava
 * Observable, either of an optional DateTime or of an enum constant. Each property read returns a
 * new cold Observable whose subscription logic lives in DateTimeSubscriber or, through
 * EnumObservableDelegate, EnumSubscriber.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import org.joda.time.DateTime

fun SharedPreferences.dateTimeObservable(
    key: String? = null,
    time: DateTime? = null
): ReadOnlyProperty<Any, Observable<Optional<DateTime>>> {
    // A null time gives an empty Optional, so reads fall back to DEFAULT_DATE_TIME_MILLIS.
    val defaultTime = time.toOptional()
    return object : ReadOnlyProperty<Any, Observable<Optional<DateTime>>> {
        override fun getValue(
            thisRef: Any,
            property: KProperty<*>
        ): Observable<Optional<DateTime>> {
            // With no key given, a property named lastSync reads the preference stored under
            // "lastSync".
            val realKey = key ?: property.name

            return Observable.create(
                DateTimeSubscriber(
                    preferences = this@dateTimeObservable,
                    key = realKey,
                    defaultTime = defaultTime
                )
            )
        }
    }
}

/**
 * Reified T lets the enum's Class be captured at the call site, which EnumPreferenceReader needs
 * to list the constants.
 */
inline fun <reified T : Enum<T>> SharedPreferences.enumObservable(
    key: String? = null,
    default: T
): ReadOnlyProperty<Any, Observable<T>> {
    return EnumObservableDelegate(
        key = key,
        preferences = this,
        defaultValue = default,
        enumClass = T::class.java
    )
}
