/*
 * Maps a domain short contract to a list-row view state, turning its type and status into text and
 * a color through string and color resources.
 */
package com.zalsavel.feature.contract.list.presentation.entity

import com.zalsavel.domain.entity.contract.ContractStatus
import com.zalsavel.domain.entity.contract.ContractType
import com.zalsavel.domain.entity.contract.ShortContract
import com.zalsavel.feature.contract.R
import com.zalsavel.library.date.asStamp
import com.zalsavel.library.resources.ResourceReader

/**
 * Signed status passes its date, formatted by asStamp, into the string as a format argument; the
 * other two statuses use fixed strings.
 */
private fun ContractStatus.getStatusText(resourceReader: ResourceReader) =
    when (this) {
        is ContractStatus.SigningAwaiting ->
            resourceReader.getString(R.string.contract_list_status_awaiting)
        is ContractStatus.Signed ->
            resourceReader.getString(R.string.contract_list_status_signed, date.asStamp())
        is ContractStatus.Rejected ->
            resourceReader.getString(R.string.contract_list_status_rejected)
    }

/**
 * Awaiting and rejected share the red color; only signed is shown in dark gray.
 */
private fun ContractStatus.getStatusColorRes() =
    when (this) {
        is ContractStatus.SigningAwaiting -> R.color.red2
        is ContractStatus.Signed -> R.color.dark_gray
        is ContractStatus.Rejected -> R.color.red2
    }

private fun ContractType.getTypeText(resourceReader: ResourceReader) =
    when (this) {
        is ContractType.DepositAgreement ->
            resourceReader.getString(R.string.contract_list_deposit_agreement)
        is ContractType.Common -> name
    }

/**
 * The title puts the quoted contract title above the type text, so title Rent with a common type
 * named Lease gives «Rent» on one line and Lease on the next.
 */
internal fun ShortContract.toUiEntity(resourceReader: ResourceReader) =
    ShortContractItemViewState(
        id = id,
        title = "«${title}»\n${type.getTypeText(resourceReader)}",
        statusText = status.getStatusText(resourceReader),
        statusTextColorRes = status.getStatusColorRes()
    )
