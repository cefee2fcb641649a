/*
 * Gson body item naming one repayment account by number and product type.
 */
package com.zalsavel.feature.credit.repaymentaccounts.data.network.entity

import com.google.gson.annotations.SerializedName

data class ChangeRepaymentAccountsItem(

    @SerializedName("accNum")
    val accNum: String,

    @SerializedName("type")
    val type: String,
)
