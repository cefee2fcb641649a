/*
 * Immutable screen state. The credit is null and the row list empty until the credit loads, and
 * isLoading tracks cancellation.
 */
package com.zalsavel.feature.credit.presentation.repayment

import com.zalsavel.feature.credit.presentation.entity.RepaymentInfoUIEntity
import com.zalsavel.legacy.domain.model.bankproduct.credit.RepaymentInfo
import com.zalsavel.legacy.model.app.bankproduct.Credit

data class RepaymentRequestInfoViewState(
    val isLoading: Boolean,
    val credit: Credit?,
    val repaymentInfo: RepaymentInfo,
    val infoList: List<RepaymentInfoUIEntity>
)
