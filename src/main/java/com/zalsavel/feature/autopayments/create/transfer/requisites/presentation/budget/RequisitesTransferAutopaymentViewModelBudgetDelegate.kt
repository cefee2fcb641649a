package com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.feature.autopayments.create.transfer.requisites.presentation.RequisitesTransferAutopaymentFragmentArgs

private fun RequisitesTransferAutopaymentFragmentArgs.createCompanySchemeParameters(
    operationId: String?
): GetCompanySchemeParameters {
    // An explicit operationId wins. The moneyOperationId from the fragment arguments is used only
    // when operationId is null.
    return GetCompanySchemeParameters(
        operationId ?: moneyOperationId,
        sessionId
    )
}
