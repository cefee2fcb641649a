package com.zalsavel.feature.data.storage.payment

import com.zalsavel.domain.entity.payments.SchemeParams

/**
 * Storage to hold payment scheme parameters
 */
interface PaymentSchemeParamsStorage {

    /**
     * Returns the value passed to [set].
     * Empty value is null
     */
    fun get(): SchemeParams?

    /**
     * Stores [schemeParams], null clears the value.
     */
    fun set(schemeParams: SchemeParams?)
}
