package com.zalsavel.feature.registration.common.data.storage

import com.zalsavel.base.data.storage.AppMemory
import com.zalsavel.feature.registration.common.domain.model.EsiaClientData
import javax.inject.Inject

/**
 * Keeps the client data in AppMemory only; nothing here writes it to preferences.
 */
class EsiaClientInfoInMemoryStorage @Inject constructor(
    private val memory: AppMemory
) : EsiaClientInfoStorage {

    // Stored in app memory under the property name as key
    override var esiaClientData: EsiaClientData by memory

}
