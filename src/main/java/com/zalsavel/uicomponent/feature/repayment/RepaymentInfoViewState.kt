/*
 * Holds RepaymentInfoView text; data-class equality drives Epoxy's model diffing.
 */
package com.zalsavel.uicomponent.feature.repayment

data class RepaymentInfoViewState(val text: String)
