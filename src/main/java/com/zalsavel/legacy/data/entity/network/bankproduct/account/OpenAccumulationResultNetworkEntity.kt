/*
 * Reads the server's reply to opening an accumulation and reports whether an auto payment was
 * created; the flag stays false when the key is absent.
 */
package com.zalsavel.legacy.data.entity.network.bankproduct.account

import com.google.gson.annotations.SerializedName
import com.zalsavel.legacy.data.network.api.response.base.Dto
import com.zalsavel.legacy.model.app.bankproduct.accumulation.OpenAccumulationResult

class OpenAccumulationResultNetworkEntity : Dto<OpenAccumulationResult> {

    @SerializedName("autoPaymentCreated")
    private var autoPaymentCreated = false

    override fun convert() = OpenAccumulationResult(autoPaymentCreated)
}
