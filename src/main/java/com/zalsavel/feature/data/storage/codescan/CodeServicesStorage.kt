/*
 * Contract for a whole list of services: set takes a list, get returns a snapshot, getLive an
 * Observable.
 */
package com.zalsavel.feature.data.storage.codescan

import com.zalsavel.feature.data.storage.codescan.entity.ServiceStorageEntity

import io.reactivex.Observable

interface CodeServicesStorage {

    fun set(services: List<ServiceStorageEntity>)

    fun get(): List<ServiceStorageEntity>

    fun getLive(): Observable<List<ServiceStorageEntity>>

}
