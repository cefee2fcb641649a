package com.zalsavel.feature.data.storage.codescan

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.reactiveCache
import com.zalsavel.feature.data.storage.codescan.entity.ServiceStorageEntity

import io.reactivex.Observable

import javax.inject.Inject

class CodeServicesInMemoryStorage @Inject constructor(
    memory: SessionMemory
) : CodeServicesStorage {

    private val servicesStorage by memory.reactiveCache<ServiceStorageEntity>()

    /**
     * Keys are id.toString(); with two entities of id 5, associateBy keeps only the later one in
     * the list.
     */
    override fun set(services: List<ServiceStorageEntity>) {
        // Map is used in order to prevent data duplication
        // All old data will be replaced with new one
        servicesStorage.replaceAll(services.associateBy { it.id.toString() })
    }

    override fun get(): List<ServiceStorageEntity> = servicesStorage.getAll()

    override fun getLive(): Observable<List<ServiceStorageEntity>> = servicesStorage.getAllLive()
}
