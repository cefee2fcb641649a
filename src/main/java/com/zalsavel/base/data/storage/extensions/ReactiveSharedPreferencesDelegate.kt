/*
 * Turns SharedPreferences entries into property delegates whose value is an RxJava Observable of
 * that entry. Each delegate takes its key from the key argument or, when that is null, from the
 * delegated property's name. Each subscription then registers a change listener, emits the stored
 * value once, and emits again whenever the listener reports that same key. Disposing the
 * subscription unregisters its listener. intObservable goes through internalObservableDelegate
 * with a reader lambda, while the other typed functions repeat the same listener pattern inline.
 */
package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Declared on the receiver so it can serve as booleanObservable's default argument; getBoolean
 * returns it whenever the key is absent.
 */
val SharedPreferences.DEFAULT_BOOLEAN: Boolean get() = false

fun SharedPreferences.booleanObservable(key: String? = null, default: Boolean = DEFAULT_BOOLEAN) =
    object : ReadOnlyProperty<Any, Observable<Boolean>> {
        // Runs on every access to the delegated property, so each read builds a new cold
        // Observable, and nothing touches the preferences until something subscribes.
        override fun getValue(thisRef: Any, property: KProperty<*>): Observable<Boolean> {
            val name = key ?: property.name
            return Observable.create { emitter: ObservableEmitter<Boolean> ->
                val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                        // The preferences argument is ignored and the value is re-read from the
                        // receiver; after the key is removed the getter falls back to default, so
                        // subscribers see default again.
                        if (s == name) emitter.safeOnNext(getBoolean(name, default))
                    }
                }
                // Registering before the first read means a write landing between the two is not
                // lost, though it may then be emitted twice.
                registerOnSharedPreferenceChangeListener(listener)
                // Disposing the subscription runs this and removes the listener, so each live
                // subscriber holds exactly one registered listener.
                emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
                emitter.safeOnNext(getBoolean(name, default))
            }
        }
    }

fun SharedPreferences.byteArrayObservable(
    key: String? = null,
    default: ByteArray = byteArrayOf()
) =
    object : ReadOnlyProperty<Any, Observable<ByteArray>> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Observable<ByteArray> {
            val name = key ?: property.name
            return Observable.create { emitter: ObservableEmitter<ByteArray> ->
                val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                        if (s == name) emitter.safeOnNext(getByteArray(name, default))
                    }
                }
                registerOnSharedPreferenceChangeListener(listener)
                emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
                emitter.safeOnNext(getByteArray(name, default))
            }
        }
    }

/**
 * Inline and reified because getStringSetEnum needs T at the call site to look up constants by
 * name.
 */
inline fun <reified T : Enum<T>> SharedPreferences.enumSetObservable(
    key: String? = null,
    default: Set<T> = emptySet()
) = object : ReadOnlyProperty<Any, Observable<Set<T>>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<Set<T>> {
        val name = key ?: property.name
        return Observable.create { emitter: ObservableEmitter<Set<T>> ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                    if (s == name) emitter.safeOnNext(getStringSetEnum(name, default))
                }
            }

            registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.safeOnNext(getStringSetEnum(name, default))
        }
    }
}

/**
 * enumValueOf throws IllegalArgumentException when a stored string names no constant of T; a
 * missing set yields default instead.
 */
inline fun <reified T : Enum<T>> SharedPreferences.getStringSetEnum(keyValue: String, default: Set<T>): Set<T> =
    getStringSet(keyValue, null)?.map { enumValueOf<T>(it) }?.toSet() ?: default

val SharedPreferences.DEFAULT_INT: Int get() = 0

/**
 * For val count by prefs.intObservable(), the key is "count": a stored 5 emits 5 on subscribe, a
 * later putInt of 7 emits 7, and removing the key emits 0.
 */
fun SharedPreferences.intObservable(
    key: String? = null,
    default: Int = DEFAULT_INT
) = internalObservableDelegate(key, default) { sharedPreference, name, defaultValue ->
    sharedPreference.getInt(name, defaultValue)
}

// Emits the current value on subscribe and again whenever the key changes.
@PublishedApi
internal inline fun <T : Any> SharedPreferences.internalObservableDelegate(
    key: String?,
    defaultValue: T,
    crossinline getValue: (SharedPreferences, String, T) -> T
) = object : ReadOnlyProperty<Any, Observable<T>> {
    // The reader is crossinline because it is called inside the listener object and the create
    // lambda rather than directly in this inline body.
    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<T> {
        val name = key ?: property.name
        return Observable.create { emitter: ObservableEmitter<T> ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                    // this@internalObservableDelegate is the SharedPreferences receiver, so the
                    // reader always queries the instance the listener was registered on.
                    if (s == name) emitter.safeOnNext(getValue.invoke(this@internalObservableDelegate, name, defaultValue))
                }
            }

            registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.safeOnNext(getValue.invoke(this@internalObservableDelegate, name, defaultValue))
        }
    }
}

val SharedPreferences.DEFAULT_STRING: String get() = ""

fun SharedPreferences.stringObservable(
    key: String? = null,
    default: String = DEFAULT_STRING
) = object : ReadOnlyProperty<Any, Observable<String>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<String> {
        val name = key ?: property.name
        return Observable.create { emitter: ObservableEmitter<String> ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                    // requireNotNull throws IllegalArgumentException if getString returns null
                    // despite the non-null default.
                    if (s == name) emitter.safeOnNext(requireNotNull(getString(name, default)))
                }
            }
            registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.safeOnNext(requireNotNull(getString(name, default)))
        }
    }
}

fun SharedPreferences.stringSetObservable(
    key: String? = null,
    default: Set<String> = emptySet()
) = object : ReadOnlyProperty<Any, Observable<Set<String>>> {
    override fun getValue(thisRef: Any, property: KProperty<*>): Observable<Set<String>> {
        val name = key ?: property.name
        return Observable.create { emitter: ObservableEmitter<Set<String>> ->
            val listener = object : SharedPreferences.OnSharedPreferenceChangeListener {
                override fun onSharedPreferenceChanged(preferences: SharedPreferences?, s: String?) {
                    // The elvis operator covers a null from getStringSet, so subscribers receive
                    // default rather than null.
                    if (s == name) emitter.safeOnNext(getStringSet(name, default) ?: default)
                }
            }
            registerOnSharedPreferenceChangeListener(listener)
            emitter.setCancellable { unregisterOnSharedPreferenceChangeListener(listener) }
            emitter.safeOnNext(getStringSet(name, default) ?: default)
        }
    }
}
