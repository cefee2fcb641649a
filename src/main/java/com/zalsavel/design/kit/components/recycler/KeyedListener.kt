package com.zalsavel.design.kit.components.recycler

/**
 * Wraps some [listener] and [key] into a single [equals] safe and [hashCode]
 * safe entity. [listener] represents where you store the listener whilst [key] represent the id
 * or some property associated with the deep state of your listener.
 */
open class KeyedListener<Listener : Any>(
    private val key: Any,
    val listener: Listener
) {

    /**
     * Equal only for the same runtime class with equal key and equal listener.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as KeyedListener<*>

        if (key != other.key) return false
        if (listener != other.listener) return false

        return true
    }

    /**
     * Combines the same two fields equals checks, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

}
