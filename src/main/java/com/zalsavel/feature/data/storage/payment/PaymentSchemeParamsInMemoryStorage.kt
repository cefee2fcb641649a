/*
 * Holds payment scheme parameters in one nullable property delegated to session memory; get reads
 * that property and set writes it, null included.
 */
package com.zalsavel.feature.data.storage.payment

import com.zalsavel.base.data.storage.SessionMemory
import com.zalsavel.base.data.storage.nullable
import com.zalsavel.domain.entity.payments.SchemeParams

import javax.inject.Inject

class PaymentSchemeParamsInMemoryStorage @Inject constructor(memory: SessionMemory) :
    PaymentSchemeParamsStorage {

    /**
     * Reads and writes go through the SessionMemory delegate rather than a plain field.
     */
    private var schemeParamsCache: SchemeParams? by memory.nullable()

    override fun get(): SchemeParams? = schemeParamsCache

    override fun set(schemeParams: SchemeParams?) {
        schemeParamsCache = schemeParams
    }
}
