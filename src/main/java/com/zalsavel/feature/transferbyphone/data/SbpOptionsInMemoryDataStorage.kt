/*
 * Keeps the optional SbpOptions in SessionMemory through a nullable delegate, so the value stays
 * available between uses while the session lasts.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.feature.transferbyphone.domain.entity.SbpOptions

import javax.inject.Inject

class SbpOptionsInMemoryDataStorage @Inject constructor(
    memory: SessionMemory
) : SbpOptionsInMemoryStorage {
    override var sbpOptions: SbpOptions? by memory.nullable()
}
