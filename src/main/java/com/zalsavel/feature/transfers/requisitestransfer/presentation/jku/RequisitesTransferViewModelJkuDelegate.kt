package com.zalsavel.feature.transfers.requisitestransfer.presentation.jku

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetJkuRequisitesParameters
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs

/**
 * Arguments are passed by position, so moneyOperationId must stay first and sessionId second.
 */
internal fun RequisitesTransferFragmentArgs.toJkuParameters(): GetJkuRequisitesParameters =
    GetJkuRequisitesParameters(
        moneyOperationId,
        sessionId
    )
