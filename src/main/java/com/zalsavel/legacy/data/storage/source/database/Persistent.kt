package com.zalsavel.legacy.data.storage.source.database

/**
 * Persistent entity which is used in data storages (like [RoomDatabase],
 * for example). To convert [Persistent] entity to common [T] entity
 * just call [convert].
 *
 * Each [Persistent] entity knows how to convert itself to [T] entity.
 * No further conversion is needed.
 */
interface Persistent<T> {

    /**
     * Convert [Persistent] entity to common [T] entity.
     *
     * @return Copied entity of [T].
     */
    fun convert(): T
}
