package com.zalsavel.base.data.storage

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The cache is stored under key, or the property name if key is null, so properties with the same
 * key share one instance.
 */
inline fun <reified T: Any> HashMapMemory.reactiveCache(
        strategy: ReactiveCache.SubscribeStrategy = ReactiveCache.SubscribeStrategy.REPLAY_LAST,
        key: String? = null
) = object : ReadWriteProperty<Any?, ReactiveCache<T>> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: ReactiveCache<T>) {
        put(key ?: property.name, value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): ReactiveCache<T> {
        val fieldKey = key ?: property.name
        return synchronized(this@reactiveCache) {
            var memoryValue = get(fieldKey)

            if (memoryValue == null) {
                // strategy applies only here, when nothing is stored yet for this key.
                memoryValue = ReactiveCache<T>(strategy)
                put(fieldKey, memoryValue)
            }
            memoryValue as ReactiveCache<T>
        }
    }
}

inline fun <reified T: Any> reactiveCache(memory: HashMapMemory) = memory.reactiveCache<T>()

/**
 * Values kept in memory by key, with live views: [getLive] follows the value of one key and
 * [getAllLive] the list of all values; each emits the current state on subscription and after
 * every change.
 */
class ReactiveCache<T : Any>(private val strategy: SubscribeStrategy = SubscribeStrategy.REPLAY_LAST) {

    enum class SubscribeStrategy {
        /** A new observer first gets the current value. */
        REPLAY_LAST
    }

    private val values = LinkedHashMap<Any, T>()
    private val changes: Subject<Unit> = PublishSubject.create<Unit>().toSerialized()

    @get:JvmName("all")
    val all: List<T> get() = getAll()

    @get:JvmName("allLive")
    val allLive: Observable<List<T>> get() = getAllLive()

    @get:JvmName("getIsEmpty")
    val isEmpty: Boolean get() = isEmpty()

    fun isEmpty(): Boolean = synchronized(values) { values.isEmpty() }

    fun getAll(): List<T> = synchronized(values) { values.values.toList() }

    operator fun get(key: Any): T? = synchronized(values) { values[key] }

    fun contains(key: Any): Boolean = synchronized(values) { values.containsKey(key) }

    operator fun set(key: Any, value: T) = change { put(key, value) }

    fun putAll(map: Map<out Any, T>) = change { putAll(map) }

    fun replaceAll(map: Map<out Any, T>) = change {
        clear()
        putAll(map)
    }

    fun remove(key: Any) = change { remove(key) }

    fun clear() = change { clear() }

    /** Changes the stored values in one step; observers are told once, afterwards. */
    fun change(block: MutableMap<Any, T>.(MutableMap<Any, T>) -> Unit) {
        synchronized(values) { values.block(values) }
        changes.onNext(Unit)
    }

    fun getAllLive(): Observable<List<T>> = live { getAll() }

    /** Emits the value under [key] while there is one; a removed value is skipped. */
    fun getLive(key: Any): Observable<T> = live { listOfNotNull(get(key)) }.concatMapIterable { it }
        .distinctUntilChanged { a, b -> a === b }

    private fun <R : Any> live(read: () -> R): Observable<R> = when (strategy) {
        // listening before the first read, so a change made meanwhile on another thread is not lost
        SubscribeStrategy.REPLAY_LAST -> Observable.merge(changes, Observable.just(Unit)).map { read() }
    }
}
