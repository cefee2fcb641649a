/*
 * Gson request body carrying a list of account numbers under "accNums".
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.credit.repayment

import com.google.gson.annotations.SerializedName

data class RepaymentInfoRequest(
        @SerializedName("accNums")
        val accNums: List<String>
) {
}
