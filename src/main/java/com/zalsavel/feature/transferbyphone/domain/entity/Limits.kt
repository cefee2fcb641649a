/*
 * Transfer limitations kept separately for classic, Sbp and send-to-friend transfers.
 */
package com.zalsavel.feature.transferbyphone.domain.entity

import com.zalsavel.legacy.domain.model.transfers.info.TransferLimitations

data class Limits(
    val classic: TransferLimitations,
    val sbp: TransferLimitations,
    val sendToFriend: TransferLimitations
)
