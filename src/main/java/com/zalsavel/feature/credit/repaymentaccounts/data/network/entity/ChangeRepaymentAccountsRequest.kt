/*
 * Gson request body pairing the credit's account number with its chosen repayment accounts.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data.network.entity

import com.google.gson.annotations.SerializedName

data class ChangeRepaymentAccountsRequest(

    @SerializedName("accNum")
    val accNum: String,

    @SerializedName("accountList")
    val accountList: List<ChangeRepaymentAccountsItem>,
)
