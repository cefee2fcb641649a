/*
 * Sbp settings: the transfer limitations and whether a name request is needed.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations

data class SbpOptions(
    val transferLimitations: TransferLimitations,
    val requestNameNeeded: Boolean
)
