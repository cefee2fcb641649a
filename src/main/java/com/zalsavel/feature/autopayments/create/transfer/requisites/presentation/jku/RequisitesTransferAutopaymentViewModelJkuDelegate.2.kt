package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.jku

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs

/**
 * Copies only moneyOperationId and sessionId from the fragment args into the JKU requisites
 * request.
 */
internal fun RequisitesTransferAutopaymentFragmentArgs.toJkuRequisitesParameters() = GetJkuRequisitesParameters(
    moneyOperationId = moneyOperationId,
    sessionId = sessionId
)
