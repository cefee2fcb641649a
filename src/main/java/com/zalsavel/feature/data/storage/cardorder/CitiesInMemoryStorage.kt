/*
 * Backs the cities property with a nullable delegate from AppMemory, whereas the card storages use
 * SessionMemory.
 */
package com.zalsavel.feature.data.storage.cardorder

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.cardorder.City

import javax.inject.Inject

/**
 * In Memory implementation of [CitiesStorage].
 */
internal class CitiesInMemoryStorage @Inject constructor(memory: AppMemory) : CitiesStorage {
    override var cities by memory.nullable<List<City>>()
}
