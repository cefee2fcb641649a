/*
 * Arguments for the credit repayment accounts screen, made Parcelable so they can be passed
 * between screens.
 */
package com.zalsavel.app.creditrepaymentaccounts.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditRepaymentAccountsParams(
    val accNum: String,
    val accountList: List<String>,
    val nextPaymentAmount: Long,
    val bic: String,
    val redeemed: Boolean,
    val creditRepaymentAccountsType: CreditRepaymentAccountsType
) : Parcelable
