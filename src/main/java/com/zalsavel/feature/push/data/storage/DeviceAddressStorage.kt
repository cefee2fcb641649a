/*
 * Contract for a live, updatable device address string.
 */
package com.zalsavel.feature.push.data.storage

import io.reactivex.Observable

interface DeviceAddressStorage {
    fun getLive(): Observable<String>
    fun update(deviceAddress: String)
}
