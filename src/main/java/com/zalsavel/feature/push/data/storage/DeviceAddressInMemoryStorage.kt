/*
 * Holds the device address in a BehaviorSubject obtained from app memory, so getLive subscribers
 * receive the last pushed address, if any, and every later update.
 */
package com.zalsavel.feature.push.data.storage

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.base.data.storage.behaviorSubject
import io.reactivex.Observable
import javax.inject.Inject

class DeviceAddressInMemoryStorage @Inject constructor(
        appMemory: AppMemory) : DeviceAddressStorage {

    private val deviceAddressCache by behaviorSubject<String>(appMemory)

    override fun getLive(): Observable<String> = deviceAddressCache

    override fun update(deviceAddress: String) {
        deviceAddressCache.onNext(deviceAddress)
    }
}
