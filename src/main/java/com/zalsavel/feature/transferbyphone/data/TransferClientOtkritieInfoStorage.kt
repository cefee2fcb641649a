/*
 * Contract for a store of TransferClient records keyed by phone number.
 */
package com.zalsavel.feature.transferbyphone.data

import com.zalsavel.legacy.domain.model.sbp.TransferClient

internal interface TransferClientOtkritieInfoStorage {
    fun get(phone: String): TransferClient?
    fun set(phone: String, client: TransferClient)
}
