package com.zalsavel.feature.transfers.requisitestransfer.presentation.budget

import com.zalsavel.domain.entity.transfers.requisites.parameters.GetCompanySchemeParameters
import com.zalsavel.feature.transfers.requisitestransfer.presentation.RequisitesTransferFragmentArgs

/**
 * Builds [GetCompanySchemeParameters] from fragment args, using [type] instead of the
 * args' money operation id when it is given.
 */
internal fun buildGetCompanySchemeParameters(
    args: RequisitesTransferFragmentArgs,
    type: String?,
): GetCompanySchemeParameters = GetCompanySchemeParameters(
    type ?: args.moneyOperationId,
    args.sessionId,
)
