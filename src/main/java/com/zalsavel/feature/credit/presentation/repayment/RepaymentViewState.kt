/*
 * Holds whether repayment is allowed and the credit concerned, which may be null.
 */
package com.zalsavel.feature.credit.presentation.repayment

import com.zalsavel.legacy.model.app.bankproduct.Credit

data class RepaymentViewState(
    val repaymentAllowed: Boolean,
    val credit: Credit?
)
